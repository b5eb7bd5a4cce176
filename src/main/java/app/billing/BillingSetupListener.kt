package app.billing

import r6.BillingClientStateListener
import r6.BillingResult

/**
 * The setup result of every connection attempt, successful or not, is passed to
 * BillingHelper.queryProductDetails.
 */
internal class BillingSetupListener constructor(private val client: BillingHelper) :
    BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        BillingHelper.queryProductDetails(client, billingResult)
    }

    /**
     * Reconnects once; a second disconnect is ignored and does not reconnect again.
     */
    override fun onBillingServiceDisconnected() {
        client.billingClient.startConnection(
            object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    BillingHelper.queryProductDetails(client, billingResult)
                }

                override fun onBillingServiceDisconnected() {

                }

            }
        )
    }
}
