/*
 * Exposes the billing manager's tier data as subscriptionState. A null billing manager is rejected
 * when the model is built.
 */
package app.chart2;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.k1_2;

import app.billing.BillingManager;

import checks.Intrinsics;

public final class SubscriptionViewModel extends k1_2 {
    public final k0_2 subscriptionState;

    public SubscriptionViewModel(final BillingManager billingManager) {
        Intrinsics.checkNotNullParameter(billingManager, "billingHelper");
        this.subscriptionState = billingManager.tierLiveData;
    }
}
