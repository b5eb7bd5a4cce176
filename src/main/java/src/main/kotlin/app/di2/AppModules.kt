package app.di2

import app.billing.BillingHelper
import app.meltato.CalculatorFirebaseManager
import app.callbacks.GoogleFitManager
import org.koin.android.ext.koin.androidContext
import app.data.PhotosRepo
import app.repo.CalculatedValuesRepositoryImpl
import app.repo.DataFlowSource
import app.repo.EmptyRepository
import app.repo.GoalsRepo
import repository.MeasurementRepo
import app.repo.UnitsRepository
import repository.UserProfileRepo
import app.repo.UserProfileSource

/**
 * Singletons are created lazily on first request, so their order here does not matter.
 */
val module = org.koin.dsl.module {

    single { CalculatedValuesRepositoryImpl() }
    // Resolves the concrete single above, so both share one instance.
    single { DataFlowSource(getKoin().get<CalculatedValuesRepositoryImpl>()) }
    single { CalculatorFirebaseManager() }
    // Registers the existing MeasurementRepo object; Koin never constructs a new one.
    single { MeasurementRepo }
    single { PhotosRepo(androidContext(), get()) }
    single { GoalsRepo(get(), get()) }
    single { EmptyRepository() }

    single { GoogleFitManager(androidContext(), get()) }

    // Bound to the profile interface, built from the calculated values and resource loader
    single<UserProfileRepo> {
        // Only resolvable as UserProfileRepo; a request for UserProfileSource finds no definition.
        UserProfileSource(
            calculatedValuesRepository = get(),
            resourceLoader = get()
        )
    }

    single { UnitsRepository(androidContext()) }
}
