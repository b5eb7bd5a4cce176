/*
 * Starts HelpActivity and waits until its Compose root exists. It then checks that the
 * best-practices title, the waist instructions and the navy-method text appear among the node
 * texts, and that the forearms image is present by its content description.
 */
package com.talsaria.solbero.ui.help

import com.talsaria.solbero.AppReset

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RuntimeEnvironment
import com.talsaria.solbero.R
import com.talsaria.solbero.TestScreens
import com.talsaria.solbero.TestScreens.nodes
import com.talsaria.solbero.TestScreens.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {
    @After fun stopTheApp() = AppReset.afterTest()

    private val app: android.app.Application = RuntimeEnvironment.getApplication()

    @Test
    fun helpShowsTheInstructionsAndAnImagePerSite() {
        val screen = Robolectric.buildActivity(HelpActivity::class.java).setup().get().window.decorView
        waitFor("the help screen") { TestScreens.composeRoot(screen) != null }
        // getOrNull(...).orEmpty() makes nodes without text contribute nothing instead of failing
        // the lookup.
        val texts = nodes(screen).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(texts.containsAll(listOf(app.getString(R.string.best_practices_title), app.getString(R.string.instructions_waist), app.getString(R.string.navy_method))))
        // Images are matched by content description, because that is where an image node carries
        // its label, not in the Text property.
        val images = nodes(screen).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        assertTrue(images.contains(app.getString(R.string.forearms)))
    }
}
