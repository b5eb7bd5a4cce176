package app.di2

import app.db.query.CalculationsDao
import com.talsaria.solbero.calculators.persistence.CalculationsDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CalculationsDaoProvider : Function2<Scope, ParametersHolder, CalculationsDao> {
    /**
     * The DAO comes from whichever CalculationsDatabase the scope resolves. A single database
     * keeps one Room instance behind every DAO.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): CalculationsDao =
        p1.get<CalculationsDatabase>().run {
            calculationsDao()
        }
    }
