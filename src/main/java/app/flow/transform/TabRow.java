/*
 * Composer-driven function for a tab row. It records in a dirty bitmask whether each of its eight
 * parameters changed, and skips the body when all are unchanged and the composer permits skipping.
 * Otherwise it fills in defaults for omitted parameters before emitting a container through
 * v6.a_2.o, whose content lambda receives padding, tabs, divider, selected index and indicator. On
 * both paths it ends by handing a TabRowUpdater with the final arguments to the scope returned by
 * s(), when there is one.
 */
package app.flow.transform;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class TabRow {
    public static final float TabHeight = 90;
    public static final u.t1_2 TabTextStyle;

    static {
        TabTextStyle = bk.a0_2.q1(250, 0, u.a0_2.a, 2);
    }

    public static final void TabRow(int selectedIndex, x0.o_2 modifier, long containerColor, long contentColor,
            float padding, Function3 indicator, Function2 divider, Function2 tabs, l0.k_2 composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        l0.z_2 composerImpl = (l0.z_2) composer;
        composerImpl.W(-1473476840);
        // Change flags: three bits per parameter, 4 = changed, 2 = unchanged
        int dirty;
        // Slots in dirty are: selectedIndex 0xe, modifier 0x70, containerColor 0x380, contentColor
        // 0x1c00, padding 0xe000, indicator 0x70000, divider 0x380000 and tabs 0x1c00000. The
        // defaults bits 1, 2, 4 up to 0x80 mark the same parameters, in the same order, as
        // omitted.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.c(selectedIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.e(modifier) ? 32 : 16;
        }

        if ((changed & 0x380) == 0) {
            dirty |= (defaults & 4) == 0 && composerImpl.d(containerColor) ? 256 : 128;
        }

        if ((changed & 0x1c00) == 0) {
            int contentFlag;
            if ((defaults & 8) == 0 && composerImpl.d(contentColor)) {
                contentFlag = 2048;
            } else {
                contentFlag = 1024;
            }

            dirty |= contentFlag;
        }

        int paddingDefault = defaults & 0x10;
        if (paddingDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.b(padding) ? 16384 : 8192;
        }

        int indicatorDefault = defaults & 0x20;
        Function3 actualIndicator;
        if (indicatorDefault != 0) {
            dirty |= 0x30000;
            actualIndicator = indicator;
        } else if ((0x70000 & changed) == 0) {
            actualIndicator = indicator;
            dirty |= composerImpl.g(indicator) ? 131072 : 65536;
        } else {
            actualIndicator = indicator;
        }

        int dividerDefault = defaults & 0x40;
        if (dividerDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.g(divider) ? 1048576 : 524288;
        }

        if ((defaults & 0x80) != 0) {
            dirty |= 12582912;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= composerImpl.g(tabs) ? 8388608 : 4194304;
        }

        x0.o_2 actualModifier;
        Function2 actualDivider;
        // 4793490 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304, the unchanged flag in
        // each of the eight slots, so the body is skipped only when every parameter is unchanged
        // and composerImpl.x() allows it.
        if ((0x16db6db & dirty) == 4793490 && composerImpl.x()) {
            composerImpl.P();
            actualModifier = modifier;
            actualDivider = divider;
        } else {
            composerImpl.R();
            // On this path the caller's arguments are kept as given, and only the dirty bits of
            // defaulted colours are cleared.
            if ((changed & 1) != 0 && !composerImpl.w()) {
                composerImpl.P();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }

                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }

                actualModifier = modifier;
                actualDivider = divider;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = x0.l_2.w;
                } else {
                    actualModifier = modifier;
                }

                if ((defaults & 4) != 0) {
                    containerColor = ColorDefaults.containerColor((ColorPalette) composerImpl.k(ColorDefaults.localColors));
                    dirty &= ~0x380;
                }

                if ((defaults & 8) != 0) {
                    // Must follow the containerColor default above, since the content colour is
                    // derived from the resolved container colour.
                    contentColor = ColorDefaults.contentColorFor(containerColor, composerImpl);
                    dirty &= ~0x1c00;
                }

                if (paddingDefault != 0) {
                    padding = TabRowDefaults.DefaultHeight;
                }

                if (indicatorDefault != 0) {
                    actualIndicator = th.a0_2.N(composerImpl, -655609869, new SelectedTabIndicatorLambda(selectedIndex, 0));
                }

                if (dividerDefault != 0) {
                    actualDivider = DefaultDivider.LAMBDA;
                } else {
                    actualDivider = divider;
                }
            }

            composerImpl.r();
            // The flags passed on move the modifier slot into the first slot: a modifier flag of
            // 32 becomes (32 >> 3) & 0xe = 4, while the two colour slots stay in place.
            v6.a_2.o(actualModifier, null, containerColor, contentColor, null, 0.0F,
                    th.a0_2.N(composerImpl, 1455860572,
                            new TabRowContentLambda(padding, tabs, actualDivider, selectedIndex, actualIndicator, dirty)),
                    composerImpl, dirty >> 3 & 0xe | 0x180000 | dirty & 0x380 | dirty & 0x1c00, 50);
        }

        l0.s1_2 scope = composerImpl.s();
        // Runs after both paths, so a skipped call still leaves an updater with the current
        // arguments and the caller's original changed and defaults.
        if (scope != null) {
            scope.d = new TabRowUpdater(selectedIndex, actualModifier, containerColor, contentColor, padding,
                    actualIndicator, actualDivider, tabs, changed, defaults);
        }
    }
}
