// Stand-in for Google Play Billing's ConsumeResponseListener (the billing service is not rebuilt here):
// gets the answer to BillingClient.consumeAsync and the purchase token, on the main thread.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
