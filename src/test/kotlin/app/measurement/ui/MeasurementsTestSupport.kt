package app.measurement.ui

import androidx.room.Room
import app.ads.SharedPrefsValdaNorStore
import app.affiliate.OffersProvider
import app.core.CrashReportingController
import app.core.FirebaseEventLogger
import app.repo.CalculatedValuesRepositoryImpl
import app.repo.GoalsRepo
import app.repo.MeasurementRepo
import android.content.Context
import com.github.stkent.amplify.tracking.Amplify
import com.google.firebase.FirebaseApp
import com.squareup.moshi.Moshi
import com.talsaria.solbero.calculators.persistence.CalculationsDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment

/**
 * TEMPORARY: the manifest names no Application yet (the shell part brings SolbeRoApplication and its
 * Koin modules in), so the measurement screens' tests start FirebaseApp and Koin here, with the
 * definitions the screens resolve written as app/di/AppModules.kt, app/di2/AppModules2.kt,
 * app/di2/LogInModule.kt and src/main/kotlin/app/di2/AppModules.kt write them.
 */
object MeasurementsTestSupport {
    fun startKoin() {
        val application = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(application).isEmpty()) FirebaseApp.initializeApp(application)
        Amplify.initSharedInstance(application) // as app/core/StartupApplication.kt does
        stopKoin()
        startKoin {
            androidContext(application)
            modules(module {
                single { FirebaseEventLogger(androidContext()) }
                single { CrashReportingController() }
                single { androidContext().getSharedPreferences("Prefs", Context.MODE_PRIVATE) }
                single { SharedPrefsValdaNorStore(get()) }
                single { OffersProvider(Moshi.Builder().build()) }
                single { Room.inMemoryDatabaseBuilder(application, CalculationsDatabase::class.java).build().calculationsDao() }
                single { CalculatedValuesRepositoryImpl(get(), get()) }
                single { MeasurementRepo }
                single { GoalsRepo(get(), get()) }
                viewModel { app.quickadd.QuickAddViewModel() }
                viewModel { ArchivedMeasurementsViewModel() }
                viewModel { app.ui.measurements.MeasurementsViewModel() }
                viewModel { app.ui.measurements.MeasurementDetailViewModel(get(), get()) }
                viewModel { CustomizeMeasurementsViewModel() }
            })
        }
    }
}
