/*
 * Constructs the AffiliateConfigViewModel from the scope's OffersProvider and the Application, so
 * appModule can register it as a Koin ViewModel definition.
 */
package app.di2

import app.affiliate.OffersProvider
import app.affiliate.ui.AffiliateConfigViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AffiliateConfigViewModelProvider : Function2<Scope, ParametersHolder, AffiliateConfigViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AffiliateConfigViewModel =

        AffiliateConfigViewModel(scope.get<OffersProvider>(), scope.androidApplication())
    }
