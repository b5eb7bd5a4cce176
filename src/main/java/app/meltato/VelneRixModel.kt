/*
 * Keeps the latest body measurement series and derives from them BMI, U.S. Navy and skinfold
 * caliper body fat, fat and lean mass, waist-to-height and waist-to-hips ratios, and a basal
 * metabolic rate estimate. Incoming measurement and stored-calculation objects arrive through
 * updateFromEvents, which stores each one in its field and runs the update methods that depend on
 * it. Series are aligned by timestamp through MeasurementSeriesList before they are combined point
 * by point. Body fat results feed fat and lean mass, which in turn produce the metabolic rate sent
 * to the listener. Changed results are reported through notifyIfChanged.
 */
package app.meltato

import android.text.TextUtils
import app.solbero.sync.MeasurementTrends
import app.calculation.model.CalculationBase
import app.calculation.model.MeasurementWrapper
import app.calculation.model.StoredCalculation
import com.talsaria.solbero.calculators.CalculationType
import conversions.LiveDataConverters
import data.convert.MeasurementSeriesList
import timber.log.Timber
import java.util.Calendar
import java.util.TreeMap
import kotlin.math.log10
import kotlin.math.pow

/**
 * Holds mutable state and is not synchronized, so updates are expected to come from one caller at
 * a time.
 */
class VelneRixModel(calculatorManager: CalculatorFirebaseManager) {
    /**
     * The manager passed in also serves as the listener for changed calculations and for the
     * metabolic rate value.
     */
    val listener: MeasurementListener = calculatorManager
    /**
     * The same Calendar instance is passed to every MeasurementSeriesList built here.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Unit strings compared against lowercased height units in updateBmi; kgUnit and lbsUnit are
     * also the fallback and target units for weight.
     */
    val feetUnit = LiveDataConverters.ftString
    val inchUnit = LiveDataConverters.inString
    val lbsUnit = LiveDataConverters.lbsString
    val cmUnit = LiveDataConverters.cmString
    val kgUnit = LiveDataConverters.kgString

    /**
     * Chooses which body fat series updateBodyFatByMethod turns into fat and lean mass; while it
     * is null, fat and lean mass are never derived.
     */
    var bodyFatMethod: BodyFatMethod? = null
    /**
     * Gender and age are read only when a caliper or Navy update runs; setting them does not
     * recompute anything by itself.
     */
    var gender: Gender? = null

    var age: Int? = null

    /**
     * Raw measurement series, each replaced wholesale when a newer wrapper of the same type
     * arrives.
     */
    var height: MeasurementWrapper? = null
    var weight: MeasurementWrapper? = null
    var waist: MeasurementWrapper? = null
    var neck: MeasurementWrapper? = null
    var hips: MeasurementWrapper? = null

    var chestSkinfold: MeasurementWrapper? = null
    var abdominalSkinfold: MeasurementWrapper? = null
    var thighSkinfold: MeasurementWrapper? = null
    var tricepsSkinfold: MeasurementWrapper? = null

    /**
     * Derived results; the manual body fat value is kept as a raw measurement rather than a stored
     * calculation.
     */
    var bodyFatCaliper: StoredCalculation? = null
    var bodyFatNavy: StoredCalculation? = null
    var bodyFatManual: MeasurementWrapper? = null

    var bmi: StoredCalculation? = null
    var leanMass: StoredCalculation? = null
    var fatMass: StoredCalculation? = null
    var waistToHips: StoredCalculation? = null
    var waistToHeight: StoredCalculation? = null

