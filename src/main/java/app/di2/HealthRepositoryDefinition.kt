package app.di2

import app.callbacks.GoogleFitRepositoryApi
import app.callbacks.GoogleFitRepositoryImpl
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HealthRepositoryDefinition : Function2<Scope, ParametersHolder, GoogleFitRepositoryApi> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GoogleFitRepositoryApi {
        // The arguments are positional, so their order must follow the constructor.
        // androidContext() fails if Koin was started without an Android context.
        return GoogleFitRepositoryImpl(
            scope.androidApplication(),
            scope.get(),
            scope.get()
        )
    }
}
