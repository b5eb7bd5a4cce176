// Stand-in for Google Play Billing (com.android.billingclient), not the real library: no purchases unless a test adds one.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
