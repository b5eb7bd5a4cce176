/*
 * Robolectric tests that start the app at LauncherActivity and follow each activity it starts.
 * Each step builds an activity, checks that it finishes, then builds the next activity from the
 * intent it started. The first test signs out and expects HomeActivity to pass on to
 * SignInActivityCompose. The second creates a user and checks the tabs and drawer. It then
 * confirms sign-out and expects sign-in to start on a cleared task. `idle()` runs the main looper
 * between steps so queued work finishes before anything is asserted.
 */
package com.talsaria.solbero

import com.talsaria.solbero.TestScreens.idle
import org.junit.After

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.talsaria.solbero.ui.home.HomeActivity
import com.talsaria.solbero.ui.launch.LauncherActivity
import com.talsaria.solbero.ui.signinout.SignInActivityCompose
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The program's start: the Application from the manifest, the launcher, the home screen or sign-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After fun stopTheApp() = AppReset.afterTest()

    /**
     * Takes the next intent that `from` started (reading it consumes it), checks that it names
     * `cls`, and builds that activity from the same intent through create, start and resume.
     */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    /**
     * Walks the view tree depth-first and collects the text of every TextView; views of any other
     * kind add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun home(): HomeActivity {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // The launcher has to finish itself once it has handed off to HomeActivity.
        assertTrue(launcher.isFinishing)
        return follow(launcher, HomeActivity::class.java)
    }

    @Test
    fun withoutAUserTheLauncherEndsOnSignIn() {
        assertTrue(RuntimeEnvironment.getApplication() is SolbeRoApplication)
        FirebaseAuth.getInstance().signOut()
        val home = home()
        assertTrue(home.isFinishing)
        // the consent screen may open as well (consent not yet given)
        val started = generateSequence { shadowOf(home).nextStartedActivity }.map { it.component!!.className }.toList()
        assertTrue(started.toString(), SignInActivityCompose::class.java.name in started)
    }

    @Test
    fun aSignedInUserReachesTheTabsAndTheDrawerAndCanSignOut() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("start@example.com", "longpassword1")
        // Runs the looper so the new user is current before the launcher checks for one.
        idle()
        val home = home()
        idle()
        val app = RuntimeEnvironment.getApplication()
        val tabs = home.findViewById<BottomNavigationView>(R.id.navView)!!.menu
        // Comparing lists checks the order of the tabs as well as their titles.
        assertEquals(
            listOf(R.string.title_home, R.string.title_calculations, R.string.title_goals, R.string.title_pictures, R.string.google_fit).map(app::getString),
            (0 until tabs.size()).map { tabs.getItem(it).title.toString() }
        )
        val drawer = texts(home.findViewById<View>(R.id.slider)!!)
        // Checks containment only, so the drawer may hold further entries.
        listOf(R.string.nav_customize, R.string.reminders, R.string.nav_settings, R.string.remove_ads).forEach {
            assertTrue(app.getString(it), app.getString(it) in drawer)
        }

        home.onConfirm()
        idle()
        assertNull(FirebaseAuth.getInstance().currentUser)
        val next = shadowOf(home).nextStartedActivity
        assertEquals(SignInActivityCompose::class.java.name, next.component!!.className)
        // Sign-in has to replace the whole task, so Back cannot return to the home screen.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
