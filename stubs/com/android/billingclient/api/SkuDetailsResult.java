package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing (not the real library): the products found. */
public class SkuDetailsResult {
    private final List<SkuDetails> skuDetailsList;

    SkuDetailsResult(List<SkuDetails> skuDetailsList) {
        this.skuDetailsList = skuDetailsList;
    }

    public List<SkuDetails> getSkuDetailsList() {
        return skuDetailsList;
    }
}
