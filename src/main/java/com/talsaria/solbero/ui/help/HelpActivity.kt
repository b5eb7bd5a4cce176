/*
 * An activity that shows a scrolling help screen built with Compose and reports its screen class
 * and name through TrackedActivity. On creation, onCreate sets HelpScreen as the content.
 * HelpScreen stacks headings, instruction text, two DropdownSelector entries and one group per
 * body measurement into one column. SectionHeading and InstructionText give every heading and body
 * text the same typography and top spacing.
 */
package com.talsaria.solbero.ui.help

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics2.TrackedActivity
import app.stats.DropdownSelector
import com.talsaria.solbero.R

class HelpActivity : TrackedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The superclass call comes before setContent, so base activity setup finishes before the
        // UI is attached.
        super.onCreate(savedInstanceState)
        setContent {
            HelpScreen()
        }
    }

    /**
     * simpleName is nullable, so the literal fallback keeps getScreenClass from returning null.
     */
    private val screenClass = HelpActivity::class.simpleName ?: "HelpActivity"
    override fun getScreenClass() = screenClass
    private val screenName = "help_screen"

    /**
     * Screen name reported through TrackedActivity.
     */
    override fun getScreenName() = screenName
}

/**
 * The help screen of help/HelpScreen.kt (kept there in compiled form): headings, instructions, the
 * two body-fat method dropdowns and eight image sections, in display order, in a scrolling column.
 * The images stood at placeholder addresses; a plain placeholder shows in their place.
 */
@Composable
private fun HelpScreen() {
    MaterialTheme {
        // The padding comes after verticalScroll, so the 16dp inset belongs to the scrolled
        // content and moves with it.
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            SectionHeading(R.string.best_practices_title)
            InstructionText(R.string.instructions_general)
            SectionHeading(R.string.string_bodyfatpercentage)
            InstructionText(R.string.instructions_body_fat)
            // The asymmetric padding (start 16dp, end 8dp) indents both dropdowns past the
            // column's own 16dp inset.
            DropdownSelector(R.string.navy_method, R.string.navy_help_body, Modifier.padding(start = 16.dp, end = 8.dp))
            DropdownSelector(
                R.string.jackson_pollock_help_title, R.string.jackson_pollock_help_body1,
                Modifier.padding(start = 16.dp, end = 8.dp)
            )
            // Each pair maps a heading string id to its instruction string id. The pairs are
            // destructured in forEach, and list order is display order, so the eight entries give
            // eight heading, text and image groups.
            listOf(
                R.string.string_waist to R.string.instructions_waist,
                R.string.string_hips to R.string.instructions_hips,
                R.string.string_neck to R.string.instructions_neck,
                R.string.biceps to R.string.instructions_biceps,
                R.string.string_chest to R.string.instructions_chest,
                R.string.thigh to R.string.instructions_thigh,
                R.string.calves to R.string.instructions_calves,
                R.string.forearms to R.string.instructions_forearm,
            ).forEach { (heading, text) ->
                SectionHeading(heading)
                InstructionText(text)
                Image(
                    painterResource(R.drawable.help_image_placeholder),
                    contentDescription = stringResource(heading),
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
                )
            }
        }
    }
}

@Composable
private fun SectionHeading(@StringRes text: Int) {
    // The 24dp top gap separates each section from the content above it.
    Text(stringResource(text), Modifier.padding(top = 24.dp), style = MaterialTheme.typography.h6)
}

@Composable
private fun InstructionText(@StringRes text: Int) {
    // The small 4dp gap keeps instruction text visually attached to its heading.
    Text(stringResource(text), Modifier.padding(top = 4.dp), style = MaterialTheme.typography.body1)
}
