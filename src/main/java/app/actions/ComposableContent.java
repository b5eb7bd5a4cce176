/*
 * Renders one of seventeen composable bodies as a two-argument Compose lambda, picked by the mode
 * fixed at construction. invoke casts its arguments to a Composer and an int and passes them to
 * renderContent. renderContent switches on mode again and casts target, arg1 and arg3 to the types
 * that branch needs, so a mode that does not fit the supplied values fails with ClassCastException
 * only when it renders. Most modes forward the three values and flags to another composable, while
 * modes 5, 7 and the default build a layout node inline. Modes 5, 6, 7, 10 and the default may
 * call P instead of rendering, depending on changed and on x().
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.g1_2;
import androidx.compose.ui.platform.i2_2;
import androidx.compose.ui.platform.l2_2;
import androidx.compose.ui.platform.y0_2;

import java.util.Map;

import app.bmi.BmiCallbackAction;
import app.lorritra.wizard.ButtonComposableCache;
import app.lorritra.wizard.WizardState;
import app.survey.ComposeUtilsKt;
import app.survey.DialogsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ComposableContent extends Lambda implements Function2 {
    /**
     * Second value for the branch, whose type depends on mode: for example a MutableState in modes
     * 0, 7 and the default, and a Function1 in modes 13 and 15.
     */
    public final Object arg1;
    /**
     * Third value for the branch. Many modes treat it as a Function2 content lambda, while modes
     * 0, 1, 14 and the default read it as a Map, a p1.f1_2, a String and a MutableState.
     */
    public final Object arg3;
    /**
     * Call flags passed on to the callee. Most modes pass Q(1 | flags), modes 8 and 12 pass 1 |
     * flags directly, and modes 5, 7 and 10 use only some of its bits.
     */
    public final int flags;
    /**
     * Selects the renderContent branch; any value outside 0–15 gets the default row with a button.
     */
    public final int mode;
    /**
     * First value for the branch, for example an AndroidComposeView in mode 10 or a String in mode
     * 13.
     */
    public final Object target;

    /**
     * flags and mode are both int, so swapping them still compiles; the mode-7 constructor below
     * takes its values in a different order.
     */
    public ComposableContent(int flags, int mode, Object target, Object arg1, Object arg3) {
        super(2);
        this.mode = mode;
        this.target = target;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        switch (mode) {
            case 0:
                renderContent((Composer) obj, ((Number) changed).intValue());
                return unit;
            case 1:
                renderContent((Composer) obj, ((Number) changed).intValue());
                return unit;
            case 2:
                renderContent((Composer) obj, ((Number) changed).intValue());
                return unit;
            case 3:
                renderContent((Composer) obj, ((Number) changed).intValue());
                return unit;
            case 4:
                renderContent((Composer) obj, ((Number) changed).intValue());
                return unit;
            case 5:
                renderContent((Composer) obj, ((Number) changed).intValue());
                return unit;
            case 6:
                renderContent((Composer) obj, ((Number) changed).intValue());
                return unit;
            case 7:
                renderContent((Composer) obj, ((Number) changed).intValue());
                return unit;
            case 8:
                renderContent((Composer) obj, ((Number) changed).intValue());
                return unit;
            case 9:
                renderContent((Composer) obj, ((Number) changed).intValue());
                return unit;
            case 10:
                renderContent((Composer) obj, ((Number) changed).intValue());
                return unit;
            case 11:
                renderContent((Composer) obj, ((Number) changed).intValue());
                return unit;
            case 12:
                renderContent((Composer) obj, ((Number) changed).intValue());
                return unit;
            case 13:
                renderContent((Composer) obj, ((Number) changed).intValue());
                return unit;
            case 14:
                renderContent((Composer) obj, ((Number) changed).intValue());
                return unit;
            case 15:
                renderContent((Composer) obj, ((Number) changed).intValue());
                return unit;
            default:
                renderContent((Composer) obj, ((Number) changed).intValue());
                return unit;
        }
    }

    /**
     * Casts the stored values for the chosen mode and then either delegates or builds the layout
     * inline. The delegating modes ignore changed.
     */
    public final void renderContent(Composer composer, int changed) {
        // Base modifier used by modes 5, 7 and the default.
        x0.l_2 modifierCompanion = x0.l_2.w;
        int flags = this.flags;
        Object arg3 = this.arg3;
        Object arg1 = this.arg1;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                // Q receives 1 | flags, so the low bit is always set: flags 4 gives Q(5), and
                // flags 5 also gives Q(5).
                bk.a0_2.j((x.m_2) target, (MutableState) arg1, (Map) arg3, composer, l0.a0_2.Q(1 | flags));
                break;
            case 1:
                bc.a_2.g((a0.y_2) target, (a0.p_2) arg1, (p1.f1_2) arg3, composer, l0.a0_2.Q(1 | flags));
                break;
            case 2:
                ((a0.k0_2) target).f(arg1, (Function2) arg3, composer, l0.a0_2.Q(1 | flags));
                break;
            case 3:
                ye.s_2.g((x0.o_2) target, (f0.a0_2) arg1, (Function2) arg3, composer, l0.a0_2.Q(1 | flags));
                break;
            case 4:
                g0.g_2.a((y.a0_2) target, (Function2) arg1, (Function2) arg3, composer, l0.a0_2.Q(1 | flags));
                break;
            case 5:
                // Skipped when nothing changed and the composer allows skipping.
                if ((changed & 11) != 2 || !((l0.z_2) composer).x()) {
                    // Either slot may be null and is then passed on as null. content is called
                    // directly, so it must not be null.
                    Function2 firstSlot = (Function2) target;
                    Function2 secondSlot = (Function2) arg1;
                    Function2 content = (Function2) arg3;
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    // Keep the V calls and the Y call in this branch in step with the four q calls
                    // at its end; adding or dropping one side alone changes the sequence the
                    // composer receives.
                    composerImpl.V(-483455358);
                    p1.i0 columnPolicy = y.z_2.a(y.l_2.c, x0.a_2.G, composer);
                    composerImpl.V(-1323940314);
                    // Density, layout direction and view configuration are read through k before
                    // the node is created, and written into it afterwards.
                    n2.b_2 density = (n2.b_2) composerImpl.k(g1_2.e);
                    n2.j_2 layoutDirection = (n2.j_2) composerImpl.k(g1_2.k);
                    l2_2 viewConfiguration = (l2_2) composerImpl.k(g1_2.p);
                    r1.m_2.q.getClass();
                    r1.k_2 composeNodeConstructor = r1.l_2.b;
                    s0.b_2 materializer = androidx.compose.ui.layout.a_2.j(modifierCompanion);
                    // If a is not an l0.c_2, F runs, and throw null then raises a
                    // NullPointerException should F return, so no node is emitted.
                    if (!(composerImpl.a instanceof l0.c_2)) {
                        l0.a0_2.F();
                        throw null;
                    }
                    composerImpl.Y();
                    // Flag L picks l with the node constructor, otherwise i0; x is cleared
                    // afterwards in either case.
                    if (composerImpl.L) {
                        composerImpl.l(composeNodeConstructor);
                    } else {
                        composerImpl.i0();
                    }
                    composerImpl.x = false;
                    // Each O call pairs a value with an r1.l_2 key: the policy with e, density
                    // with d and layout direction with f. View configuration goes with g through
                    // layoutUpdater.
                    l0.a0_2.O(composer, columnPolicy, r1.l_2.e);
                    l0.a0_2.O(composer, density, r1.l_2.d);
                    l0.a0_2.O(composer, layoutDirection, r1.l_2.f);
                    materializer.u(ComposeUtilsKt.layoutUpdater(composer, viewConfiguration, r1.l_2.g, composerImpl, composer), composer, 0);
                    composerImpl.V(2058660585);
                    // Each non-null slot is wrapped by th.a0_2.N with its own key and a g0.b_2
                    // that carries flags; a null slot stays null.
                    g0.g_2.a(y.b0_2.a, firstSlot != null ? th.a0_2.N(composer, 620104160, new g0.b_2(firstSlot, flags, 1)) : null, secondSlot != null ? th.a0_2.N(composer, 1965858367, new g0.b_2(secondSlot, flags, 3)) : null, composer, 6);
                    // Only bits 1–3 of flags reach content: flags 31 gives 14, and flags 1 gives
                    // 0.
                    content.invoke(composer, flags & 14);
                    composerImpl.q(false);
                    composerImpl.q(true);
                    composerImpl.q(false);
                    composerImpl.q(false);
                    break;
                } else {
                    ((l0.z_2) composer).P();
                    break;
                }
            case 6:
                // Same test as mode 5: changed 2 or 6 gives 2 after & 11 and skips if x() is true,
                // while changed 3 gives 3 and always renders.
                if ((changed & 11) != 2 || !((l0.z_2) composer).x()) {
                    // Reads target's c1.q_2 value and wraps its field a through c1.q_2.d and
                    // g0.j0.a.b into a one-element l0.q1_2 array. It then runs the arg1/arg3
                    // content inside l0.a0_2.a with that array.
                    l0.a0_2.a(new l0.q1_2[]{g0.j0.a.b(c1.q_2.d(((c1.q_2) ((State) target).getValue()).a))}, th.a0_2.N(composer, -1699085201, new g0.p_2((y.p0_2) arg1, (Function3) arg3, flags, 3)), composer, 56);
                    break;
                } else {
                    ((l0.z_2) composer).P();
                    break;
                }
            case 7:
                if ((changed & 11) != 2 || !((l0.z_2) composer).x()) {
                    // The modifier is built in two steps: first a_2.i with the tag "border", then
                    // a_2.f with a t.r_2 made from the size and the padding values.
                    x0.o_2 borderModifier = androidx.compose.ui.layout.a_2.i(modifierCompanion, "border");
                    // Size is read from arg1 on every render, so a new value in that MutableState
                    // changes the t.r_2 on the next render.
                    long size = ((b1.f_2) ((MutableState) arg1).getValue()).a;
                    y.p0_2 paddingValues = (y.p0_2) target;
                    float outlineValue = g0.w2_2.a;
                    uc.a0_2.z(borderModifier, "$this$outlineCutout");
                    uc.a0_2.z(paddingValues, "paddingValues");
                    x0.o_2 outlinedModifier = androidx.compose.ui.draw.a_2.f(borderModifier, new t.r_2(size, paddingValues, 4));
                    Function2 borderContent = (Function2) arg3;
                    l0.z_2 composerImpl2 = (l0.z_2) composer;
                    composerImpl2.V(733328855);
                    p1.i0 boxPolicy = y.s_2.c(x0.a_2.w, true, composer);
                    composerImpl2.V(-1323940314);
                    n2.b_2 density2 = (n2.b_2) composerImpl2.k(g1_2.e);
                    n2.j_2 layoutDirection2 = (n2.j_2) composerImpl2.k(g1_2.k);
                    l2_2 viewConfiguration2 = (l2_2) composerImpl2.k(g1_2.p);
                    r1.m_2.q.getClass();
                    r1.k_2 composeNodeConstructor2 = r1.l_2.b;
                    s0.b_2 materializer2 = androidx.compose.ui.layout.a_2.j(outlinedModifier);
                    if (!(composerImpl2.a instanceof l0.c_2)) {
                        l0.a0_2.F();
                        throw null;
                    }
                    composerImpl2.Y();
                    if (composerImpl2.L) {
                        composerImpl2.l(composeNodeConstructor2);
                    } else {
                        composerImpl2.i0();
                    }
                    composerImpl2.x = false;
                    l0.a0_2.O(composer, boxPolicy, r1.l_2.e);
                    l0.a0_2.O(composer, density2, r1.l_2.d);
                    l0.a0_2.O(composer, layoutDirection2, r1.l_2.f);
                    materializer2.u(ComposeUtilsKt.layoutUpdater(composer, viewConfiguration2, r1.l_2.g, composerImpl2, composer), composer, 0);
                    composerImpl2.V(2058660585);
                    composerImpl2.V(1661576453);
                    // borderContent is optional and receives bits 1–3 of flags >> 12: for example,
                    // flags 24576 gives 6 and flags 61440 gives 14.
                    if (borderContent != null) {
                        borderContent.invoke(composer, (flags >> 12) & 14);
                    }
                    // These closing calls follow the four V calls and the node opened in this
                    // branch; keep both sides in step when editing.
                    ComposeUtilsKt.endLayoutGroups(composerImpl2, false, false, true, false);
                    composerImpl2.q(false);
                    break;
                } else {
                    ((l0.z_2) composer).P();
                    break;
                }
            case 8:
                uc.a0_2.z(composer, "nc");
                ((s0.b_2) target).d(arg1, arg3, composer, 1 | flags);
                break;
            case 9:
                ((u0.j_2) target).f(arg1, (Function2) arg3, composer, l0.a0_2.Q(1 | flags));
                break;
            case 10:
                if ((changed & 11) != 2 || !((l0.z_2) composer).x()) {
                    // Only flag bits 4–6 survive, moved up three places, and 72 is always set:
                    // flags 112 gives 968, and flags 2 gives 72.
                    g1_2.a((AndroidComposeView) target, (y0_2) arg1, (Function2) arg3, composer, 72 | ((flags << 3) & 896));
                    break;
                } else {
                    ((l0.z_2) composer).P();
                    break;
                }
            case 11:
                g1_2.a((r1.m1_2) target, (i2_2) arg1, (Function2) arg3, composer, l0.a0_2.Q(1 | flags));
                break;
            case 12:
                e0.l1_2.i((s4.k_2) target, (u0.d_2) arg1, (Function2) arg3, composer, 1 | flags);
                break;
            case 13:
                th.a0_2.f((String) target, (Function1) arg1, (Function2) arg3, composer, l0.a0_2.Q(1 | flags));
                break;
            case 14:
                DialogsKt.EmailDialog((Function1) target, (Function0) arg1, (String) arg3, composer, l0.a0_2.Q(1 | flags));
                break;
            case 15:
                e0.l1_2.n((WizardState) target, (Function1) arg1, (Function1) arg3, composer, l0.a0_2.Q(1 | flags));
                break;
            default:
                // Builds a row padded by 8 that holds one button, driven by a BmiCallbackAction
                // over target, arg1 and arg3.
                if ((changed & 11) != 2 || !((l0.z_2) composer).x()) {
                    l0.z_2 composerImpl3 = (l0.z_2) composer;
                    x0.o_2 paddedModifier = th.a0_2.T0(modifierCompanion, 8);
                    y.d_2 spacing = y.l_2.e;
                    Function2 callbackTarget = (Function2) target;
                    MutableState firstState = (MutableState) arg1;
                    MutableState secondState = (MutableState) arg3;
                    composerImpl3.V(693286680);
                    p1.i0 rowPolicy = y.w0_2.a(spacing, x0.a_2.D, composerImpl3);
                    composerImpl3.V(-1323940314);
                    n2.b_2 density3 = (n2.b_2) composerImpl3.k(g1_2.e);
                    n2.j_2 layoutDirection3 = (n2.j_2) composerImpl3.k(g1_2.k);
                    l2_2 viewConfiguration3 = (l2_2) composerImpl3.k(g1_2.p);
                    r1.m_2.q.getClass();
                    r1.k_2 composeNodeConstructor3 = r1.l_2.b;
                    s0.b_2 materializer3 = androidx.compose.ui.layout.a_2.j(paddedModifier);
                    if (!(composerImpl3.a instanceof l0.c_2)) {
                        l0.a0_2.F();
                        throw null;
                    }
                    composerImpl3.Y();
                    if (composerImpl3.L) {
                        composerImpl3.l(composeNodeConstructor3);
                    } else {
                        composerImpl3.i0();
                    }
                    composerImpl3.x = false;
                    l0.a0_2.O(composerImpl3, rowPolicy, r1.l_2.e);
                    l0.a0_2.O(composerImpl3, density3, r1.l_2.d);
                    l0.a0_2.O(composerImpl3, layoutDirection3, r1.l_2.f);
                    materializer3.u(ComposeUtilsKt.layoutUpdaterOf(composerImpl3, viewConfiguration3, r1.l_2.g, composerImpl3), composerImpl3, 0);
                    composerImpl3.V(2058660585);
                    x0.o_2 sizedModifier = y.a1_2.g(modifierCompanion);
                    composerImpl3.V(1618982084);
                    // Using | rather than || makes e run for all three inputs on every pass;
                    // short-circuiting would skip the later calls once one returned true.
                    boolean inputsChanged = composerImpl3.e(callbackTarget) | composerImpl3.e(firstState) | composerImpl3.e(secondState);
                    // A also triggers creation below when it returns the l0.j_2.w marker, not only
                    // when an input changed.
                    Object onClick = composerImpl3.A();
                    // Remembered click action, recreated when any captured input changes.
                    if (inputsChanged || onClick == l0.j_2.w) {
                        onClick = new BmiCallbackAction(callbackTarget, firstState, secondState, 1);
                        composerImpl3.g0(onClick);
                    }
                    composerImpl3.q(false);
                    // The button gets the action, the sized modifier and
                    // ButtonComposableCache.buttonContent as its content.
                    v6.a_2.d((Function0) onClick, sizedModifier, false, null, null, null, null, null, null, ButtonComposableCache.buttonContent, composer, 805306416, 508);
                    // These endLayoutGroups arguments differ from those in mode 7 and close this
                    // row's groups.
                    ComposeUtilsKt.endLayoutGroups(composerImpl3, false, true, false, false);
                    break;
                } else {
                    ((l0.z_2) composer).P();
                    break;
                }
        }
    }

    /**
     * Always builds a mode-7 instance: sizeState becomes arg1, paddingValues becomes target and
     * content becomes arg3, which must match the casts in that branch.
     */
    public ComposableContent(MutableState sizeState, y.p0_2 paddingValues, Function2 content, int flags) {
        super(2);
        this.mode = 7;
        this.arg1 = sizeState;
        this.target = paddingValues;
        this.arg3 = content;
        this.flags = flags;
    }
}
