/*
 * Holds the spellings accepted for each measurement unit: length units (meters, centimeters,
 * inches, feet) and weight units (pounds, kilograms, stones). Four of the lists include a string
 * taken from AppConstants. Loading this class therefore throws if cmString, inString, lbsString or
 * kgString is still null, so those values must be assigned before any list here is first touched.
 */
package app.background;

import app.units.AppConstants;

import app.flow.a0_2;

import java.util.List;

import uc.Intrinsics;

public abstract class UnitAliases {
    /**
     * meters is set in its declaration, ahead of the static block, and needs no AppConstants
     * value.
     */
    public static final List<String> meters = a0_2.O0(new String[]{"m", "meters", "meter"});
    public static final List<String> centimeters;
    public static final List<String> inches;
    public static final List<String> feet;
    public static final List<String> pounds;
    public static final List<String> kilograms;
    public static final List<String> stones;

    static {
        String cmString = AppConstants.cmString;
        if (cmString == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cmString");
            // The preceding call always throws, so throw null is never reached and only marks the
            // branch as ending.
            throw null;
        }
        centimeters = a0_2.O0(new String[]{"cm", "cms", cmString, "centimeters"});
        String inString = AppConstants.inString;
        if (inString == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inString");
            throw null;
        }
        inches = a0_2.O0(new String[]{inString, "in", "ins", "inches", "inch"});
        // feet, like meters and stones, uses only literal spellings and so does not depend on
        // AppConstants.
        feet = a0_2.O0(new String[]{"feet", "ft", "foot"});
        String lbsString = AppConstants.lbsString;
        if (lbsString == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lbsString");
            throw null;
        }
        // Pounds also accepts imperial and variants such as llbs and lbn.
        pounds = a0_2.O0(new String[]{lbsString, "pound", "pounds", "lb", "lbs", "llbs", "lbn", "imperial"});
        String kgString = AppConstants.kgString;
        if (kgString == null) {
            Intrinsics.throwUninitializedPropertyAccessException("kgString");
            throw null;
        }
        // Kilograms accepts many short forms beyond kg and kgs, such as kr, kl, kh and kj.
        kilograms = a0_2.O0(new String[]{kgString, "kg", "kgs", "kilo", "kilos", "kgr", "kgrs", "kr", "kl", "kh", "klg", "kls", "kj", "kga"});
        // Stones includes combined stone-and-pound spellings such as st/lb and stlbs, so those
        // spellings resolve to stones.
        stones = a0_2.O0(new String[]{"st", "stone", "stones", "stonepounds", "stlbs", "st/lb", "st.lb", "stlb"});
    }
}
