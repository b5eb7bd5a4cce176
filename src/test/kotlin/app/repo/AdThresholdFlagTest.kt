/*
 * Checks that FirebaseRepo.updateHasMetAdThreshold sets the user's hasMetAdTreshold flag only once
 * a measurement holds enough values. Values are written through MeasurementWrapper for a Waist
 * measurement that is saved and read back. Each suspending call is launched on
 * Dispatchers.Unconfined and followed by idle() so its callbacks finish, and flag() then reads the
 * stored flag once.
 */
package app.repo

import com.talsaria.solbero.TestScreens.idle
import com.talsaria.solbero.TestScreens
import com.talsaria.solbero.AppReset

import app.calculation.model.MeasurementWrapper
import app.core.FirebaseEventLogger
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.talsaria.solbero.firebase_data_model.Measurement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdThresholdFlagTest {
    @After fun stopTheApp() = AppReset.afterTest()

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        TestScreens.signInAnonymously()
    }

    @After
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
        stopKoin()
    }

    private fun flag(): Any? {
        var value: Any? = null
        // The key keeps the spelling the code stores it under; the success listener runs during
        // idle(), and the value stays null if the child is absent.
        FirebaseRepo.getUserChildRef("hasMetAdTreshold")!!.get().addOnSuccessListener { value = it.value }
        idle()
        return value
    }

    private fun update() {
        // Unconfined starts the coroutine on the calling thread; idle() runs the database
        // callbacks it waits on.
        CoroutineScope(Dispatchers.Unconfined).launch { FirebaseRepo.updateHasMetAdThreshold() }
        idle()
    }

    @Test
    fun theAdThresholdFlagIsSetOnceAMeasurementHasAsManyValuesAsRemoteConfigAsks() {
        MeasurementRepo.saveMeasurement(Measurement(name = "Waist", key = "WAIST", type = "Length", units = "cm"))
        idle()
        var waist: Measurement? = null
        CoroutineScope(Dispatchers.Unconfined).launch { waist = MeasurementRepo.getMeasurementByNameSuspendSimple("Waist") }
        idle()
        val wrapper = MeasurementWrapper(waist!!)
        // interstitial_ad_measurement_threshold is 10 in the app's defaults XML
        repeat(9) { wrapper.writeValue(80f + it, 1_700_000_000_000L + it * 86_400_000L, null) }
        // Nine values on consecutive days, one short of the threshold.
        idle()
        update()
        // Below the threshold the flag is not written at all, so the read gives null rather than
        // false.
        assertEquals(null, flag())

        wrapper.writeValue(90f, 1_700_000_000_000L + 9 * 86_400_000L, null)
        idle()
        update()
        // The tenth value reaches the threshold and the flag becomes true.
        assertEquals(true, flag())
    }
}