    /**
     * Processes the list in order, so a later entry of the same type overwrites an earlier one and
     * each entry triggers its own recomputation. Null entries and unknown types are only logged.
     */
    fun updateFromEvents(eventLists: List<CalculationBase?>) {
        eventLists.forEach { eventListWrapper ->
            Timber.d("Updating data model per value passed in ${eventListWrapper?.name}")
            when (eventListWrapper) {
                is MeasurementWrapper -> {
                    when (eventListWrapper.type) {
                        // Height feeds BMI, waist-to-height and Navy body fat, so all three are
                        // recomputed.
                        MeasurementType.HEIGHT -> {
                            height = eventListWrapper
                            Timber.d("Height updated")
                            updateBmi()
                            updateWaistToHeight()
                            updateBodyFatNavy()
                        }
                        // Weight feeds BMI and the fat and lean mass split, which goes through the
                        // selected body fat method.
                        MeasurementType.WEIGHT -> {
                            weight = eventListWrapper
                            Timber.d("Weight updated")
                            updateBmi()
                            updateBodyFatByMethod()
                        }
                        MeasurementType.WAIST -> {
                            waist = eventListWrapper
                            Timber.d("Waist updated")
                            updateWaistToHeight()
                            updateWaistToHips()
                            updateBodyFatNavy()
                        }
                        MeasurementType.NECK -> {
                            neck = eventListWrapper
                            Timber.d("Neck updated")
                            updateBodyFatNavy()
                        }
                        MeasurementType.HIPS -> {
                            hips = eventListWrapper
                            Timber.d("Hips updated")
                            updateBodyFatNavy()
                            updateWaistToHips()
                        }
                        // Each skinfold triggers a full caliper recompute; nothing is produced
                        // until all three skinfolds for the current gender are present.
                        MeasurementType.CALIPER_CHEST -> {
                            chestSkinfold = eventListWrapper
                            updateBodyFatCaliper()
                        }
                        MeasurementType.CALIPER_TRICEPS -> {
                            tricepsSkinfold = eventListWrapper
                            updateBodyFatCaliper()
                        }
                        MeasurementType.CALIPER_ABDOMEN -> {
                            abdominalSkinfold = eventListWrapper
                            updateBodyFatCaliper()
                        }
                        MeasurementType.CALIPER_THIGH -> {
                            thighSkinfold = eventListWrapper
                            updateBodyFatCaliper()
                        }
                        // A manually entered body fat percentage only matters when bodyFatMethod
                        // is MANUAL.
                        MeasurementType.BODY_FAT_PERCENTAGE -> {
                            bodyFatManual = eventListWrapper
                            Timber.d("bodyFatManual Updated")
                            updateBodyFatByMethod()
                        }
                        else -> {
                            // no-op
                        }
                    }
                }
                is StoredCalculation -> {
                    Timber.d("updateCalculatedValueWrapper, ${eventListWrapper.calculationType}: ${eventListWrapper.lastEventMillis}")
                    // A stored calculation is adopted only while the matching field is still
                    // empty, so once a value has been computed or loaded, later stored copies are
                    // ignored.
                    when (eventListWrapper.calculationType) {
                        CalculationType.BODY_FAT_NAVY -> {
                            if (bodyFatNavy == null) {
                                Timber.d("Setting bodyFatPercentageNavy")
                                storeBodyFatNavy(eventListWrapper)
                            }
                        }
                        CalculationType.BODY_FAT_CALIPER -> {
                            if (bodyFatCaliper == null) {
                                // With the local value null at this point, notifyIfChanged returns
                                // without calling the listener.
                                notifyIfChanged(bodyFatCaliper, eventListWrapper)
                                bodyFatCaliper = eventListWrapper
                                Timber.d("bodyFatCaliper Updated")
                                updateBodyFatByMethod()
                            }
                        }
                        CalculationType.BMI -> {
                            if (bmi == null) {
                                notifyIfChanged(bmi, eventListWrapper)
                                bmi = eventListWrapper
                                Timber.d("bmi Updated")
                            }
                        }
                        CalculationType.LEAN_BODY_MASS -> {
                            if (leanMass == null) {
                                storeLeanMass(eventListWrapper)
                            }
                        }
                        CalculationType.BODY_FAT_MASS -> {
                            if (fatMass == null) {
                                notifyIfChanged(fatMass, eventListWrapper)
                                fatMass = eventListWrapper
                                Timber.d("fatmass Updated")
                            }
                        }
                        CalculationType.WAIST_TO_HIPS -> {
                            if (waistToHips == null) {
                                notifyIfChanged(waistToHips, eventListWrapper)
                                waistToHips = eventListWrapper
                                Timber.d("waistToHips Updated")
                            }
                        }
                        CalculationType.WAIST_TO_HEIGHT -> {
                            if (waistToHeight == null) {
                                notifyIfChanged(waistToHeight, eventListWrapper)
                                waistToHeight = eventListWrapper
                                Timber.d("waistToHeight Updated")
                            }
                        }
                        else -> {
                            // no-op
                        }
                    }
                }
                else -> Timber.d("eventListWrapper type not recognized")
            }
        }
    }

