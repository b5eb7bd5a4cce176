/*
 * Exposes the billing manager's tier LiveData to the UI. The field refers to the manager's own
 * instance, so values the manager posts reach this view model's observers directly.
 */
package app.upsell;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.billing.BillingManager;

import app.internal.KotlinIntrinsics;

public final class BillingViewModel extends ViewModel {

    public final MutableLiveData billingState;

    public BillingViewModel(BillingManager billingHelper) {

        KotlinIntrinsics.checkNotNullParameter(billingHelper, "billingHelper");

        this.billingState = billingHelper.tierLiveData;
    }

}
