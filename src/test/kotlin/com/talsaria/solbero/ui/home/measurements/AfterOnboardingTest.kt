/*
 * Tests what the home screen does right after onboarding by starting the app as it really starts.
 * A new email user is created, the Koin EventTracker is put into an onboarding state, and
 * HomeActivity is built from the intent that LauncherActivity starts. Dialogs open in their own
 * windows, so node lookup reaches every window through reflection and collects each Compose root's
 * semantics nodes. One test walks through the survey and checks the stored Firestore document and
 * the tracker's new state. The other two check that exactly one weekly reminder is stored, its
 * alarm is scheduled, and it is set at the time the screen opened.
 */
package com.talsaria.solbero.ui.home.measurements

import android.app.AlarmManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.onboarding.UnitSystem
import app.reminders2.ReminderDao
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.talsaria.solbero.AppReset
import com.talsaria.solbero.R
import com.talsaria.solbero.TestScreens
import com.talsaria.solbero.ui.home.HomeActivity
import com.talsaria.solbero.ui.launch.LauncherActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tracking.EventTracker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** The home screen after onboarding: the post-onboarding survey and the first reminder. */
@RunWith(RobolectricTestRunner::class)
class AfterOnboardingTest {
    @After fun stopTheApp() = AppReset.afterTest()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Delegates to TestScreens.waitFor so the tests below can call it unqualified.
     */
    private fun waitFor(what: String, condition: () -> Boolean) = TestScreens.waitFor(what, condition)

    /** A signed-in user in the given onboarding state opens the app: launcher, then home. */
    private fun homeAs(email: String, state: UnitSystem) {
        // The account is created without waiting on the returned Task. The tracker state is set
        // before the launcher reads it.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "longpassword1")
        GlobalContext.get().get<EventTracker>().updateState(state)
        // HomeActivity is built from the intent the launcher started, so it receives whatever
        // extras the launcher passes on.
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        Robolectric.buildActivity(HomeActivity::class.java, shadowOf(launcher).nextStartedActivity).setup()
    }

    /**
     * Collects each Compose host (ViewRootForTest) in a view tree. It does not look inside a host
     * once it finds one.
     */
    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The semantics nodes of every window (dialogs open in their own). */
    @Suppress("UNCHECKED_CAST")
    private fun nodes(): List<SemanticsNode> {
        // WindowManagerGlobal is a hidden platform singleton whose mViews field holds the root
        // view of each open window. It is read through reflection, and toList copies it before
        // iterating.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return views.toList().flatMap { roots(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    // the last match: a dialog's window comes after the home screen's (whose best-practices prompt has an OK too)
    private fun node(text: Int) = nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == app.getString(text) } }

    /**
     * The node is looked up again after the wait. If the text node itself has no OnClick, its
     * parent's is used, since a button's label sits inside the clickable node. Idling afterwards
     * lets the click's effects run before the next step.
     */
    private fun click(text: Int) {
        waitFor(app.getString(text)) { node(text) != null }
        val n = node(text)
        (n.config.getOrNull(SemanticsActions.OnClick) ?: n.parent!!.config[SemanticsActions.OnClick]).action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theHomeScreenAsksForTheSurveyAndSubmittingStoresTheAnswers() {
        homeAs("survey@example.com", UnitSystem.ReadyToSeeSurvey)
        // The survey prompt only appears for a user in the ReadyToSeeSurvey state.
        waitFor("the prompt") { node(R.string.survey_prompt_title) != null }
        click(R.string.string_ok) // the prompt: R.string.survey_prompt_title
        waitFor("the survey") { node(R.string.survey_question_1) != null }
        click(R.string.difficult)
        // single() requires exactly one editable node across all windows: the survey's free-text
        // answer.
        nodes().single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("More help with units"))
        click(R.string.save)
        click(R.string.not_now) // the gift-card offer
        waitFor("the thank-you") { node(R.string.thank_you_message) != null }

        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // The document id is today's date formatted yyyy-MM-dd, a hyphen, then the uid.
        val id = SimpleDateFormat("yyyy-MM-dd").format(Date()) + "-" + uid
        // The Task's result is read without waiting. Task.getResult throws if the task has not
        // completed yet.
        val document: DocumentSnapshot = FirebaseFirestore.getInstance().collection("onboarding_survey").document(id).get().result
        assertEquals(mapOf("option" to "Difficult", "text" to "More help with units", "email" to "survey@example.com"), document.data)
        // Submitting the survey moves the tracker from ReadyToSeeSurvey to HasSeenSurvey.
        assertEquals(UnitSystem.HasSeenSurvey, GlobalContext.get().get<EventTracker>().state)
    }

    @Test
    fun afterOnboardingTheHomeScreenSetsTheFirstWeeklyReminder() {
        homeAs("reminder@example.com", UnitSystem.Onboarded)
        // The shadow AlarmManager records scheduled alarms instead of firing them, so the test can
        // poll its list.
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        waitFor("the first reminder's alarm") { alarms.scheduledAlarms.isNotEmpty() }
        // first() takes a single emission from the DAO's flow: the reminders stored at that
        // moment.
        val stored = runBlocking { GlobalContext.get().get<ReminderDao>().getAll().first() }
        assertEquals(1, stored.size)
        assertEquals(true, stored.single().isWeekly)
    }

    @Test
    fun theFirstWeeklyReminderIsSetAtTheTimeTheHomeScreenOpens() {
        // The hour and minute are read before and after the screen opens, so crossing a minute
        // boundary still passes. For example, before 9:59 and after 10:00 both count as matches.
        val before = Calendar.getInstance().let { listOf(it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE)) }
        homeAs("reminder@example.com", UnitSystem.Onboarded)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        waitFor("the first reminder's alarm") { alarms.scheduledAlarms.isNotEmpty() }
        val after = Calendar.getInstance().let { listOf(it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE)) }
        val stored = runBlocking { GlobalContext.get().get<ReminderDao>().getAll().first() }.single()
        assertTrue(listOf(stored.hour, stored.minute).let { it == before || it == after })
    }
}
