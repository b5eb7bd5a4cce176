/*
 * Three-argument composable lambda shared through two singletons: x with id 0 and y with id 1.
 * Both ids take a back-stack entry, a composer and an int of changed flags. They require the entry
 * to be non-null, read the flags and return the unit value without drawing anything.
 */
package androidx.navigation.compose;

import composition.ComposeContext;

import core.UnitValue;

import functions.Fn3;

import jvm.LambdaBase;

import routing.BackStackEntry;

import support.SupportFunctions;

public final class b_2 extends LambdaBase implements Fn3 {
    /**
     * Singleton with id 0; c_2 wraps it as composable content.
     */
    public static final b_2 x = new b_2(0);
    /**
     * Singleton with id 1; d_2 wraps it as composable content.
     */
    public static final b_2 y = new b_2(1);
    public final int w;

    public b_2(int id) {
        super(3);
        w = id;
    }

    @Override
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        UnitValue unit = UnitValue.INSTANCE;
        int id = this.w;
        switch (id) {
            case 0:
                {
                    BackStackEntry entry = (BackStackEntry) entryArg;
                    ComposeContext composer = (ComposeContext) composerArg;
                    ((Number) changedArg).intValue();
                    switch (id) {
                        case 0:
                            SupportFunctions.requireNotNullParameter(entry, "it");
                            break;
                        default:
                            SupportFunctions.requireNotNullParameter(entry, "it");
                            break;
                    }
                    return unit;
                }
            default:
                {
                    BackStackEntry entry = (BackStackEntry) entryArg;
                    ComposeContext composer = (ComposeContext) composerArg;
                    ((Number) changedArg).intValue();
                    switch (id) {
                        case 0:
                            SupportFunctions.requireNotNullParameter(entry, "it");
                            break;
                        default:
                            SupportFunctions.requireNotNullParameter(entry, "it");
                            break;
                    }
                    return unit;
                }
        }
    }
}
