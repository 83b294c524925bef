package com.android.billingclient.api;

/** Stand-in for Play Billing (not the real library). */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
