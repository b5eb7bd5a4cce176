/*
 * Tests the sign-in screen, and its companion holds the Compose helpers that other account tests
 * import. Each helper finds the Compose root under a View and reads the merged semantics tree. It
 * picks a node by its text or label, invokes that node's semantics action, and idles the main
 * looper for a second so the result is composed before the next step. Tests first create or sign
 * out Firebase users, then drive the screen and check the current user, the latest toast, the
 * visible texts and the activity started next. The screen opens offering "Create account", so
 * sign-in tests tap "Log in" first.
 */
package com.talsaria.solbero.ui.signinout

import com.talsaria.solbero.AppReset

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.firebase.auth.FirebaseAuth
import com.talsaria.solbero.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.google.firebase.database.FirebaseDatabase
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignInActivityComposeTest {
    @After fun stopTheApp() = AppReset.afterTest()

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun signInWithEmailSignsTheAccountIn() {
        val auth = FirebaseAuth.getInstance()
        // Creating the user also signs it in. Its uid is kept and it is signed out, so the screen
        // must sign the same account back in.
        auth.createUserWithEmailAndPassword("ann@example.com", "secret12")
        idle()
        val uid = auth.currentUser!!.uid
        auth.signOut()

        val activity = Robolectric.buildActivity(SignInActivityCompose::class.java).setup().get()
        tap(activity, "Log in")
        setText(activity, "Email", "ann@example.com")
        setText(activity, "Password", "secret12")
        click(activity, "Sign in")

        assertEquals(uid, auth.currentUser?.uid)
        assertEquals(activity.getString(R.string.signed_in), ShadowToast.getTextOfLatestToast())
        // not onboarded yet: onboarding
        assertEquals(AccountTestSupport.ONBOARDING, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun signInOfAnOnboardedAccountGoesHome() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("al@example.com", "secret12")
        idle()
        val uid = auth.currentUser!!.uid
        // where onboarding stores the flag (users/<uid> + <uid>/IsFourthImportComplete)
        FirebaseDatabase.getInstance().getReference("users").child(uid).child(uid).child("IsFourthImportComplete").setValue(true)
        auth.signOut()

        val activity = Robolectric.buildActivity(SignInActivityCompose::class.java).setup().get()
        tap(activity, "Log in")
        setText(activity, "Email", "al@example.com")
        setText(activity, "Password", "secret12")
        click(activity, "Sign in")

        assertEquals(AccountTestSupport.HOME, shadowOf(activity).nextStartedActivity.component?.className)
        // Going home also finishes the sign-in activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun signInWithAWrongPasswordShowsTheError() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("eve@example.com", "secret12")
        idle()
        FirebaseAuth.getInstance().signOut()

        val activity = Robolectric.buildActivity(SignInActivityCompose::class.java).setup().get()
        tap(activity, "Log in")
        setText(activity, "Email", "eve@example.com")
        setText(activity, "Password", "secret13")
        click(activity, "Sign in")

        // A failed sign-in leaves no current user, and the error text starts with a fixed prefix.
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
        assertTrue(texts(activity).any { it.startsWith("Authentication failed: ") })
    }

    @Test
    fun signUpWaitsForAnEmailAndAStrongPassword() {
        val activity = Robolectric.buildActivity(SignInActivityCompose::class.java).setup().get()
        // Fields are set in an order that shows each rule alone: the password first, while the
        // email is still empty.
        setText(activity, "Password", "secret12")
        // an empty e-mail keeps the button off
        assertTrue(SemanticsProperties.Disabled in node(activity, "Create account", button = true).config)
        setText(activity, "Email", "bob@example.com")
        assertTrue(SemanticsProperties.Disabled !in node(activity, "Create account", button = true).config)
        // a weak password turns it off again
        setText(activity, "Password", "abc")
        // "abc" fails the strength rule even with a valid email. button = true reads the state
        // from the clickable node that carries the label.
        assertTrue(SemanticsProperties.Disabled in node(activity, "Create account", button = true).config)
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun guestSignInSignsInAnonymously() {
        val activity = Robolectric.buildActivity(SignInActivityCompose::class.java).setup().get()
        click(activity, "Continue as guest")

        assertTrue(FirebaseAuth.getInstance().currentUser!!.isAnonymous)
        assertEquals(activity.getString(R.string.signed_in), ShadowToast.getTextOfLatestToast())
        assertEquals(AccountTestSupport.ONBOARDING, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun googleSignInSignsInWithThePickedAccountAndACancelledOneStopsTheSpinner() {
        val activity = Robolectric.buildActivity(SignInActivityCompose::class.java).setup().get()
        // The screen counts as spinning while any node reports ProgressBarRangeInfo, as an
        // indeterminate progress indicator does.
        val spinning = { nodes(rootOf(activity)).any { SemanticsProperties.ProgressBarRangeInfo in it.config } }
        // a few posted tasks (frames) only: the turning spinner's animation never lets the looper idle
        val frames = { repeat(20) { shadowOf(Looper.getMainLooper()).runOneTask() } }
        fun signInWithGoogle(pick: (SignInHubActivity) -> Unit) {
            // The click action is invoked directly, so no one-second idle runs while the spinner
            // turns; frames() then runs a bounded number of tasks.
            node(activity, "Sign in with Google", button = true).config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            assertTrue(spinning())
            // The sign-in request shows up as an activity started for result. Its intent both
            // builds the chooser and routes the chooser's result back.
            val request = shadowOf(activity).nextStartedActivityForResult
            val chooser = Robolectric.buildActivity(SignInHubActivity::class.java, request.intent).create().start().resume().get()
            pick(chooser)
            // receiveResult delivers the chooser's result code and data to the sign-in activity,
            // as if the chooser had finished.
            shadowOf(activity).receiveResult(request.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
            frames()
            assertTrue(!spinning())
        }

        // Back in the chooser cancels: no user is signed in, and the spinner must have stopped.
        signInWithGoogle { it.onBackPressed() }
        assertEquals(null, FirebaseAuth.getInstance().currentUser)

        // Clicks the second child of the chooser's first content view group. The checks after it
        // show this signs in a non-anonymous user.
        signInWithGoogle { chooser -> (chooser.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(1).performClick() }
        // The Firebase sign-in with the picked account completes after the result arrives, so idle
        // runs it.
        idle()
        assertTrue(FirebaseAuth.getInstance().currentUser?.isAnonymous == false)
        assertEquals(AccountTestSupport.ONBOARDING, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun passwordResetSendsTheEmail() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("cy@example.com", "secret12")
        idle()
        FirebaseAuth.getInstance().signOut()
        val activity = Robolectric.buildActivity(SignInActivityCompose::class.java).setup().get()
        tap(activity, "Log in")
        click(activity, "Forgot password?")
        // The reset form is a dialog, so its Compose root is searched under the dialog's window,
        // not the activity's.
        val dialog = ShadowDialog.getLatestDialog()
        val dialogRoot = rootOf(dialog.window!!.decorView)
        setText(dialogRoot, "Email", "cy@example.com")
        click(dialogRoot, "Send Reset Email")

        assertEquals("Password reset email sent successfully!", ShadowToast.getTextOfLatestToast())
    }

    companion object {
        // frames and the mode switch animation need the clock to move
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        /**
         * Depth-first search for the first Compose test root. A child subtree without one throws,
         * and the catch moves on to the next child. This level throws only when no child yields a
         * root, so the caller sees a single NoSuchElementException.
         */
        fun rootOf(view: View): ViewRootForTest {
            if (view is ViewRootForTest) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) {
                try { return rootOf(view.getChildAt(i)) } catch (_: NoSuchElementException) {}
            }
            throw NoSuchElementException("no Compose root")
        }

        fun rootOf(activity: Activity) = rootOf(activity.window.decorView)

        /**
         * true selects the merged semantics tree, where a node that merges its descendants carries
         * their properties.
         */
        fun nodes(root: ViewRootForTest) = root.semanticsOwner.getAllSemanticsNodes(true)

        /**
         * Joins every Text entry, then the EditableText. A field labelled "Email" holding "abc"
         * reads "Emailabc"; an empty one reads just its label.
         */
        fun textOf(n: SemanticsNode): String =
            (n.config.getOrNull(SemanticsProperties.Text).orEmpty() +
                listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText))).joinToString("")

        fun texts(activity: Activity) = nodes(rootOf(activity)).map { textOf(it) }

        /** The node showing [label] (text or a text field's label); with [button], its clickable parent. */
        fun node(root: ViewRootForTest, label: String, button: Boolean = false): SemanticsNode {
            idle()
            val all = nodes(root)
            return all.firstOrNull {
                val own = it.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString("") { t -> t.text }
                own == label && (!button || SemanticsActions.OnClick in it.config)
            } ?: all.firstOrNull { n -> n.children.any { c -> textOf(c) == label } && (!button || SemanticsActions.OnClick in n.config) }
                ?: throw NoSuchElementException("no '$label' in " + all.map { textOf(it) + (if (SemanticsActions.OnClick in it.config) "*" else "") })
        }

        fun node(activity: Activity, label: String, button: Boolean = false) = node(rootOf(activity), label, button)

        fun setText(root: ViewRootForTest, label: String, text: String) {
            // SetText replaces the field's whole value through its semantics action, and idle lets
            // the screen recompose with it.
            node(root, label).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            idle()
        }

        fun setText(activity: Activity, label: String, text: String) = setText(rootOf(activity), label, text)

        fun click(root: ViewRootForTest, label: String) {
            // button = true makes the click go to the clickable node even when the label sits on a
            // child.
            node(root, label, button = true).config[SemanticsActions.OnClick].action!!.invoke()
            idle()
        }

        fun click(activity: Activity, label: String) = click(rootOf(activity), label)

        /** A finger tap on the text that holds [part] (ClickableText has no click action). */
        fun tap(activity: Activity, part: String) {
            val root = rootOf(activity)
            val n = nodes(root).first { textOf(it).contains(part) }
            // The tap lands 5 px inside the node's right edge at mid-height, on the text's last
            // characters, so part has to sit at the end of the text.
            val b = n.boundsInRoot
            val x = b.right - 5f
            val y = (b.top + b.bottom) / 2
            val t = SystemClock.uptimeMillis()
            // A down and an up 10 ms apart at the same point make a tap, timed from the current
            // uptime.
            root.view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            root.view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0))
            idle()
        }
    }
}
