package com.talsaria.solbero.ui.signupflow

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.room.Room
import app.core.AndroidResourceLoader
import app.core.FirebaseEventLogger
import app.firestore.listeners.FeedbackViewModel
import app.report.HeightViewModel
import app.report.SettingsViewModel
import app.repo.CalculatedValuesRepositoryImpl
import app.repo.GenderRepo
import app.repo.UserProfileSource
import app.summary2.SharedPrefsSummarySettings
import app.summary2.SummarySettingsRepo
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.talsaria.solbero.R
import com.talsaria.solbero.calculators.persistence.CalculationsDatabase
import conversions.LiveDataConverters
import org.junit.Assert.fail
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

/**
 * Test support for this part's screens. TEMPORARY: the manifest names no Application yet (the shell
 * part brings SolbeRoApplication and its Koin modules in), so the definitions the screens resolve
 * are started here as app/di/AppModules.kt and app/di2/AppModules2.kt declare them.
 */
object SettingsTestSupport {
    fun startKoin(app: Application) {
        // the unit names SolbeRoApplication loads into LiveDataConverters
        LiveDataConverters.heightString = app.getString(R.string.string_Height)
        LiveDataConverters.weightString = app.getString(R.string.string_Weight)
        LiveDataConverters.cmString = app.getString(R.string.string_cm)
        LiveDataConverters.inString = app.getString(R.string.string_in)
        LiveDataConverters.ftString = app.getString(R.string.string_ft)
        LiveDataConverters.kgString = app.getString(R.string.string_kg)
        LiveDataConverters.lbsString = app.getString(R.string.string_lbs)
        stopKoin()
        startKoin {
            androidContext(app)
            modules(module {
                single { FirebaseEventLogger(androidContext()) }
                single<UserProfileSource> {
                    GenderRepo(
                        CalculatedValuesRepositoryImpl(
                            Room.inMemoryDatabaseBuilder(app, CalculationsDatabase::class.java).build().calculationsDao(),
                            get()
                        ),
                        AndroidResourceLoader(app)
                    )
                }
                single<SummarySettingsRepo> { SharedPrefsSummarySettings(androidApplication()) }
                single<app.analytics.ScreenTracker> {
                    object : app.analytics.ScreenTracker {
                        override fun logEvent(eventName: String?, paramsBuilder: Function1<Any?, Any?>?) {}
                        override fun trackScreen(screenName: String?, screenClassOverride: String?) {}
                    }
                }
                viewModel { HeightViewModel(get()) }
                viewModel { SettingsViewModel(get(), get(), get()) }
                viewModel { FeedbackViewModel(get()) }
            })
        }
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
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

    fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    fun nodes(view: View): List<SemanticsNode> = composeRoot(view)!!.semanticsOwner.getAllSemanticsNodes(true)
}
