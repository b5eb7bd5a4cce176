package app.callbacks

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.calories.GoogleFitDataViewModel
import app.core.FirebaseEventLogger
import app.fit.persistence.HealthRepository
import app.repo.AuthRepoImpl
import app.repo.AuthRepository
import app.repo.CalculatedValuesRepositoryImpl
import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.talsaria.solbero.R
import com.talsaria.solbero.calculators.persistence.CalculationsDatabase
import com.talsaria.solbero.google_fit.persistence.GoogleFitDatabase
import conversions.LiveDataConverters
import java.util.concurrent.TimeUnit
import org.junit.Assert.fail
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

/**
 * Test support for the Google Fit part. TEMPORARY: the manifest names no Application yet, so the
 * definitions are started here as app/di2/FitModule.kt (with its provider files),
 * src/main/kotlin/app/di2/AppModules.kt and app/di2/AppModules2.kt declare them, and the strings the Application loads into
 * LiveDataConverters are set here.
 */
object FitTestSupport {
    fun start(app: Application) {
        stopKoin()
        LiveDataConverters.weightString = app.getString(R.string.string_Weight)
        LiveDataConverters.googleFit = app.getString(R.string.google_fit)
        LiveDataConverters.appName = app.getString(R.string.app_name)
        LiveDataConverters.dailyCaloriesConsumed = app.getString(R.string.daily_calories_consumed)
        LiveDataConverters.dailyCaloriesExpended = app.getString(R.string.daily_calories_expended)
        LiveDataConverters.netDailyCalories = app.getString(R.string.net_daily_calories)
        startKoin {
            androidContext(app)
            modules(module {
                single { FirebaseEventLogger(androidContext()) }
                single<AuthRepository> { AuthRepoImpl() }
                single { Room.inMemoryDatabaseBuilder(app, CalculationsDatabase::class.java).build().calculationsDao() }
                single { CalculatedValuesRepositoryImpl(get(), get()) }
                single<GoogleFitDatabase> {
                    Room.databaseBuilder(androidContext(), GoogleFitDatabase::class.java, "google-fit-database")
                        .fallbackToDestructiveMigration().build()
                }
                single<HealthRepository> { get<GoogleFitDatabase>().getGoogleFitDao() }
                single<GoogleFitRepositoryApi> { GoogleFitRepositoryImpl(androidApplication(), get(), get()) }
                factory<GoogleFitRepository> { CombinedRepositoryImpl(get(), get(), get(), get()) }
                single { GoogleFitManager(androidApplication(), get()) }
                viewModel { GoogleFitDataViewModel(get(), get()) }
            })
        }
        HistoryClient.clearStore()
        FirebaseAuth.getInstance().signInAnonymously()
        idle()
    }

    fun stop() {
        FirebaseAuth.getInstance().signOut()
        HistoryClient.clearStore()
        stopKoin()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            // advances the clock too, so posted frames (layout, spinner selection) run
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    /** Puts points of one type into the Google Fit stand-in, as another app on the device would. */
    fun putInFit(type: DataType, vararg points: Pair<Long, Float>, field: Field = type.fields[0], key: String? = null) {
        val set = DataSet.create(DataSource.Builder().setAppPackageName("com.other.app").setDataType(type).setType(DataSource.TYPE_RAW).build())
        for ((t, v) in points) {
            val p: DataPoint = set.createDataPoint().setTimeInterval(t, t, TimeUnit.MILLISECONDS)
            if (key != null) p.getValue(field).setKeyValue(key, v) else p.getValue(field).setFloat(v)
            set.add(p)
        }
        HistoryClient.addToStore(set)
    }

    /** The value stored at path in the Realtime Database stand-in (null when absent). */
    fun stored(path: String): Any? {
        var result: Any? = null
        var done = false
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { result = snapshot.value; done = true }
            override fun onCancelled(error: DatabaseError) { done = true }
        })
        waitFor("$path to be read") { done }
        return result
    }

    fun uid(): String = FirebaseAuth.getInstance().currentUser!!.uid
}
