// Stand-in for Google Play Billing (com.android.billingclient), not the real library: no purchases unless a test adds one.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
