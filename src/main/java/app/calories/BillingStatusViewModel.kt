/*
 * ViewModel passing on the billing helper's tier LiveData unchanged to observers.
 */
package app.calories

import androidx.lifecycle.ViewModel
import app.billing.BillingHelper

class BillingStatusViewModel(billingHelper: BillingHelper) : ViewModel() {
    val billingStatus = billingHelper.tierLiveData
}
