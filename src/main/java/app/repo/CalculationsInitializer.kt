/*
 * Ensures the calculations DAO holds a stored calculation for the supported calculation types of
 * one user. initializeCalculatedValues walks every CalculationType value and skips any type
 * already matched by calculationType. For seven of the types it then checks stored names against
 * the label lists before inserting a new Calculation through the repository's calculationsDao. The
 * label lists are shared read-only lookup tables. The passed-in list of stored calculations is
 * only read, so inserts made during one call are not seen by later checks in the same call.
 */
package app.repo

import app.calculation.model.StoredCalculation
import app.db.query.Calculation
import timber.log.Timber
import conversions.LiveDataConverters
import com.talsaria.solbero.calculators.CalculationType

/**
 * Creates a stored calculation for every CalculationType that the user doesn't have stored yet.
 */
class CalculationsInitializer(val calculatedValuesRepo: CalculatedValuesRepositoryImpl) {
  // Names, in several languages, under which a calculation may already be stored
  val bodyFatNavyLabels = listOf(LiveDataConverters.bodyFatPercentageNavyString, "Body Fat Percentage - Navy Method", "Percentual de Gordura Corporal - Método da Marinha")
  val bodyFatCaliperLabels = listOf(LiveDataConverters.bodyFatPercentageCaliperString, "Body Fat Percentage - Caliper Method", "Percentual de Gordura Corporal - Método Caliper", "Percentuale di grasso corporeo - Metodo di pinza")
  val bmiLabels = listOf(LiveDataConverters.bmiString, "BMI")
  val leanBodyMassLabels = listOf(LiveDataConverters.leanBodyMassString, "Lean Body Mass", "Massima massa corporea")
  val bodyFatMassLabels = listOf(LiveDataConverters.bodyFatMassString, "Body Fat Mass", "Massa del grasso corporeo")
  val waistToHipsLabels = listOf(LiveDataConverters.waistToHipsString, "Waist to Hips Ratio", "Vita a Hips Rapporto")
  val waistToHeightLabels = listOf(LiveDataConverters.waistToHeightString, "Waist to Height Ratio")

  val heightLabels = listOf("Height", LiveDataConverters.heightString)
  val weightLabels = listOf("Weight", LiveDataConverters.weightString)
  val waistLabels = listOf("Waist", "Girovita", LiveDataConverters.waistString)
  val neckLabels = listOf("Neck", LiveDataConverters.neckString)
  val hipsLabels = listOf("Hips", LiveDataConverters.hipsString)
  val chestCaliperLabels = listOf("Fat Caliper - Chest", "Compasso De Calibre De Gordura - Peito", LiveDataConverters.chestCaliper)
  val abdomenCaliperLabels = listOf("Fat Caliper - Abdomen", "Compasso de Calibre Gordo - Abdômen", "Fat Caliper - Addome", LiveDataConverters.abdomenCaliper)
  val thighCaliperLabels = listOf("Fat Caliper - Thigh", "Compasso De Calibre Gordo - Coxa", "Fat Caliper - Coscia", LiveDataConverters.thighCaliper)
  val tricepsCaliperLabels = listOf("Fat Caliper - Triceps", "Compasso De Calibre De Gordura - Tríceps", "Fat Caliper - Triceps", LiveDataConverters.tricepsCaliper)
  val bodyFatPercentageLabels = listOf("Body Fat Percentage", "Percentual de Gordura Corporal", LiveDataConverters.bodyFatPercentageString)


  /**
   * Inserts a Calculation named by calculationType.getLabel() and keyed by its toString(), unless
   * some stored calculation's name exactly equals one of the labels. The match is case-sensitive
   * and ignores the stored type, so any entry with a matching name blocks creation.
   */
  suspend fun createCalculatedValueIfItDoesNotExist(
    labels: List<String>,
    calculations: List<StoredCalculation>,
    calculationType: CalculationType,
    userId: String,
  ) {
    val existingCalc = calculations.firstOrNull { labels.contains(it.name) }
    if (existingCalc != null) return

    val calcToStore = Calculation(
      name = calculationType.getLabel(),
      userId = userId,
      key = calculationType.toString()
    )
    // The insert goes straight to the DAO. Any exception it throws propagates to the caller, and
    // the log line below is then skipped.
    calculatedValuesRepo.calculationsDao.insertCalculation(calcToStore)
    Timber.d("Creating new calculated value type: $calculationType")
  }


  /**
   * Types are handled in enum declaration order. For example, if no entry has calculationType BMI
   * but one is named "BMI", nothing is inserted for BMI.
   */
  suspend fun initializeCalculatedValues(calculations: List<StoredCalculation>, userId: String) {
    CalculationType.values().forEach {
      // A type match here skips both the name check and the insert.
      val storedCalcExists = calculations.any { storedCalc -> storedCalc.calculationType == it }
      Timber.d("$it found == $storedCalcExists")
      if (!storedCalcExists) {
        // Only these seven types get the name check. Any other missing type falls into the empty
        // else branch, and nothing is created for it.
        when (it) {
          CalculationType.BODY_FAT_NAVY -> createCalculatedValueIfItDoesNotExist(bodyFatNavyLabels, calculations, it, userId)
          CalculationType.BODY_FAT_CALIPER -> createCalculatedValueIfItDoesNotExist(bodyFatCaliperLabels, calculations, it, userId)
          CalculationType.BMI -> createCalculatedValueIfItDoesNotExist(bmiLabels, calculations, it, userId)
          CalculationType.LEAN_BODY_MASS -> createCalculatedValueIfItDoesNotExist(leanBodyMassLabels, calculations, it, userId)
          CalculationType.BODY_FAT_MASS -> createCalculatedValueIfItDoesNotExist(bodyFatMassLabels, calculations, it, userId)
          CalculationType.WAIST_TO_HIPS -> createCalculatedValueIfItDoesNotExist(waistToHipsLabels, calculations, it, userId)
          CalculationType.WAIST_TO_HEIGHT -> createCalculatedValueIfItDoesNotExist(waistToHeightLabels, calculations, it, userId)
          else -> {}
        }
      }
    }

  }
}
