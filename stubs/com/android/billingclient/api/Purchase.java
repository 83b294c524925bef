package com.android.billingclient.api;

import java.util.ArrayList;

/**
 * Stand-in for Play Billing (not the real library): a purchase, with the short accessors that the
 * app calls (a order id, b state, d product, e acknowledged).
 */
public class Purchase {
    public static class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private final String orderId;
    private final int state;
    private final ArrayList<String> skus;
    private final String purchaseToken;
    private final boolean acknowledged;

    Purchase(String orderId, int state, ArrayList<String> skus, String purchaseToken, boolean acknowledged) {
        this.orderId = orderId;
        this.state = state;
        this.skus = skus;
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
    }

    public String a() {
        return orderId;
    }

    public int b() {
        return state;
    }

    public String d() {
        return skus.isEmpty() ? null : skus.get(0);
    }

    public boolean e() {
        return acknowledged;
    }

    public ArrayList<String> getSkus() {
        return skus;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
