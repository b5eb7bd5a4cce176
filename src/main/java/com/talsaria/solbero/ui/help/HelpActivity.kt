package com.talsaria.solbero.ui.help

import android.os.Bundle
import androidx.activity.compose.setContent
import app.analytics2.TrackedActivity

class HelpActivity : TrackedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            HelpScreen()
        }
    }

    /**
     * Falls back to a literal name if simpleName is null.
     */
    private val title = HelpActivity::class.simpleName ?: "HelpActivity"
    override fun getUnit() = title
    private val screenName = "help_screen"

    /**
     * Screen label reported through TrackedActivity.
     */
    override fun getLabel() = screenName
}
