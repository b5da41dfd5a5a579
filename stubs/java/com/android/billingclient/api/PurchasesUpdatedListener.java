// Stand-in for Google Play Billing's PurchasesUpdatedListener (the billing service is not rebuilt
// here): gets the answer to BillingClient.launchBillingFlow, on the main thread.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
