/*
 * Forwards billing client setup results to BillingManager. When the service disconnects, it starts
 * one new connection on the manager's billingClient with an inline listener that forwards its
 * result the same way.
 */
package app.billing

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * The setup result of every connection attempt, successful or not, is passed to
 * BillingManager.queryProductDetails.
 */
internal class BillingSetupListener constructor(private val client: BillingManager) :
    BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        BillingManager.queryProductDetails(client, billingResult)
    }

    override fun onBillingServiceDisconnected() {
        client.billingClient.startConnection(
            object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    BillingManager.queryProductDetails(client, billingResult)
                }

                // Left empty, so losing the reconnected service starts no further connection
                // attempt.
                override fun onBillingServiceDisconnected() {

                }

            }
        )
    }
}
