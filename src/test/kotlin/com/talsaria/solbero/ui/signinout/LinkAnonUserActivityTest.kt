/*
 * Tests turning a guest into an email account on LinkAnonUserActivity. Each test signs in
 * anonymously with FirebaseAuth and fills the Compose form through the helpers imported from
 * SignInActivityComposeTest. It then checks the current user, the shown texts and the next started
 * activity. Both the app and the auth session are reset after every test.
 */
package com.talsaria.solbero.ui.signinout

import com.talsaria.solbero.AppReset
import com.talsaria.solbero.TestScreens

import com.google.firebase.auth.FirebaseAuth
import androidx.compose.ui.semantics.SemanticsActions
import com.talsaria.solbero.ui.signinout.SignInActivityComposeTest.Companion.click
import com.talsaria.solbero.ui.signinout.SignInActivityComposeTest.Companion.idle
import com.talsaria.solbero.ui.signinout.SignInActivityComposeTest.Companion.node
import com.talsaria.solbero.ui.signinout.SignInActivityComposeTest.Companion.setText
import com.talsaria.solbero.ui.signinout.SignInActivityComposeTest.Companion.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LinkAnonUserActivityTest {
    @After fun stopTheApp() = AppReset.afterTest()


    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun linkingAGuestToAnEmailKeepsTheUserAndGoesHome() {
        val auth = FirebaseAuth.getInstance()
        // The anonymous sign-in completes on a later task, so idle() runs it before currentUser is
        // read.
        auth.signInAnonymously()
        idle()
        val guest = auth.currentUser!!.uid

        TestScreens.installPlayServices()
        val activity = Robolectric.buildActivity(LinkAnonUserActivity::class.java).setup().get()
        // The email has spaces around it. The stored email below has none, so they must be trimmed
        // before linking.
        setText(activity, "Email", " dee@example.com ")
        setText(activity, "Password", "secret12")
        click(activity, "Create account")

        // The same uid, no longer anonymous, shows the guest was linked rather than replaced by a
        // new account.
        assertEquals(guest, auth.currentUser!!.uid)
        assertFalse(auth.currentUser!!.isAnonymous)
        assertEquals("dee@example.com", auth.currentUser!!.email)
        assertEquals(AccountTestSupport.HOME, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun doneOnThePasswordWithNoEmailShowsAnErrorAndKeepsTheGuest() {
        val auth = FirebaseAuth.getInstance()
        auth.signInAnonymously()
        idle()

        val activity = Robolectric.buildActivity(LinkAnonUserActivity::class.java).setup().get()
        setText(activity, "Password", "secret12")
        // Fires the keyboard's done action on the password field instead of pressing the button,
        // with the email still empty.
        node(activity, "Password").config[SemanticsActions.OnImeAction].action!!.invoke()
        idle()

        assertTrue(auth.currentUser!!.isAnonymous)
        assertTrue(texts(activity).contains("Email and password must not be empty"))
    }
}
