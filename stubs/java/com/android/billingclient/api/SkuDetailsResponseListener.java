// Stand-in for Google Play Billing's SkuDetailsResponseListener (the billing service is not rebuilt
// here): gets the answer to BillingClient.querySkuDetailsAsync, on the main thread.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
