/*
 * Records a finished share by logging the chosen component and sending a "share_complete" Firebase
 * Analytics event that names its class and package.
 */
package com.talsaria.solbero.util.sharing

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import app.logging.AppLogger

/**
 * [ShareReceiver] receives intents when a share completes.
 */
class ShareReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Does nothing unless both arguments are non-null and the device runs Android M or later.
        if (context != null && intent != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val target: ComponentName? = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
            AppLogger.log("Received share broadcast, component ${target?.packageName} ${target?.className}")
            // send the result to analytics API
            val analytics = FirebaseAnalytics.getInstance(context)
            val params = ParametersBuilder()
            // When the intent carries no chosen component, both parameters fall back to "unknown",
            // so the event is still logged.
            params.param("class", target?.className ?: "unknown")
            params.param("package", target?.packageName ?: "unknown")
            analytics.logEvent("share_complete", params.bundle)
        }
    }
}
