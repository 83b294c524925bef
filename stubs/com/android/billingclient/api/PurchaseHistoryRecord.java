package com.android.billingclient.api;

import java.util.ArrayList;

/** Stand-in for Play Billing (not the real library): one past purchase. */
public class PurchaseHistoryRecord {
    private final ArrayList<String> skus;

    PurchaseHistoryRecord(ArrayList<String> skus) {
        this.skus = skus;
    }

    public ArrayList<String> getSkus() {
        return skus;
    }
}
