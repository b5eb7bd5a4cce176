/*
 * Exposes the billing manager's membership tier LiveData, which the main screen observes to drop
 * the remove-ads entry.
 */
package app.listeners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import app.billing.BillingManager
import app.core.MembershipLevel

class PurchaseViewModel(billingHelper: BillingManager) : ViewModel() {

    val purchaseStatus : LiveData<MembershipLevel> = billingHelper.tierLiveData
}
