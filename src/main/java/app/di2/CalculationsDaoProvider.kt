/*
 * Resolves the CalculationsDatabase from the Koin scope and returns its calculationsDao(), so the
 * DAO comes from whichever database instance the scope supplies.
 */
package app.di2

import app.db.query.CalculationsDao
import com.talsaria.solbero.calculators.persistence.CalculationsDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CalculationsDaoProvider : Function2<Scope, ParametersHolder, CalculationsDao> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CalculationsDao =
        scope.get<CalculationsDatabase>().run {
            calculationsDao()
        }
    }
