// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener (the billing service is not
// rebuilt here). The app implements it; the stand-in never calls it because the app never acknowledges.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
