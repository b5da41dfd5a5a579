// Stand-in for Google Play Billing's ConsumeParams (the billing service is not rebuilt here): the
// purchase token to consume.
package com.android.billingclient.api;

/**
 * Carries the purchase token that BillingClient.consumeAsync matches against owned purchases; the
 * developer payload is stored, but nothing here reads it.
 */
public final class ConsumeParams {
    private final String purchaseToken;
    private final String developerPayload;

    private ConsumeParams(String purchaseToken, String developerPayload) {
        this.purchaseToken = purchaseToken;
        this.developerPayload = developerPayload;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    String getPurchaseToken() {
        return purchaseToken;
    }

    public static final class Builder {
        private String purchaseToken;
        private String developerPayload;

        private Builder() {
        }

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public Builder setDeveloperPayload(String developerPayload) {
            this.developerPayload = developerPayload;
            return this;
        }

        public ConsumeParams build() {
            return new ConsumeParams(purchaseToken, developerPayload);
        }
    }
}
