/*
 * Wraps UnitSwitchMap.SIXTH once, at class load, into dropdownLambda.
 */
package app.ui.layout;

public abstract class DropdownSingletons {
    public static final s0.b_2 dropdownLambda = th.a0_2.O(UnitSwitchMap.SIXTH, false, 671_295_101);
}
