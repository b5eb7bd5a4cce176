package app.bmi

import androidx.annotation.StringRes
import com.talsaria.solbero.R

/**
 * The BMI bands, each with the label the summary shows for it (bounds in bmi.DateRangeFactory).
 */
enum class BmiCategory(@StringRes val descriptionRes: Int) {
    UNDERWEIGHT(R.string.underweight),
    NORMAL(R.string.normal),
    OVERWEIGHT(R.string.overweight),
    OBESE(R.string.obese)
}
