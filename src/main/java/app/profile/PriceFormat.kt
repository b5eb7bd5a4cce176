package app.profile

import app.core.ResourceLoader
import com.android.billingclient.api.ProductDetails

/** The one-time price that Play gives for the product, as the buy buttons show it. */
fun ResourceLoader.formatPrice(details: ProductDetails?): String? =
    details?.oneTimePurchaseOfferDetails?.formattedPrice
