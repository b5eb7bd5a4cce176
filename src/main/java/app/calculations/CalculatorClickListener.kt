/*
 * Handles a click on a calculated-value row and picks the action from the `kind` flag and the
 * calculator's type. When kind is 0 it shows information. The two body-fat types open a web page
 * in a Custom Tab. BMI and waist-to-hips build a dialog here. Lean body mass, body fat mass and
 * waist-to-height pass a title and description to alertAction. Any other kind opens the entry
 * activity for navy body fat, caliper body fat, BMI or waist-to-hips. Types with no branch are
 * logged as an error event through the host's analytics helper.
 */
package app.calculations

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import app.dialogs.AlertDialogBuilder
import app.measurement2.FirebaseCalculatedValue
import app.measurements.ui.DismissDialogListener
import com.talsaria.solbero.R
import com.talsaria.solbero.calculators.CalculationType
import com.talsaria.solbero.ui.home.calculated_values.bmi.EnterBMIActivity
import com.talsaria.solbero.ui.home.calculated_values.bodyfat_caliper.EnterBodyFatCaliperActivity
import com.talsaria.solbero.ui.home.calculated_values.bodyfat_navy.EnterBodyFatPercentageNavyActivity
import com.talsaria.solbero.ui.home.calculated_values.enter_waist_hips.EnterWaistHipsActivity

/**
 * One listener instance serves one row. It keeps the row's calculator, its view holder (which
 * supplies the context and analytics), and the kind that chooses between the info and edit
 * behaviour.
 */
class CalculatorClickListener(
    val calculator: FirebaseCalculatedValue?,
    val host: CalculatedValueViewHolder,
    val kind: Int
) :
        View.OnClickListener {
    /**
     * The context is read from the host on every click rather than stored, so each click uses
     * whatever context the holder has at that moment.
     */
    override fun onClick(view: View) {
        val context = host.context
        // Only the exact value 0 selects the information actions. Every other value, including
        // negatives, reaches the edit branch.
        if (kind == 0) {
            // A null calculator yields a null type, which matches no case and falls through to the
            // error logging.
            when (calculator?.type) {
                CalculationType.NAVY_BODY_FAT -> context?.let {
                    // The tab is tinted with the chrome_tab_toolbar color, offers a share action
                    // and shows the page title.
                    val builder = CustomTabsIntent.Builder()
                    builder.setToolbarColor(ContextCompat.getColor(it, R.color.chrome_tab_toolbar))
                    builder.setShareState(CustomTabsIntent.SHARE_STATE_ON)
                    builder.setShowTitle(true)
                    builder.build().launchUrl(it, Uri.parse("https://www.app-vendor.example/navy-body-fat-estimation"))
                }
                CalculationType.CALIPER_BODY_FAT ->
                    context?.let {
                    val builder = CustomTabsIntent.Builder()
                    builder.setToolbarColor(ContextCompat.getColor(it, R.color.chrome_tab_toolbar))
                    builder.setShareState(CustomTabsIntent.SHARE_STATE_ON)
                    builder.setShowTitle(true)
                    builder.build().launchUrl(it, Uri.parse("https://www.app-vendor.example/jackson-pollock-3point-body-fat-estimation-technique"))
                    }

                CalculationType.BMI ->
                    context?.let {
                        AlertDialogBuilder(it).apply {
                            // Inflated without a parent because the dialog hosts the view, so the
                            // root element's layout attributes are not applied.
                            val inflater = it.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val customDialogView = inflater.inflate(R.layout.dialog_bmi_info, null)
                            setTitle(it.getString(R.string.string_BMI))
                            setPositiveButton(R.string.string_ok, DismissDialogListener(6))
                            setView(customDialogView)
                            create()
                            show()
                        }
                    }

                // These branches dereference the context with !!, whereas the Custom Tab and
                // dialog branches do nothing when it is null.
                CalculationType.LEAN_BODY_MASS ->
                    alertAction(context = context!!, title = context.getString(R.string.string_leanbodymass),
                        message = context.getString(R.string.string_leanbodymass_description) )

                CalculationType.BODY_FAT_MASS ->
                    alertAction(context = context!!, title = context.getString(R.string.string_bodyfatmass),
                        message = context.getString(R.string.string_bodyfatmass_description) )

                CalculationType.WAIST_HIPS ->

                    context?.let {
                        AlertDialogBuilder(it).apply {
                            setTitle(it.getString(R.string.waist_to_hips))
                            setMessage(it.getString(R.string.waist_to_hips_message))
                            setPositiveButton(R.string.string_ok, DismissDialogListener(5))
                            create()
                            show()
                        }
                    }

                CalculationType.WAIST_HEIGHT ->
                    alertAction(context = context!!, title = context.getString(R.string.waist_to_height),
                        message = context.getString(R.string.waist_to_height_description) )

                else -> host.analyticsHelper.logEvent("info_button_error", calculator?.name?:"", "error")
            }

        } else {

            // Same null handling as the info branch: an unknown or missing type is only logged,
            // and no screen opens.
            when (calculator?.type) {

                CalculationType.NAVY_BODY_FAT -> {
                    val intent = Intent(context!!, EnterBodyFatPercentageNavyActivity::class.java)
                    val configureIntent: (Intent) -> Unit = {}
                    configureIntent(intent)
                    context.startActivity(intent, null)
                }

                CalculationType.CALIPER_BODY_FAT -> {
                    val intent = Intent(context!!, EnterBodyFatCaliperActivity::class.java)
                    val configureIntent: (Intent) -> Unit = {}
                    configureIntent(intent)
                    context.startActivity(intent, null)
                }

                // BMI and waist-to-hips start their activity directly, without the
                // intent-configuration step used by the two body-fat branches.
                CalculationType.BMI -> context!!.startActivity(Intent(context, EnterBMIActivity::class.java))
                CalculationType.WAIST_HIPS -> {
                    context?.let {
                        it.startActivity(Intent(it, EnterWaistHipsActivity::class.java))
                    }
                }
                else -> {
                    // Uses a different event name from the info branch, so the two kinds of
                    // failure can be told apart in analytics.
                    host.analyticsHelper.logEvent("edit_calc_val_button_error", calculator?.name ?: "", "error")
                }
            }

        }
    }



}
