/*
 * Builds the settings screen's view holder used by SettingsActivity: inflate finds every control
 * by id once and hands them to the private constructor. The fields are JvmField, so Java reads
 * them as public fields with no getters. There, toggle is the total gain-loss switch and summary
 * shows the height text.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import com.talsaria.solbero.R

/** View binding of layout activity_settings (written by hand). */
class ActivitySettingsBinding private constructor(
    @JvmField val root: View,
    @JvmField val radioGroupUnits: RadioGroup,
    @JvmField val radioButtonImperial: RadioButton,
    @JvmField val radioButtonMetric: RadioButton,
    @JvmField val radioGroupGender: RadioGroup,
    @JvmField val radioButtonMale: RadioButton,
    @JvmField val radioButtonFemale: RadioButton,
    @JvmField val radioGroupMethod: RadioGroup,
    @JvmField val bodyFatMethodHelp: Button,
    @JvmField val switchShowBmi: Switch,
    @JvmField val switchShowBodyFat: Switch,
    @JvmField val toggle: Switch,
    @JvmField val summary: TextView,
    @JvmField val buttonHeight: Button,
    @JvmField val spinnerBirthYear: Spinner,
    @JvmField val buttonDone: Button
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySettingsBinding {
            // Inflated without a parent and not attached; the caller passes root to
            // setContentView, as SettingsActivity does.
            val root = inflater.inflate(R.layout.activity_settings, null, false)
            // Arguments are matched by position, and several neighbours share a type, such as the
            // Imperial and Metric radio buttons or the plain buttons, so a swapped pair would
            // still compile and bind the wrong view; each !! throws at once on a missing id.
            return ActivitySettingsBinding(
                root,
                root.findViewById<RadioGroup>(R.id.radioGroupUnits)!!,
                root.findViewById<RadioButton>(R.id.radioButtonImperial)!!,
                root.findViewById<RadioButton>(R.id.radioButtonMetric)!!,
                root.findViewById<RadioGroup>(R.id.radioGroupGender)!!,
                root.findViewById<RadioButton>(R.id.radioButtonMale)!!,
                root.findViewById<RadioButton>(R.id.radioButtonFemale)!!,
                root.findViewById<RadioGroup>(R.id.radioGroupMethod)!!,
                root.findViewById<Button>(R.id.bodyFatMethodHelp)!!,
                root.findViewById<Switch>(R.id.switchShowBmi)!!,
                root.findViewById<Switch>(R.id.switchShowBodyFat)!!,
                root.findViewById<Switch>(R.id.toggle)!!,
                root.findViewById<TextView>(R.id.summary)!!,
                root.findViewById<Button>(R.id.buttonHeight)!!,
                root.findViewById<Spinner>(R.id.spinnerBirthYear)!!,
                root.findViewById<Button>(R.id.buttonDone)!!
            )
        }
    }
}
