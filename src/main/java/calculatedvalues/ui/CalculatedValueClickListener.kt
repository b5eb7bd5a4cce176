/*
 * Handles taps on a calculated-value row's info button by switching on the stored calculation's
 * type. The two body-fat types open a guide web page in a Custom Tab tinted with the app's toolbar
 * colour. BMI shows a dialog built around an inflated info layout. Lean body mass, body fat mass,
 * waist-to-hips and waist-to-height show a title-and-message dialog. Any other type, or a null
 * calculation, only logs an "info_button_error" analytics event with the calculation name or an
 * empty string. The context and the analytics helper both come from the view holder passed in, so
 * the listener must be built for the holder the row is bound to.
 */
package calculatedvalues.ui

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import app.calculation.model.StoredCalculation
import com.talsaria.solbero.R
import com.talsaria.solbero.calculators.CalculationType
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Holds the calculation captured when the row was bound, so a tap acts on that calculation even if
 * it was rebound later without a new listener.
 */
class CalculatedValueClickListener(val calculatedValue: StoredCalculation?, val viewHolder: CalculatedValueViewHolder) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // The safe call turns a null calculation into a null subject, which matches no listed type
        // and falls to the error branch.
        when (calculatedValue?.calculationType) {
            CalculationType.BODY_FAT_NAVY -> {
                val context = viewHolder.context
                if (context != null) {
                    // The toolbar colour is resolved from the holder's context on each click, just
                    // before the tab is built.
                    val toolbarColor = ContextCompat.getColor(context, R.color.chrome_tab_toolbar)
                    // Share state on adds the browser's share action, and setShowTitle shows the
                    // page title in the toolbar rather than only the address.
                    CustomTabsIntent.Builder()
                        .setToolbarColor(toolbarColor)
                        .setShareState(CustomTabsIntent.SHARE_STATE_ON)
                        .setShowTitle(true)
                        .build()
                        .launchUrl(
                            context,
                            Uri.parse("https://www.fitness-guides.example/navy-body-fat-estimation")
                        )
                }

            }
            CalculationType.BODY_FAT_CALIPER -> {
                val context = viewHolder.context
                if (context != null) {
                    val toolbarColor = ContextCompat.getColor(context, R.color.chrome_tab_toolbar)
                    CustomTabsIntent.Builder()
                        .setToolbarColor(toolbarColor)
                        .setShareState(CustomTabsIntent.SHARE_STATE_ON)
                        .setShowTitle(true)
                        .build()
                        .launchUrl(
                            context,
                            Uri.parse("https://www.fitness-guides.example/jackson-pollock-3point-body-fat-estimation-technique")
                        )
                }
            }
            CalculationType.BMI -> {
                val context = viewHolder.context
                if (context != null) {
                    val dialogBuilder = MaterialAlertDialogBuilder(context)
                    val inflater = viewHolder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // The layout is inflated with a null root, so only the dialog's setView places
                    // it in a container.
                    val view = inflater.inflate(R.layout.dialog_bmi_info, null)
                    dialogBuilder.setTitle(viewHolder.context.getString(R.string.string_BMI))
                    dialogBuilder.setPositiveButton(R.string.string_ok, DialogClickListener(0))
                    dialogBuilder.setView(view)
                    dialogBuilder.create()
                    dialogBuilder.show()
                }

            }
            CalculationType.LEAN_BODY_MASS -> {
                val context = viewHolder.context
                // Both strings are looked up before showBasicDialog builds the dialog, so a
                // missing resource fails before any dialog is shown.
                showBasicDialog(context, context.getString(R.string.string_leanbodymass),
                                viewHolder.context.getString(R.string.string_leanbodymass_description))
            }
            CalculationType.BODY_FAT_MASS -> {
                val context = viewHolder.context
                showBasicDialog(context, context.getString(R.string.string_bodyfatmass),
                                viewHolder.context.getString(R.string.string_bodyfatmass_description))
            }
            CalculationType.WAIST_TO_HIPS -> {
                val context = viewHolder.context
                if (context != null) {
                    // This branch builds the same title, message and OK dialog as showBasicDialog,
                    // but inline and behind a context null check.
                    val dialogBuilder = MaterialAlertDialogBuilder(context)
                    dialogBuilder.setTitle(viewHolder.context.getString(R.string.waist_to_hips))
                    dialogBuilder
                        .setMessage(viewHolder.context.getString(R.string.waist_to_hips_message))
                    dialogBuilder
                        .setPositiveButton(R.string.string_ok, DialogClickListener(0))
                    dialogBuilder.create()
                    dialogBuilder.show()
                }
            }
            CalculationType.WAIST_TO_HEIGHT -> {
                val context = viewHolder.context
                showBasicDialog(context, context.getString(R.string.waist_to_height),
                                viewHolder.context.getString(R.string.waist_to_height_description))
            }
            else ->
                viewHolder.analyticsHelper.logBundleEvent("info_button_error",
                                                          calculatedValue?.name ?: "",
                                                          "error")
        }
    }
}

/** Title, message and an OK button that dismisses. */
private fun showBasicDialog(context: Context, title: String, message: String) {
    // The builder's show() creates and displays the dialog in a single call.
    MaterialAlertDialogBuilder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.string_ok, DialogClickListener(0))
        .show()
}
