/*
 * Holds one affiliate offer parsed by Moshi, with defaults so that missing JSON fields still yield
 * an object.
 */
package com.talsaria.solbero.affiliate

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffiliateOffer(val title: String = "", val subtitle: String = "", val hopLink: String = "", val imageUrl: String = "", val affiliateId: Int = 0, val adId: Int = 0, val enabled: Boolean = false) {

    /**
     * Computed once at construction, so an enabled offer with adId 0 is invalid.
     */
    val valid = !title.isBlank() && !subtitle.isBlank() && !hopLink.isBlank() && !imageUrl.isBlank() && affiliateId > 0 && adId > 0 && enabled

}
