/*
 * Builds a table indexed by BodyFatMethod ordinal: ordinals 0, 1 and 2 hold case numbers 1, 2 and
 * 3, and any further slot keeps the default 0. SettingsStateHandler reads these numbers to choose
 * which radio button to check.
 */
package app.height;

import app.lorritra.BodyFatMethod;

/** Switch table for {@link BodyFatMethod}. */
public abstract class BodyFatMethodWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BodyFatMethod.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
