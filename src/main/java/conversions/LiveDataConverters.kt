package conversions

import android.content.SharedPreferences

/**
 * Localized labels and units that the Application loads from string resources at start, read by
 * the models, charts and repositories. The same holder is imported elsewhere as AppConstants and
 * FirebaseStrings; those callers point here.
 */
object LiveDataConverters {
    @JvmField var heightString = ""
    @JvmField var weightString = ""
    @JvmField var waistString = ""
    @JvmField var hipsString = ""
    @JvmField var neckString = ""
    @JvmField var lengthString = ""
    @JvmField var cmString = ""
    @JvmField var inString = ""
    @JvmField var ftString = ""
    @JvmField var kgString = ""
    @JvmField var lbsString = ""
    @JvmField var percentage = ""
    @JvmField var bodyFatPercentageString = ""
    @JvmField var bodyFatPercentageNavyString = ""
    @JvmField var bodyFatPercentageCaliperString = ""
    @JvmField var bodyFatMassString = ""
    @JvmField var leanBodyMassString = ""
    @JvmField var bmiString = ""
    @JvmField var waistToHipsString = ""
    @JvmField var waistToHeightString = ""
    @JvmField var chestCaliper = ""
    @JvmField var abdomenCaliper = ""
    @JvmField var thighCaliper = ""
    @JvmField var tricepsCaliper = ""
    @JvmField var dailyCaloriesConsumed = ""
    @JvmField var dailyCaloriesExpended = ""
    @JvmField var netDailyCalories = ""
    @JvmField var googleFit = ""
    @JvmField var appName = ""
    @JvmField var currentTimeLabel = ""
    @JvmField var noDataText = ""

    // Set by the Application; nothing reads them yet.
    @JvmField var UNAVAILABLE_MIN = ""
    @JvmField var UNAVAILABLE_MAX = ""
    @JvmField var BMR_CALC_SUCCESS_MESSAGE = ""
    @JvmField var BMR_CALC_FAIL_MESSAGE = ""
    @JvmField var BMR_CALC_FAIL_COMMENT_MESSAGE = ""
    @JvmField var BMR_CALC_VALUES_STRING = ""
    @JvmField var MALE_STRING = ""
    @JvmField var FEMALE_STRING = ""
    @JvmField var SPONSORSHIP_TIER_SILVER = ""
    @JvmField var SPONSORSHIP_TIER_GOLD = ""

    lateinit var sharedPref: SharedPreferences
}
