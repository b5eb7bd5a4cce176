// Stand-in for Google Play Billing (com.android.billingclient), not the real library: no purchases unless a test adds one.
package com.android.billingclient.api;

import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
    private final String jsonString;
    private final JSONObject parsedJson;
    private final OneTimePurchaseOfferDetails oneTime;

    ProductDetails(String jsonString) throws JSONException {
        this.jsonString = jsonString;
        this.parsedJson = new JSONObject(jsonString);
        JSONObject offer = parsedJson.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTime = offer == null ? null : new OneTimePurchaseOfferDetails(offer);
    }

    public String getProductId() { return parsedJson.optString("productId"); }

    public String getProductType() { return parsedJson.optString("type"); }

    public String getTitle() { return parsedJson.optString("title"); }

    public String getName() { return parsedJson.optString("name"); }

    public String getDescription() { return parsedJson.optString("description"); }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return oneTime; }

    /** Only one-time products here: always null. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() { return null; }

    @Override
    public String toString() { return "ProductDetails{jsonString='" + jsonString + "'}"; }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        OneTimePurchaseOfferDetails(JSONObject json) {
            formattedPrice = json.optString("formattedPrice");
            priceAmountMicros = json.optLong("priceAmountMicros");
            priceCurrencyCode = json.optString("priceCurrencyCode");
        }

        public String getFormattedPrice() { return formattedPrice; }

        public long getPriceAmountMicros() { return priceAmountMicros; }

        public String getPriceCurrencyCode() { return priceCurrencyCode; }
    }

    public static final class SubscriptionOfferDetails {
        private SubscriptionOfferDetails() {}

        /**
         * The library reads the offer token from the offer's JSON; this stub always gives an empty
         * string.
         */
        public String getOfferToken() { return ""; }
    }
}
