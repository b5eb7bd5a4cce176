package com.talsaria.solbero.ui.signupflow.onboarding

import com.talsaria.solbero.TestScreens.stored
import com.talsaria.solbero.TestScreens.waitFor
import app.onboarding.UnitSystem
import org.koin.java.KoinJavaComponent
import tracking.EventTracker
import android.preference.PreferenceManager
import app.meltato.MeasurementType
import app.signin.ImportStatusChecker
import com.google.firebase.auth.FirebaseAuth
import com.talsaria.solbero.AppReset
import com.talsaria.solbero.R
import com.talsaria.solbero.ui.home.HomeActivity
import com.talsaria.solbero.ui.signinout.SignInActivityCompose
import com.talsaria.solbero.ui.signinout.SignInActivityComposeTest.Companion.click
import com.talsaria.solbero.ui.signinout.SignInActivityComposeTest.Companion.idle
import com.talsaria.solbero.ui.signinout.SignInActivityComposeTest.Companion.nodes
import com.talsaria.solbero.ui.signinout.SignInActivityComposeTest.Companion.rootOf
import com.talsaria.solbero.ui.signinout.SignInActivityComposeTest.Companion.setText
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Onboarding: a new guest goes through the four pages and the first-values page. */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {
    @After fun stopTheApp() = AppReset.afterTest()

    private val app = RuntimeEnvironment.getApplication()

    /** The measurement names stored as shown (index 0 and up) for [uid]. */
    @Suppress("UNCHECKED_CAST")
    private fun shown(uid: String) = (stored("users/$uid/measurements") as Map<String, Map<String, Any?>>)
        .filterValues { (it["index"] as Number).toInt() >= 0 }.keys

    /** The view model writes the defaults on IO, showTotalGainLoss last (a unit chosen before they come back converts the height). */
    private fun settle(uid: String) = waitFor("the defaults") { stored("users/$uid/showTotalGainLoss") == true }

    /** A guest signed in by the test, routed as after sign-in, through the pages with [method] and OK. */
    private fun onboard(method: Int, gender: String = "Male", lastPage: (OnboardingActivity) -> Unit = {}): Pair<String, OnboardingActivity> {
        val signIn = Robolectric.buildActivity(SignInActivityCompose::class.java).setup().get()
        FirebaseAuth.getInstance().signInAnonymously()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        ImportStatusChecker().checkImportStatus(signIn)
        idle()
        val next = shadowOf(signIn).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
        settle(uid)
        click(activity, "Metric")
        click(activity, gender)
        click(activity, "Next")
        click(activity, "Next")
        click(activity, app.getString(method))
        click(activity, "Next")
        lastPage(activity)
        click(activity, "OK")
        return uid to activity
    }

    @Test
    fun aGuestGoesThroughOnboardingToHomeAndItsChoicesAreStored() {
        val (uid, activity) = onboard(R.string.navy_select_option)
        click(activity, "Done")
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        assertEquals("Metric", PreferenceManager.getDefaultSharedPreferences(app).getString("units_list", null))
        assertEquals("MALE", stored("users/$uid/MaleFemale"))
        assertEquals(1980L, stored("users/$uid/birthYear"))
        waitFor("the height in cm") { stored("users/$uid/measurements/${app.getString(R.string.string_Height)}/units") == "cm" }
        assertEquals("NAVY", stored("users/$uid/BodyFatCalcMethod"))
        assertEquals(true, stored("users/$uid/showTotalGainLoss"))
        // paired body parts are split left/right; the flag is where ImportStatusChecker reads it
        val names = shown(uid)
        assertEquals(true, app.getString(R.string.string_thighsLeft) in names && app.getString(R.string.string_thighsRight) in names)
        assertEquals(true, stored("users/$uid/$uid/IsFourthImportComplete"))
        assertEquals(UnitSystem.Onboarded, KoinJavaComponent.get<EventTracker>(EventTracker::class.java).state)
    }

    /** The Compose root of the window opened last (a dialog opens in its own). */
    @Suppress("UNCHECKED_CAST")
    private fun lastWindow(): ViewRootForTest {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return rootOf((global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).last())
    }

    @Test
    fun selectAllKeepsTheCustomMeasurementsCreatedBefore() {
        val (uid, _) = onboard(R.string.navy_select_option) { activity ->
            // the create button is at the end of the page's list, select all at its top
            fun scroll(dy: Float) = nodes(rootOf(activity)).last { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, dy)
            scroll(10_000f)
            click(activity, app.getString(R.string.create_measurement))
            setText(lastWindow(), app.getString(R.string.enter_name_hint), "Wrist")
            click(lastWindow(), app.getString(R.string.string_ok))
            scroll(-10_000f)
            click(activity, app.getString(R.string.select_all))
        }
        assertEquals("Wrist", stored("users/$uid/measurements/Wrist/name"))
    }

    @Test
    fun navyAndCaliperStoreTheirOwnMeasurementSets() {
        // women: triceps, abdomen, thigh (a man's caliper chest shares its name with the chest, see notes)
        val navy = shown(onboard(R.string.navy_select_option, "Female").first)
        FirebaseAuth.getInstance().signOut()
        val caliper = shown(onboard(R.string.caliper_select_option, "Female").first)
        val sites = listOf(MeasurementType.CALIPER_TRICEPS, MeasurementType.CALIPER_ABDOMEN, MeasurementType.CALIPER_THIGH)
        assertEquals(sites.map { app.getString(it.titleRes) }.toSet(), caliper - navy)
        assertEquals(emptySet<String>(), navy - caliper)
        assertEquals("JACKSON", stored("users/${FirebaseAuth.getInstance().currentUser!!.uid}/BodyFatCalcMethod"))
    }
}
