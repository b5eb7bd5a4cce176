package app.affiliate

import com.talsaria.solbero.affiliate.Offers

class OffersProvider(registry: hh.v_2) {
    /**
     * Looked up once, when the provider is constructed.
     */
    val adapter: hh.l_2<Offers> = registry.a(Offers::class.java)
}
