/*
 * Maps the billing helper's product-details LiveData to display prices and launches the billing
 * flow for a chosen product, starting a billing connection when gold details are absent.
 */
package app.profile

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.billing.BillingHelper
import app.billing.BillingSetupListener
import app.core.ResourceLoader
import androidx.lifecycle.map

class UpsellViewModel(
    private val billing: BillingHelper,
    private val resourceLoader: ResourceLoader
) : ViewModel() {
    init {
        // connect to billing when the product details are not loaded yet
        if (billing.goldDetails == null) {
            // This is skipped when goldDetails is already set, so recreating the view model does
            // not reconnect.
            billing.billingClient.startConnection(BillingSetupListener(billing))
        }
    }

    val firstOffer = billing.goldDetailsLiveData.map { details -> resourceLoader.formatPrice(details) }
    val secondOffer = billing.noadDetailsLiveData.map { details -> resourceLoader.formatPrice(details) }

    /**
     * Type 1 launches the no-ads item and type 2 the gold item; any other value does nothing.
     */
    fun startPurchase(activity: FragmentActivity, purchaseType: Int) {
        when (purchaseType) {
            1 -> billing.launchBillingFlow(activity, billing.noadDetails)
            2 -> billing.launchBillingFlow(activity, billing.goldDetails)
        }
    }
}
