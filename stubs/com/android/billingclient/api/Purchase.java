// Stand-in for Google Play Billing (com.android.billingclient), not the real library: no purchases unless a test adds one.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A purchase as the store reports it: the original JSON and its signature. */
public class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject parsedJson;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.parsedJson = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() { return originalJson; }

    public String getSignature() { return signature; }

    public String getOrderId() { return parsedJson.optString("orderId"); }

    public String getPackageName() { return parsedJson.optString("packageName"); }

    public long getPurchaseTime() { return parsedJson.optLong("purchaseTime"); }

    public int getQuantity() { return parsedJson.optInt("quantity", 1); }

    public String getPurchaseToken() { return parsedJson.optString("token", parsedJson.optString("purchaseToken")); }

    public boolean isAcknowledged() { return parsedJson.optBoolean("acknowledged", true); }

    public boolean isAutoRenewing() { return parsedJson.optBoolean("autoRenewing"); }

    /** PURCHASED, or PENDING when the JSON's purchaseState is 4. */
    public int getPurchaseState() { return parsedJson.optInt("purchaseState", 1) != 4 ? PurchaseState.PURCHASED : PurchaseState.PENDING; }

    public List<String> getProducts() {
        List<String> products = new ArrayList<>();
        JSONArray ids = parsedJson.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) products.add(ids.optString(i));
        } else if (parsedJson.has("productId")) {
            products.add(parsedJson.optString("productId"));
        }
        return products;
    }

    /**
     * The library's Purchase compares the original JSON and the signature in equals and hashCode;
     * this stub keeps Object identity, so two purchases built from the same strings are not equal.
     */
    @Override
    public String toString() { return "Purchase. Json: " + originalJson; }

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        /**
         * The library leaves redrawing to the caller's invalidate() after setData; this stub
         * redraws on its own once the data is set.
         */
        int PENDING = 2;
    }
}