    /**
     * Storing Navy body fat always re-runs the method selection, so with NAVY selected, fat mass,
     * lean mass and the metabolic rate follow.
     */
    fun storeBodyFatNavy(newNavy: StoredCalculation?) {
        notifyIfChanged(bodyFatNavy, newNavy)
        bodyFatNavy = newNavy
        Timber.d("bodyFatPercentageNavy Updated " +
                newNavy?.let {
                    "week=${it.weekTrendPoints}, month=${it.monthTrendPoints}, " +
                            "all=${it.allTrendPoints}, eventsListSize=${it.eventList.size}"
                })
        updateBodyFatByMethod()
    }

    /**
     * Uses the series for the selected method and does nothing when that series is still null,
     * leaving earlier fat and lean mass in place.
     */
    fun updateBodyFatByMethod() {
        when (bodyFatMethod) {
            BodyFatMethod.NAVY -> {
                bodyFatNavy?.let { updateFatMassFromBodyFat(it) }
            }
            BodyFatMethod.JACKSON -> {
                bodyFatCaliper?.let { updateFatMassFromBodyFat(it) }
            }
            BodyFatMethod.MANUAL -> {
                bodyFatManual?.let { updateFatMassFromBodyFat(it) }
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Needs a weight series; without one, nothing changes. Accepts any CalculationBase, so a raw
     * manual percentage and computed percentages are handled the same way.
     */
    fun updateFatMassFromBodyFat(bodyFatSerie: CalculationBase) {
        val weightSerie = weight
        weightSerie?.apply {
            val series = listOf(this, bodyFatSerie)
            // The result is destructured in input order: first the weight map, then the percentage
            // map.
            val (weightInterp, percentageInterp) = MeasurementSeriesList(series, false, calendar).interpolateGaps()
            val fatMassSeries = sortedMapOf<Long, Float>()
            val leanMassSeries = sortedMapOf<Long, Float>()

            // Only timestamps present in both interpolated maps produce a point.
            weightInterp.forEach { (time, weightValue) ->
                percentageInterp[time]?.let { bodyFatPercentage ->
                    val fatMass = bodyFatPercentage * weightValue / 100
                    val leanMass = weightValue - fatMass

                    fatMassSeries[time] = fatMass
                    leanMassSeries[time] = leanMass
                }
            }
            val newFatMass = StoredCalculation.Factory.create(fatMass, fatMassSeries)
            notifyIfChanged(fatMass, newFatMass)
            fatMass = newFatMass
            Timber.d("fatmass Updated")
            // Lean mass is stored last because storeLeanMass also reads the current weight to send
            // the metabolic rate.
            storeLeanMass(StoredCalculation.Factory.create(leanMass, leanMassSeries))
        }
    }

    /** Copies both series with their events aligned to matching timestamps, or null if either is missing. */
    fun alignedCopies(
        first: MeasurementWrapper?,
        second: MeasurementWrapper?,
    ): Pair<MeasurementWrapper, MeasurementWrapper>? {
        // Returns null as soon as either series is missing, so callers skip their update.
        val wa = first ?: return null
        val wb = second ?: return null
        val aligned = MeasurementSeriesList(listOf(wa, wb), true, calendar).interpolateGaps()
        // Copies are made so the interpolated event lists do not replace the stored series' own
        // events.
        val s1 = MeasurementWrapper(wa).apply { eventList = aligned[0] }
        val s2 = MeasurementWrapper(wb).apply { eventList = aligned[1] }
        return s1 to s2
    }

    /**
     * Stores the new lean mass, then derives a Katch-McArdle metabolic rate from its latest point
     * and sends it through listener.onValueChanged.
     */
    fun storeLeanMass(newLeanMass: StoredCalculation?) {
        notifyIfChanged(leanMass, newLeanMass)
        leanMass = newLeanMass
        Timber.d("leanmass Updated")
        val leanEvents = leanMass?.eventList

        if (leanEvents?.isNotEmpty() == true) {
            // The latest timestamp's value is used, which relies on eventList being a sorted map.
            val currentLeanMass = leanEvents.let { eventList ->
                eventList[eventList.lastKey()]
            }
            val currentWeight = weight?.eventList?.let { eventList ->
                eventList[eventList.lastKey()]
            }

            // No rate is sent unless both a latest lean mass and a latest weight exist.
            if (currentWeight != null && currentLeanMass != null) {
                val weightUnit = weight?.units
                var basalMetabolicRate = 0f
                // Without a weight unit, the rate stays 0 and 0 is what gets sent.
                if (weightUnit != null) {
                    var leanMassKg = MeasurementTrends.stripUnits(currentLeanMass, weightUnit,
                            LiveDataConverters.lbsString, LiveDataConverters.kgString)
                    // Out-of-range lean mass is marked negative so the rate below becomes -1. For
                    // example, 64 gives 64 × 21.6 + 370 = 1752.4, while 5 or 600 both give -1.
                    if (leanMassKg < 9f) {
                        leanMassKg = -1f
                    } else if (leanMassKg > 500f) {
                        leanMassKg = -2f
                    }
                    // Katch-McArdle estimate: 370 + 21.6 * lean mass (kg)
                    basalMetabolicRate = if (leanMassKg > 0f) leanMassKg * 21.6f + 370f else -1f
                }
                // The listener receives either a positive estimate, -1 for out-of-range lean mass,
                // or 0 when the weight unit is missing.
                listener.onValueChanged(basalMetabolicRate)
            }
        }
    }

    /**
     * Recomputes the whole BMI series whenever height or weight changes; it needs both series and
     * otherwise leaves bmi as it was.
     */
    fun updateBmi() {
        val weightValue = weight
        val heightValue = height
        if (weightValue != null) {
            if (heightValue != null) {
                val series = listOf(weightValue, heightValue)
                // The two series are interpolated together so that BMI can be taken at shared
                // timestamps.
                val (weightInterp, heightInterp) = MeasurementSeriesList(series, false, calendar).interpolateGaps()
                val weightCopy = MeasurementWrapper(weightValue).apply { eventList = weightInterp }
                val heightCopy = MeasurementWrapper(heightValue).apply { eventList = heightInterp }
                val bmiSeries = sortedMapOf<Long, Float?>()

                // Walks the height timestamps and keeps only those that weight also has.
                heightCopy.eventList.keys.forEach { time ->
                    if (weightCopy.eventList.containsKey(time)) {
                        val heightValueNum = heightCopy.eventList[time]
                        val weightValueNum = weightCopy.eventList[time]
                        val bmiValue = if (heightValueNum != null && weightValueNum != null) {
                            val heightFloat = heightValueNum
                            val weightFloat = weightValueNum
                            // A missing height unit is treated as centimetres and a missing weight
                            // unit as kilograms.
                            val heightUnit = height?.units ?: cmUnit
                            // Converts the height to metres by matching the lowercased unit
                            // against the known spellings; a non-positive height, an empty unit or
                            // an unknown unit yields -1.
                            var heightMeters: Float = when {
                                heightFloat <= 0 -> -1f
                                TextUtils.isEmpty(heightUnit) -> -1f
                                heightUnit.lowercase() == feetUnit
                                        || heightUnit.lowercase() == "feet"
                                        || heightUnit.lowercase() == "foot" -> {
                                    (heightFloat * 12f * 2.54f) / 100f
                                }
                                heightUnit.lowercase() == inchUnit
                                        || heightUnit.lowercase() == "in"
                                        || heightUnit.lowercase() == "ins"
                                        || heightUnit.lowercase() == "inches"
                                        || heightUnit.lowercase() == "inch" -> {
                                    (heightFloat * 2.54f) / 100f
                                }
                                // For example, 180 cm becomes 1.8 m, and 70 in becomes 70 × 2.54 /
                                // 100 = 1.778 m.
                                heightUnit.lowercase() == cmUnit
                                        || heightUnit.lowercase() == "cm" -> {
                                    heightFloat / 100f
                                }
                                heightUnit.lowercase() == "m"
                                        || heightUnit.lowercase() == "meters" -> {
                                    heightFloat
                                }
                                else -> -1f
                            }
                            // The weight is converted with MeasurementTrends.stripUnits using the
                            // pound and kilogram unit strings.
                            val weightUnit = weight?.units ?: kgUnit
                            var weightInKg: Float = MeasurementTrends
                                .stripUnits(weightFloat, weightUnit, lbsUnit, kgUnit)
                            // Heights outside 0.5 to 2.5 m and weights outside 9 to 500 are
                            // flagged negative, and any negative flag drops that timestamp.
                            when {
                                heightMeters < .5f -> heightMeters = -1f
                                heightMeters > 2.5f -> heightMeters = -2f
                            }

                            when {
                                weightInKg < 9 -> weightInKg = -1f
                                weightInKg > 500 -> weightInKg = -2f
                                else -> {
                                    // no-op
                                }
                            }
                            // For example, 81 kg at 1.8 m gives 81 / 3.24 = 25.0.
                            if (heightMeters >= 0 && weightInKg >= 0) {
                                (weightInKg / (heightMeters * heightMeters))
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        if (bmiValue != null) {
                            bmiSeries[time] = bmiValue
                        }
                    }
                }
                // A new stored calculation is built from the previous bmi and the new series. The
                // listener is notified only if a previous value existed and the new one differs
                // from it.
                val newBmi = StoredCalculation.Factory.create(bmi, bmiSeries)
                notifyIfChanged(bmi, newBmi)
                bmi = newBmi
                Timber.d("bmi Updated")
            }
        }
    }

    /**
     * Uses the Jackson-Pollock three-site density equations with the Siri conversion: chest,
     * abdomen and thigh for men, or triceps, abdomen and thigh for women.
     */
    fun updateBodyFatCaliper() {
        val series = mutableListOf<MeasurementWrapper>()
        val bodyFatCaliperResults = sortedMapOf<Long, Float?>()
        // The list order sets the index used below, so index 0 holds chest for men and triceps for
        // women, despite the chest-based variable names.
        when (gender) {
            Gender.MALE -> {
                chestSkinfold?.apply { series.add(this) }
                abdominalSkinfold?.apply { series.add(this) }
                thighSkinfold?.apply { series.add(this) }
            }
            Gender.FEMALE -> {
                tricepsSkinfold?.apply { series.add(this) }
                abdominalSkinfold?.apply { series.add(this) }
                thighSkinfold?.apply { series.add(this) }
            }
            else -> {
                // no-op
            }
        }
        // All three sites are required; a missing skinfold or an unset gender leaves the results
        // empty.
        if (series.isNotEmpty() && series.size == 3) {
            val interpolatedResults = MeasurementSeriesList(series.toList(), false, calendar).interpolateGaps()
            // A timestamp is used only if all three interpolated series contain it.
            interpolatedResults[0].keys.forEach { chestOutlierResultKey ->
                if (interpolatedResults[1].containsKey(chestOutlierResultKey)
                        && interpolatedResults[2].containsKey(chestOutlierResultKey)) {
                    val chestOutlierResult = interpolatedResults[0][chestOutlierResultKey]!!
                    val abdominalOutlierResult = interpolatedResults[1][chestOutlierResultKey]!!
                    val thighOutlierResult = interpolatedResults[2][chestOutlierResultKey]!!
                    val sumSkinfolds = chestOutlierResult + abdominalOutlierResult + thighOutlierResult
                    // When age is null the timestamp is still stored, but with a null value.
                    val bodyFatPercentage = this.age?.let { age ->
                        val bodyDensity: Double = if (gender == Gender.MALE) {
                            // For example, a man with a sum of 60 and age 30 gets density 1.10938
                            // − 0.049602 + 0.00576 = 1.065538. The age term 0.007722 is
                            // subtracted, and 4.95 / 1.057816 − 4.5 gives about 17.9 percent.
                            1.10938 - (0.0008267 * sumSkinfolds) + (0.0000016 * sumSkinfolds.toDouble().pow(2).toFloat())
                        } else {
                            1.0994921 - (0.0009929 * sumSkinfolds) + (0.0000023 * sumSkinfolds.toDouble().pow(2).toFloat())
                        }
                        val bodyFatLampert = if (gender == Gender.MALE) {
                            0.0002574 * age
                        } else {
                            0.0001392 * age
                        }
                        (((4.95 / (bodyDensity - bodyFatLampert).toFloat()) - 4.5) * 100).toFloat()
                    }
                    bodyFatCaliperResults[chestOutlierResultKey] = bodyFatPercentage
                }
            }
        }
        // With no results, the stored caliper value and everything downstream stay unchanged.
        if (bodyFatCaliperResults.isNotEmpty()) {
            val newCaliper = StoredCalculation.Factory.create(bodyFatCaliper, bodyFatCaliperResults)
            notifyIfChanged(bodyFatCaliper, newCaliper)
            bodyFatCaliper = newCaliper
            Timber.d("bodyFatCaliper Updated")
            updateBodyFatByMethod()
        }
    }

    /**
     * Body fat by the Navy method is gender-specific; with no gender set, nothing is recomputed.
     */
    fun updateBodyFatNavy() {
        val gender = gender
        when (gender) {
            Gender.MALE -> updateBodyFatNavyMale()
            Gender.FEMALE -> updateBodyFatNavyFemale()
            else -> {
                // no-op
            }
        }
    }

    /**
     * U.S. Navy body fat percentage for men:
     * 86.010 x log10(waist - neck) - 70.041 x log10(height) + 36.76
     */
    private fun updateBodyFatNavyMale() {
        // Needs waist, neck and height; the interpolated waist map drives the timestamps.
        val bodyFatResults = sortedMapOf<Long, Float>()
        val waistSerie = waist
        val neckSerie = neck
        val heightSerie = height
        if (waistSerie != null && neckSerie != null && heightSerie != null) {
            val series = listOf(waistSerie, neckSerie, heightSerie)
            val interpolatedResults = MeasurementSeriesList(series, true, calendar).interpolateGaps()

            interpolatedResults.getOrNull(0)?.keys?.forEach { waistOutlierResultKey ->
                val waistOutlierResult = interpolatedResults.getOrNull(0)?.get(waistOutlierResultKey)!!
                // A neck or height missing at a waist timestamp falls back to 0, and the guard
                // below skips that point.
                val neckOutlierResult = interpolatedResults.getOrNull(1)?.get(waistOutlierResultKey) ?: 0.0f
                val heightOutlierResult = interpolatedResults.getOrNull(2)?.get(waistOutlierResultKey) ?: 0f
                if (neckOutlierResult != 0f && heightOutlierResult != 0f) {
                    // For example, waist 36, neck 16 and height 70 give 86.010 × 1.30103 − 70.041
                    // × 1.84510 + 36.76, which is about 19.4.
                    val bodyFatRaw = (86.010f * log10(waistOutlierResult - neckOutlierResult)) -
                            (70.041f * log10(heightOutlierResult)) + 36.76f
                    bodyFatResults[waistOutlierResultKey] = bodyFatRaw
                }
            }
        }
        if (bodyFatResults.isNotEmpty()) {
            Timber.d("Calculating bodyFatPercentageNavy in updateBodyFatNavyMale")
            storeBodyFatNavy(StoredCalculation.Factory.create(bodyFatNavy, bodyFatResults))
        }
    }

    /**
     * U.S. Navy body fat percentage for women:
     * 163.205 x log10(waist + hips - neck) - 97.684 x log10(height) - 78.387
     */
    private fun updateBodyFatNavyFemale() {
        // Like the male version, but hips are also required, and all four maps are looked up by
        // the waist timestamps.
        val bodyFatResults = sortedMapOf<Long, Float>()
        val waistSerie = waist
        val neckSerie = neck
        val heightSerie = height
        val hipsSerie = hips
        if (waistSerie != null && neckSerie != null && heightSerie != null && hipsSerie != null) {
            val series = listOf(waistSerie, neckSerie, heightSerie, hipsSerie)
            val interpolatedResults = MeasurementSeriesList(series, true, calendar).interpolateGaps()
            interpolatedResults.getOrNull(0)?.keys?.forEach { waistOutlierResultKey ->
                val waistOutlierResult = interpolatedResults.getOrNull(0)?.get(waistOutlierResultKey) ?: 0f
                val neckOutlierResult = interpolatedResults.getOrNull(1)?.get(waistOutlierResultKey) ?: 0f
                val heightOutlierResult = interpolatedResults.getOrNull(2)?.get(waistOutlierResultKey) ?: 0f
                val hipsOutlierResult = interpolatedResults.getOrNull(3)?.get(waistOutlierResultKey) ?: 0f
                // The waist is not part of this zero check, only neck, height and hips.
                if (neckOutlierResult != 0f && heightOutlierResult != 0f && hipsOutlierResult != 0f) {
                    // For example, waist 30, hips 38, neck 13 and height 65 give 163.205 ×
                    // log10(55) − 97.684 × log10(65) − 78.387, which is about 28.6.
                    val bodyFatRaw = (163.205f * log10(waistOutlierResult + hipsOutlierResult - neckOutlierResult)) -
                            (97.684f * log10(heightOutlierResult)) - 78.387f
                    bodyFatResults[waistOutlierResultKey] = bodyFatRaw
                }
            }
        }
        if (bodyFatResults.isNotEmpty()) {
            Timber.d("updateBodyFatNavyFemale() -- bodyFatResults: ${bodyFatResults.keys.size}")
            storeBodyFatNavy(StoredCalculation.Factory.create(bodyFatNavy, bodyFatResults))
        }
    }

    /**
     * Notifies only when both values exist and differ by equals. A first-ever result, with no
     * previous value, is stored without a notification.
     */
    fun notifyIfChanged(localWrapper: StoredCalculation?, eventWrapper: StoredCalculation?) {
        if (localWrapper != null && eventWrapper != null) {
            if (eventWrapper != localWrapper) {
                Timber.d("Updating ${localWrapper.name}")
                listener.onCalculatedValueUpdated(eventWrapper)
            }
        }
    }

    /**
     * Needs both waist and height; the ratio is waist divided by height at each shared timestamp.
     */
    fun updateWaistToHeight() {
        alignedCopies(waist, height)?.let { (waistCopy, heightCopy) ->
            val representativeResults = ratioOf(waistCopy, heightCopy)
            val newWaistToHeight = StoredCalculation.Factory.create(waistToHeight, representativeResults)
            notifyIfChanged(waistToHeight, newWaistToHeight)
            waistToHeight = newWaistToHeight
            Timber.d("waistToHeight Updated")
        }
    }

    /**
     * Needs both waist and hips; the ratio is waist divided by hips at each shared timestamp.
     */
    fun updateWaistToHips() {
        alignedCopies(waist, hips)?.let { (waistCopy, hipsCopy) ->
            val representativeResults = ratioOf(waistCopy, hipsCopy)
            val newWaistToHips = StoredCalculation.Factory.create(waistToHips, representativeResults)
            notifyIfChanged(waistToHips, newWaistToHips)
            waistToHips = newWaistToHips
            Timber.d("waistToHips Updated")
        }
    }

    companion object {
        /**
         * Builds a sorted ratio map over the denominator's timestamps and skips those that the
         * numerator lacks. The waist and height names inside are used for any pair of series.
         */
        fun ratioOf(
            numerator: MeasurementWrapper,
            denominator: MeasurementWrapper,
        ): TreeMap<Long, Float> {
            val pairs: Array<Pair<Long, Float>> = emptyArray()

            return TreeMap<Long, Float>().apply {
                putAll(pairs)
                // For example, numerator 80 over denominator 160 at the same timestamp stores 0.5.
                denominator.eventList.forEach { (key, heightValue) ->
                    if (numerator.eventList.containsKey(key)) {
                        val waistValue = numerator.eventList[key]!!
                        this[key] = waistValue / heightValue
                    }
                }
            }
        }
    }
}
