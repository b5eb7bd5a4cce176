/*
 * Turns clicks on the main screen's drawer items into actions: opening in-app screens, starting
 * email or browser intents, logging analytics events and showing a delete-account confirmation. A
 * click is routed by the string resource of the item's name, so only items built with one of the
 * matched resources do anything, and every click returns false.
 */
package app.listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import app.solbero.sync.NoOpIntentLambda5
import com.talsaria.solbero.R
import com.talsaria.solbero.ui.customize_measurements.CustomizeActivityTabbed
import com.talsaria.solbero.ui.reminders.ui.RemindersActivity
import com.talsaria.solbero.ui.signupflow.SettingsActivity
import com.talsaria.solbero.ui.upsell.UpSellActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.Nameable

class DrawerItemClickHandler(private val activity: MainActivity) : Function3<View?, IDrawerItem<*>, Int, Boolean> {
    override fun invoke(view: View?, item: IDrawerItem<*>, position: Int): Boolean {
        // Items that cannot carry a name are ignored, and a null name or a name without a matching
        // string resource matches no branch.
        if (item is Nameable) {
            when (item.name?.textRes) {
                R.string.nav_customize -> activity.startActivity(
                    Intent(activity, CustomizeActivityTabbed::class.java)
                )
                R.string.reminders -> activity.startActivity(Intent(activity, RemindersActivity::class.java))
                R.string.nav_settings -> activity.startActivity(Intent(activity, SettingsActivity::class.java))
                R.string.remove_ads -> {
                    // The intent is passed to NoOpIntentLambda5 before it is started. The
                    // analytics event is tagged with the simple name of MainActivity, or an empty
                    // string if that name is null.
                    activity.startActivity(
                        Intent(activity, UpSellActivity::class.java).also {
                            NoOpIntentLambda5.invoke(it)
                        }, null
                    )
                    activity.getAnalytics().logBundleEvent("upgrade_from_nav", MainActivity::class.simpleName ?: "")
                }
                R.string.nav_email -> {
                    // EXTRA_EMAIL expects an array of addresses, not a single string, which is why
                    // the one recipient is wrapped in an array.
                    val aEmailList = arrayOf("support@app.example")
                    try {
                        // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps.
                        // If none is installed, startActivity throws and the catch below shows a
                        // long snackbar instead.
                        val intent = Intent(Intent.ACTION_SENDTO).apply {
                            data = Uri.parse("mailto:")
                            putExtra(Intent.EXTRA_EMAIL, aEmailList)
                            putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                        }
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Show the error from the nav host view
                        val fragmentContainer = activity.findViewById<View>(R.id.nav_host_fragment)
                        // The snackbar is shown only when the nav host view exists in the current
                        // layout; otherwise the failure is only printed.
                        fragmentContainer?.let {
                            Snackbar.make(
                                it, activity.getString(R.string.email_error),
                                Snackbar.LENGTH_LONG
                            ).setAction("Action", null).show()
                        }
                    }
                    // This event is logged after the try block, so it is recorded whether or not
                    // an email app opened.
                    activity.getAnalytics().logBundleEvent("user_email", "m", "user_feedback")
                }
                R.string.like_us_facebook -> {
                    activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("https://www.facebook.com/examplepage")
                    })
                    activity.getAnalytics().logBundleEvent("user_facebook", "m", "user_social_networking")
                }
                R.string.email_sign_up -> {
                    activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("http://eepurl.com/example")
                    })
                    activity.getAnalytics().logBundleEvent("user_email", "m", "user_social_networking")
                }
                R.string.feedback_survey -> {
                    activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("https://docs.google.com/forms/d/e/FORM_ID/viewform?usp=sf_link")
                    })
                    activity.getAnalytics().logBundleEvent("user_survey", "m", "user_feedback")
                }
                R.string.delete_account -> {
                    // This branch only shows a confirmation dialog. Any further step runs through
                    // the listeners bound to its two buttons.
                    MaterialAlertDialogBuilder(activity).let {
                        it.setMessage(R.string.delete_account_warning)
                        it.setTitle(R.string.warning)
                        it.setPositiveButton(R.string.string_ok, ActionClickListener(activity, 1))
                        it.setNegativeButton(R.string.string_cancel, PhotosDismissClickListener(0))
                        it.show()
                    }
                }
            }
        }
        // Returning false reports the click as not consumed, so the drawer library goes on with
        // its default handling, such as closing the drawer.
        return false
    }

}
