/*
 * Builds the Room database for saved calculations, stored under the name "calculations-database"
 * in the application context.
 */
package app.di2

import com.talsaria.solbero.calculators.persistence.CalculationsDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import androidx.room.Room

object CalculationsDatabaseProvider : Function2<Scope, ParametersHolder, CalculationsDatabase> {
    /**
     * fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
     * version changes without a matching migration, which loses stored calculations.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CalculationsDatabase =
        
        Room.databaseBuilder(
            scope.androidApplication(),
            CalculationsDatabase::class.java,
            "calculations-database"
        )
        .fallbackToDestructiveMigration()
        .build()
    }
