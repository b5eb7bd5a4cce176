/*
 * Koin definition lambda that builds the Room GoogleFitDatabase in the app context, stored under a
 * fixed database file name.
 */
package app.di2

import androidx.room.Room
import com.talsaria.solbero.google_fit.persistence.GoogleFitDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DatabaseDefinition: Scope.(ParametersHolder) -> GoogleFitDatabase =
    {
        Room.databaseBuilder(
            androidContext(),
            GoogleFitDatabase::class.java,
            "google-fit-database"
        )
            .fallbackToDestructiveMigration()
            .build()
    }
