package conversions

import app.meltato.Gender
import com.talsaria.solbero.R

/**
 * Body-fat classification by gender, the bands of the body-fat legends (app/bodyfat/ui):
 * men athletic up to 13%, fit 14-17, normal 18-24, obese 25 and above; women athletic up to 20%,
 * fit 21-24, normal 25-31, obese 32 and above.
 */
object FlowConverters {
    fun classificationRes(gender: Gender?, bodyFatPercent: Float): Int {
        val limits = if (gender == Gender.MALE) floatArrayOf(14f, 18f, 25f) else floatArrayOf(21f, 25f, 32f)
        return when {
            bodyFatPercent < limits[0] -> R.string.athletic
            bodyFatPercent < limits[1] -> R.string.fit
            bodyFatPercent < limits[2] -> R.string.normal
            else -> R.string.obese
        }
    }
}
