/*
 * Builds the Moshi JSON adapter for Offers once, from the given registry, and exposes it.
 */
package app.affiliate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.talsaria.solbero.affiliate.Offers

class OffersProvider(registry: Moshi) {
    val adapter: JsonAdapter<Offers> = registry.adapter(Offers::class.java)
}
