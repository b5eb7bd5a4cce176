/*
 * Wraps the offer list, which is empty when the JSON omits it.
 */
package com.talsaria.solbero.affiliate

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Offers(val offers: List<AffiliateOffer> = emptyList())
