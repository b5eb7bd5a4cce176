/*
 * Composer-driven function that builds an indicator. It flags which of its six parameters changed
 * and skips the body when all are unchanged and the composer allows it. Otherwise it resolves
 * defaults (empty modifier, enabled true, a remembered interaction source, palette-based colours)
 * and derives a radius state and a colour state from selected and enabled. It then hands both
 * states to a drawer remembered through the composer, adding a selectable modifier and ripple only
 * when onClick is non-null. It ends by giving the scope from s(), if any, a
 * ToggleIndicatorUpdater.
 */
package app.flow.transform;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ToggleIndicator {
    public static final float Spacing;
    public static final float HalfSpacing;
    public static final float BorderWidth = 2;
    public static final float IconSize = 24;
    public static final float SmallSpacing = 12;
    public static final float StrokeWidth = 2;

    static {
        float size = 20;
        Spacing = size;
        // HalfSpacing divides Spacing by BorderWidth rather than by a literal: 20 / 2 gives 10,
        // and changing BorderWidth changes it too. BorderWidth is a compile-time constant, so it
        // is already set when this block runs.
        HalfSpacing = size / BorderWidth;
    }

    public static final void Indicator(boolean selected, Function0 onClick, x0.o_2 modifier, boolean enabled,
            x.m_2 interactionSource, IndicatorColors colors, l0.k_2 composer, int changed, int defaults) {
        l0.z_2 composerImpl = (l0.z_2) composer;
        composerImpl.W(1314435585);
        // Change flags: three bits per parameter, 4 = changed, 2 = unchanged
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.f(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(onClick) ? 32 : 16;
        }

        int modifierDefault = defaults & 4;
        x0.o_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.e(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }

        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.f(enabled) ? 2048 : 1024;
        }

        int interactionDefault = defaults & 0x10;
        x.m_2 actualInteraction;
        if (interactionDefault != 0) {
            dirty |= 0x6000;
            actualInteraction = interactionSource;
        } else if ((0xe000 & changed) == 0) {
            actualInteraction = interactionSource;
            dirty |= composerImpl.e(interactionSource) ? 16384 : 8192;
        } else {
            actualInteraction = interactionSource;
        }

        IndicatorColors actualColors;
        // When colors is to be defaulted, its flag is always the unchanged value 65536, whatever
        // was passed.
        if ((0x70000 & changed) == 0) {
            int colorsFlag;
            if ((defaults & 0x20) == 0) {
                actualColors = colors;
                if (composerImpl.e(colors)) {
                    colorsFlag = 131072;
                } else {
                    colorsFlag = 65536;
                }
            } else {
                actualColors = colors;
                colorsFlag = 65536;
            }
            dirty |= colorsFlag;
        } else {
            actualColors = colors;
        }

        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the unchanged flag in each of the six
        // slots.
        if ((dirty & 0x5b6db) == 74898 && composerImpl.x()) {
            composerImpl.P();
        } else {
            composerImpl.R();
            he.e_2 empty = l0.j_2.w;
            x0.o_2 emptyModifier = x0.l_2.w;
            // With bit 0 of changed set and w() false, the passed arguments are used as given and
            // no defaults are filled in.
            if ((changed & 1) != 0 && !composerImpl.w()) {
                composerImpl.P();
                actualInteraction = interactionSource;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = emptyModifier;
                }

                if (enabledDefault != 0) {
                    enabled = true;
                }

                if (interactionDefault != 0) {
                    composerImpl.V(-492369756);
                    Object slot = composerImpl.A();
                    // A new interaction source is built only when the slot holds the empty marker
                    // l0.j_2.w, so later calls reuse the stored one.
                    Object remembered = slot == empty ? q8.o_2.u(composerImpl) : slot;
                    composerImpl.q(false);
                    actualInteraction = (x.m_2) remembered;
                } else {
                    actualInteraction = interactionSource;
                }

                if ((defaults & 0x20) != 0) {
                    composerImpl.V(1370708026);
                    l0.t2_2 colorsLocal = ColorDefaults.localColors;
                    long selectedColor = ((ColorPalette) composerImpl.k(colorsLocal)).accentColor();
                    // Unselected uses the palette content colour through c1.q_2.b with 0.6, and
                    // disabled uses the same colour with the value from bc.a_2.J.
                    long unselectedColor = c1.q_2.b(((ColorPalette) composerImpl.k(colorsLocal)).contentColor(), 0.6F);
                    long disabledColor = c1.q_2.b(((ColorPalette) composerImpl.k(colorsLocal)).contentColor(),
                            bc.a_2.J(composerImpl, 6));
                    c1.q_2 selectedValue = new c1.q_2(selectedColor);
                    c1.q_2 unselectedValue = new c1.q_2(unselectedColor);
                    c1.q_2 disabledValue = new c1.q_2(disabledColor);
                    composerImpl.V(1618982084);
                    boolean colorsChanged = composerImpl.e(selectedValue) | composerImpl.e(unselectedValue)
                            | composerImpl.e(disabledValue);
                    Object cached = composerImpl.A();
                    // The colours object is rebuilt and stored with g0 only when one of the three
                    // colour values changed or the slot is empty.
                    if (colorsChanged || cached == empty) {
                        cached = new IndicatorColors(selectedColor, unselectedColor, disabledColor);
                        composerImpl.g0(cached);
                    }
                    composerImpl.q(false);
                    actualColors = (IndicatorColors) cached;
                    // The two q(false) calls close the groups opened by V(1618982084) and
                    // V(1370708026), so every V has its matching q.
                    composerImpl.q(false);
                }
            }

            composerImpl.r();
            float dotRadius;
            if (selected) {
                // A selected indicator gets a dot radius of 12 / 2 = 6; an unselected one gets 0.
                dotRadius = SmallSpacing / 2;
            } else {
                dotRadius = 0;
            }

            l0.s2_2 radiusState = u.h_2.a(dotRadius, bk.a0_2.q1(100, 0, null, 6), composerImpl, 48);
            composerImpl.V(1243421834);
            long color;
            // Disabled takes priority: enabled false with selected true still yields
            // disabledColor.
            if (!enabled) {
                color = actualColors.disabledColor;
            } else if (!selected) {
                color = actualColors.unselectedColor;
            } else {
                color = actualColors.selectedColor;
            }

            l0.s2_2 colorState;
            // The enabled branch goes through t.c1_2.a with a spec, while the disabled branch
            // wraps the colour with l0.a0_2.K, each inside its own V/q group.
            if (enabled) {
                composerImpl.V(-1052799107);
                colorState = t.c1_2.a(color, bk.a0_2.q1(100, 0, null, 6), composerImpl, 48);
                composerImpl.q(false);
            } else {
                composerImpl.V(-1052799002);
                colorState = l0.a0_2.K(new c1.q_2(color), composerImpl);
                composerImpl.q(false);
            }

            composerImpl.q(false);
            composerImpl.V(1941632354);
            x0.o_2 selectableModifier;
            // Without onClick, the indicator gets neither the selectable modifier nor the ripple
            // added below.
            if (onClick != null) {
                selectableModifier = ye.s_2.j0(emptyModifier, selected, actualInteraction,
                        k0.s_2.a(false, IconSize, 0L, composerImpl, 54, 4), enabled, new u1.e_2(3), onClick);
            } else {
                selectableModifier = emptyModifier;
            }

            composerImpl.q(false);
            // The caller's modifier comes first, then the ripple and selectable parts. The result
            // then goes through y.a1_2.o, th.a0_2.T0 with BorderWidth and y.a1_2.i with Spacing,
            // in that order.
            x0.o_2 drawModifier = y.a1_2.i(th.a0_2.T0(y.a1_2.o(actualModifier
                    .I(onClick != null ? RippleHelper.withRipple(emptyModifier) : emptyModifier)
                    .I(selectableModifier), x0.a_2.z, 2), BorderWidth), Spacing);
            composerImpl.V(511388516);
            boolean statesChanged = composerImpl.e(colorState) | composerImpl.e(radiusState);
            Object drawer = composerImpl.A();
            // The drawer is rebuilt only when either state object changed or nothing is stored
            // yet.
            if (statesChanged || drawer == empty) {
                drawer = new v.o_2(16, colorState, radiusState);
                composerImpl.g0(drawer);
            }

            composerImpl.q(false);
            mh.j_2.a(drawModifier, (Function1) drawer, composerImpl, 0);
        }

        l0.s1_2 scope = composerImpl.s();
        // Reached on both the skip and the full path, passing the resolved modifier, interaction
        // source and colours.
        if (scope != null) {
            scope.d = new ToggleIndicatorUpdater(selected, onClick, actualModifier, enabled, actualInteraction,
                    actualColors, changed, defaults, 1);
        }
    }
}
