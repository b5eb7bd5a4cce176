/*
 * Displays a static help layout about body-fat methods under a toolbar whose up arrow acts as
 * back, and logs a screen view under the class's simple name when it is created.
 */
package com.talsaria.solbero.ui.signupflow

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.talsaria.solbero.R
import app.core.FirebaseEventLogger
import androidx.appcompat.widget.Toolbar
import org.koin.android.ext.android.inject

class BodyFatMethodHelpActivity : AppCompatActivity() {
    private val analytics: FirebaseEventLogger by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_body_fat_method_help)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        analytics.logScreenView(this, BodyFatMethodHelpActivity::class.simpleName)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Once setDisplayHomeAsUpEnabled is on, the up arrow arrives as android.R.id.home.
        // Returning true consumes it, and every other item falls through to the default handling.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
