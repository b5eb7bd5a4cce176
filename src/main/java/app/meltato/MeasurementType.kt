/*
 * Lists body measurements, each tied to four string resources: a title, a subtitle, and unit
 * labels for metric and imperial display. getTitle and getUnit resolve these through a
 * ResourceLoader, and getUnit chooses the metric or imperial label from a flag. Circumference
 * types pair centimeters with inches, and weight pairs kilograms with pounds. Caliper and body-fat
 * types use the same label in both systems, so the flag makes no visible difference for them.
 */
package app.meltato

import androidx.annotation.StringRes
import app.core.ResourceLoader
import com.talsaria.solbero.R

enum class MeasurementType(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    @StringRes val metricUnitRes: Int,
    @StringRes val imperialUnitRes: Int,
) {
    /**
     * The subtitle reuses the title resource.
     */
    HEIGHT(
        R.string.string_Height,
        R.string.string_Height,
        R.string.string_cm,
        R.string.string_in
    ),
    WEIGHT(
        R.string.string_Weight,
        R.string.string_Weight,
        R.string.string_kg,
        R.string.string_lbs
    ),
    WAIST(
        R.string.string_waist,
        R.string.string_Length,
        R.string.string_cm,
        R.string.string_in
    ),
    NECK(
        R.string.string_neck,
        R.string.string_Length,
        R.string.string_cm,
        R.string.string_in
    ),
    HIPS(
        R.string.string_hips,
        R.string.string_Length,
        R.string.string_cm,
        R.string.string_in
    ),
    THIGHS(
        R.string.thigh,
        R.string.string_Length,
        R.string.string_cm,
        R.string.string_in
    ),
    CALVES(
        R.string.calves,
        R.string.string_Length,
        R.string.string_cm,
        R.string.string_in
    ),
    CHEST(
        R.string.string_chest,
        R.string.string_Length,
        R.string.string_cm,
        R.string.string_in
    ),
    BICEPS(
        R.string.biceps,
        R.string.string_Length,
        R.string.string_cm,
        R.string.string_in
    ),
    FOREARMS(
        R.string.forearms,
        R.string.string_Length,
        R.string.string_cm,
        R.string.string_in
    ),
    /**
     * All caliper sites share one subtitle and show millimeters in either unit system.
     */
    CALIPER_CHEST(
        R.string.caliper_chest,
        R.string.caliper_method_short,
        R.string.string_mm,
        R.string.string_mm
    ),
    CALIPER_ABDOMEN(
        R.string.caliper_abdomen,
        R.string.caliper_method_short,
        R.string.string_mm,
        R.string.string_mm
    ),
    CALIPER_THIGH(
        R.string.caliper_thigh,
        R.string.caliper_method_short,
        R.string.string_mm,
        R.string.string_mm
    ),
    CALIPER_TRICEPS(
        R.string.caliper_triceps,
        R.string.caliper_method_short,
        R.string.string_mm,
        R.string.string_mm
    ),
    /**
     * Subtitle and both unit slots all point at the percentage resource.
     */
    BODY_FAT_PERCENTAGE(
        R.string.string_bodyfatpercentage,
        R.string.string_percentage,
        R.string.string_percentage,
        R.string.string_percentage
    ),
    /**
     * Its title is the generic name resource, and its units are millimeters in both systems.
     */
    NONE(
        R.string.name,
        R.string.string_Length,
        R.string.string_mm,
        R.string.string_mm
    );

    fun getTitle(resourceLoader: ResourceLoader) = resourceLoader.getString(titleRes)

    /**
     * true selects metricUnitRes and false selects imperialUnitRes; neither method here reads
     * subtitleRes.
     */
    fun getUnit(resourceLoader: ResourceLoader, metricUnit: Boolean): String =
        if (metricUnit) {
            resourceLoader.getString(metricUnitRes)
        } else {
            resourceLoader.getString(imperialUnitRes)
        }
}
