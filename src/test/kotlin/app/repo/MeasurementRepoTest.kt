/*
 * Checks MeasurementRepo against the signed-in user's Firebase node: saving a measurement, writing
 * values through MeasurementWrapper, loading a defined measurement already stored hidden, and
 * saving a name with characters a database key may not hold. Reads go through readBack. It
 * launches the suspending lookup on Dispatchers.Unconfined and idles so the result is set before
 * it returns.
 */
package app.repo

import com.talsaria.solbero.TestScreens.idle
import com.talsaria.solbero.TestScreens
import com.talsaria.solbero.AppReset

import app.calculation.model.MeasurementWrapper
import app.core.FirebaseEventLogger
import app.meltato.MeasurementType
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.talsaria.solbero.firebase_data_model.Measurement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class MeasurementRepoTest {
    @After fun stopTheApp() = AppReset.afterTest()

    private fun readBack(name: String): Measurement? {
        var measurement: Measurement? = null
        // Stays null if no measurement by that name is found or the lookup has not finished.
        CoroutineScope(Dispatchers.Unconfined).launch { measurement = MeasurementRepo.getMeasurementByNameSuspendSimple(name) }
        idle()
        return measurement
    }

    @Before
    fun signIn() {
        TestScreens.signInAnonymously()
    }

    @After
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
        stopKoin()
    }

    @Test
    fun savesAValueOfAMeasurementForTheSignedInUserAndReadsItBack() {
        MeasurementRepo.saveMeasurement(Measurement(name = "Waist", key = "WAIST", type = "Length", units = "cm"))
        val waist = MeasurementWrapper(readBack("Waist")!!)
        waist.writeValue(82.5f, 1_700_000_000_000L, null)
        // A negative value is written too, but the check below expects only the first entry to be
        // stored.
        waist.writeValue(-1f, 1_700_000_100_000L, null)
        idle()

        // Entry keys are the time stamps as strings.
        assertEquals(mapOf("1700000000000" to 82.5f), readBack("Waist")!!.eventList)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        var stored: Any? = null
        // Reads the units straight from the database path to confirm where saveMeasurement put
        // them.
        FirebaseDatabase.getInstance().getReference("users").child(uid).child("measurements").child("Waist")
            .child("units").get().addOnSuccessListener { stored = it.value }
        idle()
        assertEquals("cm", stored)
    }

    @Test
    fun loadingAHiddenDefinedMeasurementKeepsItHiddenWithItsValues() {
        MeasurementRepo.saveMeasurement(Measurement(name = "Weight", index = -1, key = "WEIGHT", type = "Weight", units = "lbs",
            eventList = mapOf("1700000000000" to 180f)))
        idle()
        CoroutineScope(Dispatchers.Unconfined).launch {
            // Loads the defined WEIGHT measurement while a hidden Weight with one value already
            // exists.
            MeasurementRepo.loadMeasurement(RuntimeEnvironment.getApplication(), MeasurementType.WEIGHT, false)
        }
        idle()

        val weight = readBack("Weight")!!
        // The stored -1 index and the stored value survive the load.
        assertEquals(-1, weight.index)
        assertEquals(mapOf("1700000000000" to 180f), weight.eventList)
    }

    @Test
    fun aNameWithCharactersAKeyMayNotHoldIsSavedUnderTheCleanedName() {
        MeasurementRepo.saveMeasurement(Measurement(name = "Arm.Left/Upper", units = "cm"))
        idle()

        // Realtime Database keys may not contain '.', '/', '#', '$', '[' or ']', so the name is
        // stored with those characters removed.
        assertEquals("ArmLeftUpper", readBack("ArmLeftUpper")?.name)
        // Nothing appears under Arm, so the slash was not taken as a path separator.
        assertNull(readBack("Arm"))
    }
}
