package app.height;

import app.units.UnitTypeResolver;

/** Switch table for the unit type of a height measurement. */
public abstract class EnterHeightWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Index 0 maps to 1. Every other slot stays 0 and falls to the default branch.
        int[] mapping = new int[UnitTypeResolver.values(2).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
