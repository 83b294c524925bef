package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing (not the real library). */
public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> records);
}
