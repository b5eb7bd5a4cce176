/*
 * Re-exposes the billing helper's tierLiveData unchanged so views can observe it.
 */
package app.profile

import androidx.lifecycle.ViewModel
import app.billing.BillingHelper

class PurchaseStateViewModel(billingHelper: BillingHelper): ViewModel() {
    val purchaseState = billingHelper.tierLiveData
}
