/*
 * Tests the home tab by starting the app through LauncherActivity for a freshly created email user
 * and building HomeActivity from the intent it starts. The tab is Compose, so the texts and click
 * actions come from the semantics tree after forcing a layout of each root. The first test seeds a
 * Forearm measurement with two values and checks that its row shows the newer value. It then
 * checks that tapping that row starts MeasurementDetailActivity, while the navy body-fat row
 * navigates inside the home screen. The second test checks that reimporting from the menu starts
 * onboarding.
 */
package com.talsaria.solbero.ui.home.measurements

import org.junit.After
import com.talsaria.solbero.AppReset

import android.os.Looper
import android.view.View
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.view.ViewGroup
import androidx.navigation.findNavController
import app.repo.MeasurementRepo
import conversions.LiveDataConverters
import com.google.firebase.auth.FirebaseAuth
import com.talsaria.solbero.R
import com.talsaria.solbero.firebase_data_model.Measurement
import com.talsaria.solbero.ui.home.HomeActivity
import com.talsaria.solbero.ui.home.measurements.detail.MeasurementDetailActivity
import com.talsaria.solbero.ui.launch.LauncherActivity
import com.talsaria.solbero.ui.signupflow.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.talsaria.solbero.ui.home.measurements.HomeTestSupport.waitFor
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The home tab through the program's start: a signed-in user's measurement shows as a row with its latest value;
 *  a tap opens its detail; a calculated value's row opens the calculation detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // the summary card and the prompt stand above the rows
class HomeTabTest {
    @After fun stopTheApp() = AppReset.afterTest()

    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000.
     */
    private val day = 86_400_000L

    /** Robolectric never draws, and Compose lays out changed content (the rows' items) when the frame is drawn: do it. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Nodes are read unmerged, so each text is listed from the node that holds it, not folded into
     * its clickable parent.
     */
    private fun texts(view: View) = nodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun aMeasurementRowShowsItsLatestValueAndRowsOpenTheirDetails() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("hometab@example.com", "longpassword1")
        // Advancing the main looper 20 ms lets pending work from the account creation run before
        // the measurement is saved for that user.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val now = System.currentTimeMillis()
        // The two entries are keyed by timestamp strings, two days and one day ago. The row should
        // show the later value with its unit, "29.5 cm", not 30.
        MeasurementRepo.saveMeasurement(Measurement(name = "Forearm", units = "cm", eventList = mapOf((now - 2 * day).toString() to 30f, (now - day).toString() to 29.5f)))

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val toHome = shadowOf(launcher).nextStartedActivity
        // A signed-in user must be sent from the launcher straight to HomeActivity.
        assertEquals(HomeActivity::class.java.name, toHome.component!!.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, toHome).setup().get()
        val root = home.window.decorView

        // This waitFor is HomeTestSupport's, which polls through TestScreens.waitForFrames. Each
        // check lays out the roots again through the local nodes.
        waitFor("the Forearm row") { texts(root).containsAll(listOf("Forearm", "29.5 cm")) }
        assertTrue(texts(root).contains(home.getString(R.string.measurements_string)))
        // the remote defaults show the best-practices prompt and the summary card (its share button)
        assertTrue(texts(root).containsAll(listOf(home.getString(R.string.best_practices_prompt_description), home.getString(R.string.share))))

        // Finds the first node whose text equals the name, then climbs its parents to the nearest
        // node with OnClick and invokes it, since the label sits inside the clickable row.
        fun tap(name: String) = generateSequence(nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name } }) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        tap("Forearm")
        // A measurement row opens its detail as a separate activity, with the measurement's name
        // as an extra.
        val detail = shadowOf(home).nextStartedActivity
        assertEquals(MeasurementDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("Forearm", detail.getStringExtra("measurement_name"))

        // The navy row's label is taken from LiveDataConverters, so the test follows whatever
        // wording the app uses.
        val navy = LiveDataConverters.bodyFatPercentageNavyString
        waitFor("the $navy row") { texts(root).contains(navy) }
        tap(navy)
        // A calculated value's row navigates inside HomeActivity's nav host instead of starting an
        // activity. The destination and its "title" argument are checked.
        val nav = home.findNavController(R.id.nav_host_fragment)
        waitFor("the calculation detail") { nav.currentDestination?.id == R.id.navigation_calculation_detail }
        assertEquals(navy, nav.currentBackStackEntry!!.arguments!!.getString("title"))
    }

    @Test
    fun reimportBeforeTheImportIsDoneOpensOnboarding() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("reimport@example.com", "longpassword1")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()

        // clickMenuItem triggers the options item as if the user had selected it.
        shadowOf(home).clickMenuItem(R.id.reimport)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

        // generateSequence stops at the first null, so this drains every started intent in order.
        // Onboarding only has to be among them, not first.
        val started = generateSequence { shadowOf(home).nextStartedActivity }.map { it.component!!.className }.toList()
        assertTrue(started.toString(), OnboardingActivity::class.java.name in started)
    }
}
