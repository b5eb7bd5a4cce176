/*
 * A table from CalculationType ordinal to ordinal plus one, so ordinal 5 maps to 6; any slot not
 * written stays 0. The adapter reads it to decide when to show the settings button.
 */
package app.calculations;

import com.talsaria.solbero.calculators.CalculationType;

public abstract class CalculationTypeMapping {
    public static final int[] $SwitchMap$com$talsaria$solbero$calculators$CalculationType;

    static {
        // The array is sized by the enum's value count, so each index written below has to be
        // below that count.
        int[] mapping = new int[CalculationType.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[5] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[6] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$talsaria$solbero$calculators$CalculationType = mapping;
    }
}
