/*
 * Declares the Koin module for the health data stack: a database, a repository drawn from it, an
 * API repository and a combined repository. The three singles are created on first request and
 * then shared.
 */
package app.di2

import app.callbacks.GoogleFitRepository
import app.callbacks.GoogleFitRepositoryApi
import app.fit.persistence.HealthRepository
import com.talsaria.solbero.google_fit.persistence.GoogleFitDatabase
import org.koin.core.module.Module
import org.koin.dsl.module

object FitModule {
    val fitModule = module(moduleDeclaration = Definitions)

    object Definitions : (Module) -> Unit {
        override fun invoke(module: Module) {
            module.single<GoogleFitDatabase>(definition = DatabaseDefinition)
            // The DAO comes from the database single above, so repeated lookups reach the same
            // database instance.
            module.single<HealthRepository>(definition = GoogleFitDatabaseProvider)
            module.single<GoogleFitRepositoryApi>(definition = HealthRepositoryDefinition)
            // Registered as a factory, so each injection builds a new CombinedRepositoryImpl over
            // the shared singles.
            module.factory<GoogleFitRepository>(definition = ChartRepositoryFactory)
        }

    }
}
