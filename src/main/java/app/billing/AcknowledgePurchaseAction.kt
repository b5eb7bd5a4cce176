/*
 * Acknowledges one purchase by building acknowledge parameters from its token and passing them to
 * the BillingManager's billing client.
 */
package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.acknowledgePurchase
import timber.log.Timber

class AcknowledgePurchaseAction(
  private val purchase: Purchase,
  private val holder: BillingManager
) {
  suspend fun run() {

    val purchaseToken = purchase.purchaseToken
    val billingClient = holder.billingClient
    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
      .setPurchaseToken(purchaseToken)
      .build()
    // Suspends until the call returns; its result is not checked, and the log line runs only
    // afterwards.
    billingClient.acknowledgePurchase(acknowledgePurchaseParams)
    Timber.d("Acknowledging purchase")
  }
}
