package com.android.billingclient.api;

/**
 * Stand-in for Play Billing (not the real library): a product, with the short accessors that the
 * app calls (a price in micros as text, b product id, c formatted price).
 */
public class SkuDetails {
    private final String sku;
    private final long priceMicros;
    private final String currency;

    SkuDetails(String sku, long priceMicros, String currency) {
        this.sku = sku;
        this.priceMicros = priceMicros;
        this.currency = currency;
    }

    public String a() {
        return String.valueOf(priceMicros);
    }

    public String b() {
        return sku;
    }

    public String c() {
        return String.format(java.util.Locale.US, "%.2f %s", priceMicros / 1_000_000.0, currency);
    }
}
