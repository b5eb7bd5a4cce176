/*
 * Declares a Koin module of singletons for repositories, managers and a profile source; Koin
 * creates each one on first lookup and returns that same instance to every later request.
 * Constructor arguments come from get(), so each needed type must be resolvable from the loaded
 * definitions.
 */
package app.di2

import app.meltato.CalculatorFirebaseManager
import app.callbacks.GoogleFitManager
import org.koin.android.ext.koin.androidContext
import app.data.PhotosRepo
import app.repo.CalculatedValuesRepositoryImpl
import app.repo.DataFlowSource
import app.repo.EmptyRepository
import app.repo.GoalsRepo
import app.repo.MeasurementRepo
import app.repo.UnitsRepoImpl
import app.repo.UnitsRepository
import app.repo.GenderRepo
import app.repo.UserProfileSource
import org.koin.android.ext.koin.androidApplication

val module = org.koin.dsl.module {

    single { CalculatedValuesRepositoryImpl(get(), get()) }
    // Bound to the existing CalculatedValuesRepositoryImpl singleton, so both types resolve to one
    // shared object.
    single<DataFlowSource> { getKoin().get<CalculatedValuesRepositoryImpl>() }
    single { CalculatorFirebaseManager(get(), get(), get()) }
    single { MeasurementRepo }
    single { PhotosRepo(androidApplication(), get()) }
    single { GoalsRepo(get(), get()) }
    single { EmptyRepository() }

    single { GoogleFitManager(androidApplication(), get()) }

    // Bound to the profile interface, built from the calculated values and resource loader
    single<UserProfileSource> {
        GenderRepo(
            calculatedValuesRepo = get(),
            resourceLoader = get()
        )
    }

    // Resolving UnitsRepository fails unless some loaded module defines UnitsRepoImpl.
    single<UnitsRepository> { get<UnitsRepoImpl>() }
}
