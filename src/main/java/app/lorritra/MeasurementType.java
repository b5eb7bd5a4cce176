/*
 * Lists the body measurements together with four string resource ids each: display name, subtitle,
 * metric unit label and imperial unit label. getName and getUnitLabel resolve those ids through a
 * StringLoader, so the enum itself holds no text.
 */
package app.lorritra;

import com.talsaria.solbero.R;

import app.analytics.StringLoader;

import uc.a0_2;

public enum MeasurementType {
    /**
     * Arguments follow the constructor order name, subtitle, metric unit, imperial unit; swapping
     * the last two would invert the labels getUnitLabel returns.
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
    /**
     * Circumference types share string_Length as their subtitle and cm or in as their units.
     */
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
     * Caliper sites use string_mm for both systems, so getUnitLabel returns the same text whatever
     * isMetric is.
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
     * All three ids after the name are string_percentage, so subtitle and unit read the same.
     */
    BODY_FAT_PERCENTAGE(
            R.string.string_bodyfatpercentage,
            R.string.string_percentage,
            R.string.string_percentage,
            R.string.string_percentage
    ),
    /**
     * NONE uses R.string.name as its label and the same millimetre units as the caliper sites.
     */
    NONE(
            R.string.name,
            R.string.string_Length,
            R.string.string_mm,
            R.string.string_mm
    );

    /**
     * Each field is an Android string resource id; text is only looked up when getName or
     * getUnitLabel is called.
     */
    public final int nameRes;
    public final int subtitleRes;
    public final int metricUnitRes;
    public final int imperialUnitRes;

    MeasurementType(int nameRes, int subtitleRes, int metricUnitRes, int imperialUnitRes) {
        this.nameRes = nameRes;
        this.subtitleRes = subtitleRes;
        this.metricUnitRes = metricUnitRes;
        this.imperialUnitRes = imperialUnitRes;
    }

    public final String getName(StringLoader resourceLoader) {
        a0_2.z(resourceLoader, "resourceLoader");

        return resourceLoader.getString(nameRes);
    }

    /**
     * isMetric picks the unit id: WEIGHT resolves string_kg when it is true and string_lbs when it
     * is false.
     */
    public final String getUnitLabel(StringLoader resourceLoader, boolean isMetric) {
        int unitRes = isMetric ? metricUnitRes : imperialUnitRes;
        return resourceLoader.getString(unitRes);
    }
}
