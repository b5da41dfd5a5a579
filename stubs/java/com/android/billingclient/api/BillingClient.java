// Stand-in for Google Play Billing's BillingClient (the billing service is not rebuilt here). It
// connects at once, knows a fixed local catalogue (tivi.vina.50000 / 100000 / 200000 coins) and answers
// on the main thread. A purchase always answers UNPAID: launchBillingFlow reports USER_CANCELED with no
// purchases to the PurchasesUpdatedListener.
//
// ONLY TEST CODE may call setTestPurchaseAnswer(...), the hook that lets a purchase answer paid (OK with
// a PURCHASED Purchase, or ITEM_ALREADY_OWNED while an earlier one is unconsumed) or with another
// response code. The app itself must never call it; tests set it back to USER_CANCELED when done.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BillingClient {
    private static final Map<String, SkuDetails> CATALOGUE = new LinkedHashMap<>();

    static {
        addProduct("tivi.vina.50000", "50000 Coins (Local store)", "₫50,000", 50_000L);
        addProduct("tivi.vina.100000", "100000 Coins (Local store)", "₫100,000", 100_000L);
        addProduct("tivi.vina.200000", "200000 Coins (Local store)", "₫200,000", 200_000L);
    }

    // How launchBillingFlow answers; USER_CANCELED (unpaid) unless a test changed it.
    private static int purchaseAnswer = BillingResponseCode.USER_CANCELED;
    // Purchases answered paid and not consumed yet, as the store account would hold them.
    private static final List<Purchase> OWNED = new ArrayList<>();
    private static int orderCount;

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    private static void addProduct(String sku, String title, String price, long amount) {
        CATALOGUE.put(sku, new SkuDetails(sku, title, price, amount * 1_000_000L, "VND"));
    }

    /**
     * Test hook: sets the response code later purchases answer with. ONLY TEST CODE may call this;
     * BillingResponseCode.OK makes purchases answer paid.
     */
    public static synchronized void setTestPurchaseAnswer(int responseCode) {
        purchaseAnswer = responseCode;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        if (!ready) {
            mainHandler.post(() -> responseListener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null));
            return;
        }
        List<SkuDetails> found = new ArrayList<>();
        if (SkuType.INAPP.equals(params.getSkuType())) {
            for (String sku : params.getSkusList()) {
                SkuDetails details = CATALOGUE.get(sku);
                if (details != null) {
                    found.add(details);
                }
            }
        }
        post(() -> responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK), found));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(null);
        }
        synchronized (BillingClient.class) {
            return new Purchase.PurchasesResult(SkuType.INAPP.equals(skuType) ? new ArrayList<>(OWNED) : Collections.emptyList());
        }
    }

    /**
     * Returns OK once the flow has started; the purchase's answer then goes to the
     * PurchasesUpdatedListener: USER_CANCELED and no purchases, unless a test set another answer.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        SkuDetails skuDetails = params.getSkuDetails();
        if (skuDetails == null || !CATALOGUE.containsKey(skuDetails.getSku())) {
            return result(BillingResponseCode.DEVELOPER_ERROR);
        }
        int code;
        List<Purchase> purchases = null;
        synchronized (BillingClient.class) {
            code = purchaseAnswer;
            if (code == BillingResponseCode.OK) {
                List<Purchase> owned = new ArrayList<>();
                for (Purchase purchase : OWNED) {
                    if (purchase.getSku().equals(skuDetails.getSku())) {
                        owned.add(purchase);
                    }
                }
                if (owned.isEmpty()) {
                    Purchase purchase = new Purchase("LOCAL." + (++orderCount), skuDetails.getSku(),
                            System.currentTimeMillis(), UUID.randomUUID().toString(), Purchase.PurchaseState.PURCHASED);
                    OWNED.add(purchase);
                    purchases = Collections.singletonList(purchase);
                } else {
                    code = BillingResponseCode.ITEM_ALREADY_OWNED;
                    purchases = owned;
                }
            }
        }
        BillingResult answer = result(code);
        List<Purchase> answered = purchases;
        post(() -> listener.onPurchasesUpdated(answer, answered));
        return result(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        String token = params.getPurchaseToken();
        if (!ready) {
            mainHandler.post(() -> responseListener.onConsumeResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), token));
            return;
        }
        boolean consumed;
        synchronized (BillingClient.class) {
            consumed = OWNED.removeIf(purchase -> purchase.getPurchaseToken().equals(token));
        }
        int code = consumed ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        post(() -> responseListener.onConsumeResponse(result(code), token));
    }

    // Answers arrive on the main thread, and none after endConnection.
    private void post(Runnable answer) {
        mainHandler.post(() -> {
            if (ready) {
                answer.run();
            }
        });
    }

    private static BillingResult result(int responseCode) {
        return new BillingResult(responseCode, responseCode == BillingResponseCode.OK ? "" : "Local billing stand-in answered " + responseCode);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
            }
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";

        private SkuType() {
        }
    }
}
