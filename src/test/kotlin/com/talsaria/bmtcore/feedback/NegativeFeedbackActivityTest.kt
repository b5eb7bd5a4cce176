/*
 * Sends negative feedback through the Compose form and looks for the stored Firestore document.
 * The test signs in anonymously, switches on the first toggle, types text and presses Send
 * feedback. It then rebuilds candidate document ids from the click time and the uid and checks the
 * stored fields.
 */
package com.talsaria.bmtcore.feedback

import com.talsaria.solbero.AppReset

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.RuntimeEnvironment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.talsaria.solbero.TestScreens.nodes
import com.talsaria.solbero.TestScreens.waitFor
import java.text.SimpleDateFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NegativeFeedbackActivityTest {
    @After fun stopTheApp() = AppReset.afterTest()

    private val app: android.app.Application = RuntimeEnvironment.getApplication()

    @Test
    fun feedbackSentLandsInFirestoreUnderTheTimeAndTheUser() {
        FirebaseAuth.getInstance().signInAnonymously()
        // The uid is the tail of the document id searched for below.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // started the way NegativeFeedbackLauncher starts it
        val activity = Robolectric.buildActivity(NegativeFeedbackActivity::class.java, Intent(app, NegativeFeedbackActivity::class.java)).setup().get()
        val screen = activity.window.decorView
        // The form is ready once a node with a toggle state is composed.
        waitFor("the form") { nodes(screen).any { SemanticsProperties.ToggleableState in it.config } }

        // the first switch is "Too many ads"
        nodes(screen).first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the text field") { nodes(screen).any { SemanticsActions.SetText in it.config } }
        nodes(screen).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("needs a dark theme"))
        waitFor("the text") { true }

        // start and end bracket the click, so the document's time stamp lies between them.
        val start = System.currentTimeMillis()
        nodes(screen).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Send feedback" } && SemanticsActions.OnClick in node.config
        }.config[SemanticsActions.OnClick].action!!.invoke()
        val end = System.currentTimeMillis()
        assertTrue(activity.isFinishing)

        val format = SimpleDateFormat("yyyy-MMM-d-hh-mm-ss")
        // Candidate times run every 500 ms from 1 s before start to 1 s after end, formatted to
        // the second plus "-" and the uid. For example, start 10000 and end 10200 give 9000 to
        // 11000 in five steps. Those are only three distinct seconds, so distinct drops the
        // repeats. single needs exactly one of the ids to exist.
        val stored = (start - 1000..end + 1000 step 500).map { format.format(it) + "-" + uid }.distinct()
            .map { FirebaseFirestore.getInstance().collection("feedback").document(it).get().result }
            .single { it.exists() }
        // The first toggle was switched on, the second left off, and the typed text is stored as
        // is.
        assertEquals(true, stored.get("adsChecked"))
        assertEquals(false, stored.get("bugsChecked"))
        assertEquals("needs a dark theme", stored.get("otherText"))
    }
}
