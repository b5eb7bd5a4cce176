// Stand-in for Google Play Billing (com.android.billingclient), not the real library: no purchases unless a test adds one.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers unpaid: no store, no network. Results are posted to the main looper as the real client does.
 * - startConnection reports {@link #testSetupResponseCode} (OK unless a test changes it).
 * - queryProductDetailsAsync answers each asked product with plain details (title, one-time price).
 * - queryPurchasesAsync answers {@link #testPurchases}: empty unless a test's own call adds a purchase.
 * - launchBillingFlow does not pay: the flow starts and the listener hears USER_CANCELED with no purchases.
 * - acknowledgePurchase/consumeAsync succeed; the tokens are kept in {@link #testAcknowledgedTokens}/{@link #testConsumedTokens}.
 */
public abstract class BillingClient {

    /** Test hook: purchases the store holds. Only tests add to it. */
    public static final List<Purchase> testPurchases = Collections.synchronizedList(new ArrayList<>());
    /** Test hook: the response code startConnection reports. */
    public static volatile int testSetupResponseCode = BillingResponseCode.OK;
    /** Purchase tokens acknowledged through any client. */
    public static final Set<String> testAcknowledgedTokens = Collections.synchronizedSet(new LinkedHashSet<>());
    /** Purchase tokens consumed through any client. */
    public static final Set<String> testConsumedTokens = Collections.synchronizedSet(new LinkedHashSet<>());

    public static Builder newBuilder(Context context) { return new Builder(context); }

    public abstract boolean isReady();

    public abstract int getConnectionState();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract BillingResult isFeatureSupported(String feature);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    /** @deprecated as in the real library; answers like the QueryPurchasesParams form. */
    @Deprecated
    public abstract void queryPurchasesAsync(String productType, PurchasesResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
        String SUBSCRIPTIONS_UPDATE = "subscriptionsUpdate";
        String PRODUCT_DETAILS = "fff";
    }

    public @interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int CLOSED = 3;
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        private Builder(Context context) { this.context = context; }

        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }

        public Builder enablePendingPurchases() { this.pendingPurchases = true; return this; }

        public BillingClient build() {
            if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            if (!pendingPurchases) throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
            return new Impl(listener);
        }
    }

    private static final class Impl extends BillingClient {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final PurchasesUpdatedListener purchasesUpdatedListener;
        private volatile int state = ConnectionState.DISCONNECTED;

        Impl(PurchasesUpdatedListener listener) { this.purchasesUpdatedListener = listener; }

        private static BillingResult result(int code, String message) { return BillingResult.of(code, message); }

        private static BillingResult disconnected() { return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected."); }

        @Override public boolean isReady() { return state == ConnectionState.CONNECTED; }

        @Override public int getConnectionState() { return state; }

        /**
         * Nothing in this stub ever calls onBillingServiceDisconnected, unlike Play Billing, which
         * calls it when the connection to the Play service is lost.
         */
        @Override
        public void startConnection(BillingClientStateListener listener) {
            if (isReady()) {
                main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
                return;
            }
            final int code = testSetupResponseCode;
            state = code == BillingResponseCode.OK ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED;
            main.post(() -> listener.onBillingSetupFinished(result(code, code == BillingResponseCode.OK ? "" : "Billing service unavailable on device.")));
        }

        @Override public void endConnection() { state = ConnectionState.CLOSED; }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            if (!isReady()) return disconnected();
            // Any feature counts as supported once connected, whereas Play Billing answers
            // FEATURE_NOT_SUPPORTED for a feature the device's Play Store lacks.
            return result(BillingResponseCode.OK, "");
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            if (!isReady()) {
                main.post(() -> listener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
                return;
            }
            // Every product id asked for gets details, even one set up nowhere, whereas Play
            // Billing leaves products it cannot find out of the list.
            List<ProductDetails> details = new ArrayList<>();
            for (QueryProductDetailsParams.Product product : params.productList) {
                details.add(plainDetails(product));
            }
            main.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
        }

        /** Plain details for any asked product: its id as title and a one-time price. Not a purchase. */
        private static ProductDetails plainDetails(QueryProductDetailsParams.Product product) {
            try {
                String id = product.productId;
                // Prices come from the id prefix here instead of from Play: gold or goldPlus gets
                // $4.99 (4990000 micros), while silver or any other id gets $1.99 (1990000
                // micros).
                boolean gold = id.startsWith("gold");
                JSONObject offer = new JSONObject()
                        .put("formattedPrice", gold ? "$4.99" : "$1.99")
                        .put("priceAmountMicros", gold ? 4990000L : 1990000L)
                        .put("priceCurrencyCode", "USD");
                JSONObject json = new JSONObject()
                        .put("productId", id)
                        .put("type", product.productType)
                        .put("title", id)
                        .put("name", id)
                        .put("description", id)
                        .put("oneTimePurchaseOfferDetails", offer);
                return new ProductDetails(json.toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            queryPurchasesAsync(params.productType, listener);
        }

        @Override
        public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
            if (!isReady()) {
                main.post(() -> listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
                return;
            }
            List<Purchase> purchases = new ArrayList<>();
            // Subscriptions always come back empty in this stub, unlike Play Billing, which
            // returns the owned subscriptions for SUBS; for INAPP the answer is a copy of
            // testPurchases taken under its lock.
            if (ProductType.INAPP.equals(productType)) {
                synchronized (testPurchases) { purchases.addAll(testPurchases); }
            }
            main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!isReady()) return disconnected();
            // The flow "opens" and the person backs out: nothing is paid.
            main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null));
            return result(BillingResponseCode.OK, "");
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            if (!isReady()) {
                main.post(() -> listener.onAcknowledgePurchaseResponse(disconnected()));
                return;
            }
            testAcknowledgedTokens.add(params.getPurchaseToken());
            main.post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, "")));
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            if (!isReady()) {
                main.post(() -> listener.onConsumeResponse(disconnected(), params.getPurchaseToken()));
                return;
            }
            testConsumedTokens.add(params.getPurchaseToken());
            main.post(() -> listener.onConsumeResponse(result(BillingResponseCode.OK, ""), params.getPurchaseToken()));
        }
    }
}
