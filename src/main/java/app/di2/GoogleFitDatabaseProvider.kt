/*
 * Exposes the database's DAO as the HealthRepository binding. It fetches GoogleFitDatabase from
 * the scope, so resolution fails if no database definition is registered.
 */
package app.di2

import app.fit.persistence.HealthRepository
import com.talsaria.solbero.google_fit.persistence.GoogleFitDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GoogleFitDatabaseProvider : Function2<Scope, ParametersHolder, HealthRepository> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HealthRepository {
        return scope.get<GoogleFitDatabase>().getGoogleFitDao()
    }
}
