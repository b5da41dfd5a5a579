// Stand-in for Google Play Billing's Purchase (the billing service is not rebuilt here): a purchase made
// through the stand-in BillingClient, which only happens when a test has set it to answer paid.
package com.android.billingclient.api;

import java.util.List;

/**
 * Holds purchase fields set once at construction, with no purchase JSON or signature behind them.
 * PurchaseState here defines only PURCHASED, while Play Billing also defines PENDING and
 * UNSPECIFIED_STATE.
 */
public final class Purchase {
    private final String orderId;
    private final String sku;
    private final long purchaseTime;
    private final String purchaseToken;
    private final int purchaseState;

    Purchase(String orderId, String sku, long purchaseTime, String purchaseToken, int purchaseState) {
        this.orderId = orderId;
        this.sku = sku;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSku() {
        return sku;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getDeveloperPayload() {
        return "";
    }

    @Override
    public String toString() {
        return "Purchase(" + orderId + ", " + sku + ", state " + purchaseState + ")";
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }

    public static final class PurchasesResult {
        private final List<Purchase> purchasesList;

        PurchasesResult(List<Purchase> purchasesList) {
            this.purchasesList = purchasesList;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
