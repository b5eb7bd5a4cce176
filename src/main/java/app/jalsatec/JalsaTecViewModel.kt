package app.jalsatec

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.calculation.TypedQueryLiveData
import app.calculation.model.MeasurementWrapper
import app.repo.AuthRepository
import app.repo.CalculatedValuesRepositoryImpl
import app.repo.FirebaseRepo
import app.repo.MeasurementRepo
import app.solbero.sync.MeasurementTrends
import com.talsaria.solbero.R
import com.talsaria.solbero.calculators.CalculationType
import conversions.LiveDataConverters
import java.util.Locale

/**
 * Dietary needs (JalsaTecFragment): the resting energy expenditure (BMR) from lean body mass, and
 * the daily caloric goal = BMR x activity multiplier x goal multiplier, which it saves to
 * users/<uid>/caloricGoal whenever the BMR, activity level or goal changes.
 */
class JalsaTecViewModel(
    private val application: Application,
    calculatedValuesRepo: CalculatedValuesRepositoryImpl,
    userRepo: AuthRepository,
) : ViewModel() {
    /** BMR, users/<uid>/daily_energy_expenditure. */
    val basalMetabolicRate: LiveData<Double> =
        TypedQueryLiveData(FirebaseRepo.getDailyEnergyExpenditureRef(), Double::class.java)
    /** Saved caloric goal, users/<uid>/caloricGoal. */
    val calories: LiveData<Double> =
        TypedQueryLiveData(FirebaseRepo.getUserChildRef(FirebaseRepo.CALORIC_GOAL_KEY), Double::class.java)
    /** Activity level spinner position (0 sedentary, 1 active, 2 very active). */
    val activityLevel: LiveData<Int> =
        TypedQueryLiveData(FirebaseRepo.getUserChildRef(FirebaseRepo.ACTIVITY_LEVEL_KEY), Int::class.java)
    /** Goal spinner position (0 lose, 1 keep, 2 gain). */
    val weightGoal: LiveData<Int> =
        TypedQueryLiveData(FirebaseRepo.getUserChildRef(FirebaseRepo.GOAL_KEY), Int::class.java)

    /** Caloric goal formula text, "= BMR * activity * goal"; saves the goal on each change. */
    val caloricGoalFormula = MediatorLiveData<String>()
    /** Latest lean body mass in kg, or -1 when unknown. */
    val leanBodyMassKg = MediatorLiveData<Float>()
    /** BMR formula text, " = 370 + (21.6 * LBM) ". */
    val bmrFormula = MediatorLiveData<String>()
    /** Measurements the user enters for the calculation (weight and the body fat method's). */
    val dataEntries = MutableLiveData<List<MeasurementWrapper>>()

    private var leanMass: Float? = null
    private var weightUnits: String? = null

    init {
        val rebuild = { _: Any? ->
            val bmr = basalMetabolicRate.value
            val level = activityLevel.value
            val goal = weightGoal.value
            caloricGoalFormula.value = formulaText(activityMultiplier(level), goalMultiplier(goal), bmr?.toFloat())
            saveCaloricGoal(bmr, level, goal)
        }
        caloricGoalFormula.addSource(basalMetabolicRate, rebuild)
        caloricGoalFormula.addSource(activityLevel, rebuild)
        caloricGoalFormula.addSource(weightGoal, rebuild)

        val leanMassLive = calculatedValuesRepo.observeCalculationsLive(CalculationType.LEAN_BODY_MASS, userRepo.userId)
        val weightLive = TypedQueryLiveData(
            FirebaseRepo.getMeasurementRef(LiveDataConverters.weightString),
            com.talsaria.solbero.firebase_data_model.Measurement::class.java)
        leanBodyMassKg.addSource(leanMassLive) {
            leanMass = it?.getLatestValue()
            updateLeanMassKg()
        }
        leanBodyMassKg.addSource(weightLive) {
            weightUnits = it?.units
            updateLeanMassKg()
        }
        bmrFormula.addSource(leanBodyMassKg) {
            val lbm = if (it <= 0f) application.getString(R.string.unknown) else it.toInt().toString()
            bmrFormula.value = " = 370 + (21.6 * $lbm) "
        }
    }

    private fun updateLeanMassKg() {
        val mass = leanMass ?: return
        leanBodyMassKg.value = MeasurementTrends.stripUnits(
            mass, weightUnits ?: LiveDataConverters.kgString, LiveDataConverters.lbsString, LiveDataConverters.kgString)
    }

    suspend fun loadDataEntries() {
        dataEntries.postValue(MeasurementRepo.getMeasurementWrappers(application))
    }

    /** "" without both multipliers; a missing or negative BMR shows the unknown text. */
    private fun formulaText(activity: Float?, goal: Float?, bmr: Float?): String {
        if (activity == null || goal == null) return ""
        val bmrText = if (bmr != null && bmr >= 0f) bmr.toInt().toString() else application.getString(R.string.unknown)
        return "= $bmrText * ${format(activity)} * ${format(goal)}"
    }

    private fun format(value: Float) = String.format(Locale.getDefault(), "%.2f", value)

    companion object {
        /** Level 1 gives 1.5 and level 2 gives 2.0; null, 0 and any other value give 1.3. */
        fun activityMultiplier(level: Int?): Float = when (level) {
            1 -> 1.5f
            2 -> 2.0f
            else -> 1.3f
        }

        /** Goal 0 gives 0.85 and goal 2 gives 1.15; null, 1 and any other value give 1.0. */
        fun goalMultiplier(goal: Int?): Float = when (goal) {
            0 -> 0.85f
            2 -> 1.15f
            else -> 1.0f
        }

        /**
         * Writes nothing when any input is null or the product is not positive. Example: BMR 1500
         * at level 1 with goal 0 gives 1500 * 1.5 * 0.85 = 1912.5.
         */
        fun saveCaloricGoal(bmr: Double?, level: Int?, goal: Int?) {
            if (bmr == null || level == null || goal == null) return
            val dailyCalories = bmr * activityMultiplier(level) * goalMultiplier(goal)
            if (dailyCalories > 0.0) {
                FirebaseRepo.getUserChildRef(FirebaseRepo.CALORIC_GOAL_KEY)?.setValue(dailyCalories)
            }
        }
    }
}
