package app.di2

import app.affiliate.OffersProvider
import com.squareup.moshi.Moshi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OffersProviderSingleton : Function2<Scope, ParametersHolder, OffersProvider> {
    /**
     * Each call builds a new OffersProvider on a default Moshi, not one resolved from the scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OffersProvider =

        OffersProvider(Moshi.Builder().build())
    }
