package app.listeners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.x_2
import app.billing.BillingHelper

class PurchaseViewModel(billingHelper: BillingHelper) : ViewModel() {

    /**
     * Same object as billingHelper.tierLiveData. Nothing is mapped here.
     */
    val purchaseStatus : x_2<Boolean> = billingHelper.tierLiveData
}
