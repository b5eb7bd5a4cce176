/*
 * View model that keeps the given calculation repository and exposes the billing manager's
 * tierLiveData as billing; both references are fixed at construction.
 */
package app.measurements2;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.k1_2;

import app.billing.BillingManager;
import app.syvivel.CalculationRepository;

public final class CalculatedValuesViewModel extends k1_2 {
    public final k0_2 billing;
    public final CalculationRepository calculatedValues;

    public CalculatedValuesViewModel(BillingManager billingHelper, CalculationRepository calculatedValuesRepo) {
        super();
        this.calculatedValues = calculatedValuesRepo;
        this.billing = billingHelper.tierLiveData;
    }
}
