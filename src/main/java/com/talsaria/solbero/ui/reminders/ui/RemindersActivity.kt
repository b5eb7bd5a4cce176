/*
 * Hosts the reminders screen by setting Compose content that invokes a RemindersScreenContent
 * built around this activity, which it needs for back navigation.
 */
package com.talsaria.solbero.ui.reminders.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

class RemindersActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            RemindersScreenContent(this@RemindersActivity)()
        }
    }
}
