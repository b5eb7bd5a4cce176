/*
 * Two-argument composable lambda whose contentKind chooses what it draws. Kind 0 draws a padded
 * column with a description text above a row of two buttons, which are wired to onPrimaryClick and
 * onSecondaryClick. Kind 1 shows DiscardDialog, and any other kind shows ConfirmDialog with the
 * same two callbacks. The first constructor fixes the kind at 0, while the second accepts any
 * kind. invoke converts the changed argument to an int, delegates to renderContent and returns the
 * unit value.
 */
package com.talsaria.solbero.ui.compose;

import androidx.compose.ui.platform.g1_2;
import androidx.compose.ui.platform.l2_2;

import app.survey.ComposeUtilsKt;
import app.survey.DialogsKt;

import com.talsaria.solbero.R;

import app.flow.transform.j7_2;

import l0.t2_2;
import l0.z_2;

import p1.i0;

import th.a0_2;

import app.actions.n1_2;

import app.recompose.a1_2;
import app.recompose.e0_2;
import app.recompose.w0_2;

public final class BestPracticesPromptLambda extends mh.l_2 implements lh.n_2 {
    public final int contentKind;
    public final lh.a_2 onPrimaryClick;
    public final int changedFlags;
    public final lh.a_2 onSecondaryClick;

    public BestPracticesPromptLambda(lh.a_2 onPrimaryClick, int changedFlags, lh.a_2 onSecondaryClick) {
        super(2);
        this.contentKind = 0;
        this.onPrimaryClick = onPrimaryClick;
        this.changedFlags = changedFlags;
        this.onSecondaryClick = onSecondaryClick;
    }

    public BestPracticesPromptLambda(lh.a_2 onPrimaryClick, lh.a_2 onSecondaryClick, int changedFlags, int contentKind) {
        super(2);
        this.contentKind = contentKind;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changedFlags = changedFlags;
    }

    /**
     * The changed parameter is read only by the kind 0 branch. The dialog branches ignore it and
     * pass changedFlags | 1 through l0.a0_2.Q.
     */
    public final void renderContent(l0.k_2 composer, int changed) {
        int contentKind = this.contentKind;
        lh.a_2 onSecondaryClick = this.onSecondaryClick;
        lh.a_2 onPrimaryClick = this.onPrimaryClick;
        int changedFlags = this.changedFlags;
        switch (contentKind) {
            case 0:
                {
                    // The early return after P() happens only when the changed bits masked with
                    // 0xb equal 2 and x() returns true. For example, changed 0x2 qualifies, but
                    // 0x3 or 0xa do not.
                    if ((changed & 0xb) == 2) {
                        z_2 impl = (z_2) composer;
                        if (impl.x()) {
                            impl.P();
                            return;
                        }
                    }
                    x0.l_2 modifierCompanion = x0.l_2.w;
                    x0.o_2 sized = a1_2.g(modifierCompanion);
                    // The same 8 padding is used around the whole column, on both sides of the
                    // text and in the gap between the two buttons.
                    float padding = 8;
                    x0.o_2 paddedModifier = a0_2.T0(sized, padding);
                    x0.e_2 alignment = x0.a_2.H;
                    lh.a_2 primaryClick = this.onPrimaryClick;
                    lh.a_2 secondaryClick = this.onSecondaryClick;
                    z_2 impl = (z_2) composer;
                    impl.V(-483455358);
                    i0 boxMeasurePolicy = y.z_2.a(y.l_2.c, alignment, impl);
                    impl.V(-1323940314);
                    t2_2 densityLocal = g1_2.e;
                    n2.b_2 density = (n2.b_2) impl.k(densityLocal);
                    t2_2 layoutDirectionLocal = g1_2.k;
                    n2.j_2 layoutDirection = (n2.j_2) impl.k(layoutDirectionLocal);
                    t2_2 viewConfigurationLocal = g1_2.p;
                    l2_2 viewConfiguration = (l2_2) impl.k(viewConfigurationLocal);
                    r1.m_2.q.getClass();
                    r1.k_2 nodeConstructor = r1.l_2.b;
                    s0.b_2 boxContent = androidx.compose.ui.layout.a_2.j(paddedModifier);
                    // The result is kept so the row below can repeat the check without testing
                    // again. When the check fails, execution cannot continue: if F() returns,
                    // throw null raises a NullPointerException.
                    boolean isComposeApplier = impl.a instanceof l0.c_2;
                    if (!isComposeApplier) {
                        l0.a0_2.F();
                        throw null;
                    }
                    impl.Y();
                    if (impl.L) {
                        impl.l(nodeConstructor);
                    } else {
                        impl.i0();
                    }
                    impl.x = false;
                    r1.j_2 setMeasurePolicy = r1.l_2.e;
                    l0.a0_2.O(impl, boxMeasurePolicy, setMeasurePolicy);
                    r1.j_2 setDensity = r1.l_2.d;
                    l0.a0_2.O(impl, density, setDensity);
                    r1.j_2 setLayoutDirection = r1.l_2.f;
                    l0.a0_2.O(impl, layoutDirection, setLayoutDirection);
                    r1.j_2 setViewConfiguration = r1.l_2.g;
                    n1_2.l(0, boxContent, ComposeUtilsKt.createStateHolderFromRecord(impl, viewConfiguration, setViewConfiguration, impl), impl, 2058660585);
                    String description = bk.a0_2.k1(R.string.best_practices_prompt_description, impl);
                    x0.o_2 textModifier = a0_2.X0(modifierCompanion, padding, 0.0f, padding, 0.0f, 10);
                    uc.a0_2.z(textModifier, "<this>");
                    j7_2.b(description, textModifier.I(new e0_2(alignment)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, impl, 0, 0, 131068);
                    // Row holding the two prompt buttons.
                    impl.V(693286680);
                    // The row repeats the column's node setup. It reuses the same constructor and
                    // setters, but reads density, layout direction and view configuration from the
                    // composer again.
                    i0 rowMeasurePolicy = w0_2.a(y.l_2.a, x0.a_2.D, impl);
                    impl.V(-1323940314);
                    n2.b_2 rowDensity = (n2.b_2) impl.k(densityLocal);
                    n2.j_2 rowLayoutDirection = (n2.j_2) impl.k(layoutDirectionLocal);
                    l2_2 rowViewConfiguration = (l2_2) impl.k(viewConfigurationLocal);
                    s0.b_2 rowContent = androidx.compose.ui.layout.a_2.j(modifierCompanion);
                    if (!isComposeApplier) {
                        l0.a0_2.F();
                        throw null;
                    }
                    impl.Y();
                    if (impl.L) {
                        impl.l(nodeConstructor);
                    } else {
                        impl.i0();
                    }
                    impl.x = false;
                    l0.a0_2.O(impl, rowMeasurePolicy, setMeasurePolicy);
                    l0.a0_2.O(impl, rowDensity, setDensity);
                    l0.a0_2.O(impl, rowLayoutDirection, setLayoutDirection);
                    n1_2.l(0, rowContent, ComposeUtilsKt.createStateHolderFromRecord(impl, rowViewConfiguration, setViewConfiguration, impl), impl, 2058660585);
                    // Each button gets its own slice of changedFlags ORed with 0x30000030. The
                    // primary button takes changedFlags >> 3 & 0xe, and the secondary takes
                    // changedFlags & 0xe. For example, changedFlags 0x30 gives 0x30000036 for the
                    // primary button and 0x30000030 for the secondary.
                    v6.a_2.q(primaryClick, a0_2.X0(modifierCompanion, 0.0f, 0.0f, padding, 0.0f, 11), false, null, ComposableSingletons.dismissLabel, impl, changedFlags >> 3 & 0xe | 0x30000030, 508);
                    v6.a_2.q(secondaryClick, a0_2.X0(modifierCompanion, padding, 0.0f, 0.0f, 0.0f, 14), false, null, ComposableSingletons.readLabel, impl, changedFlags & 0xe | 0x30000030, 508);
                    ComposeUtilsKt.appendFlags(impl, false, true, false, false);
                    ComposeUtilsKt.appendFlags(impl, false, true, false, false);
                    return;
                }
            case 1:
                // The changedFlags of 0 set by the first constructor never reaches here, because
                // that constructor always sets kind 0.
                DialogsKt.DiscardDialog(onPrimaryClick, onSecondaryClick, composer, l0.a0_2.Q(changedFlags | 1));
                return;
            default:
                DialogsKt.ConfirmDialog(onPrimaryClick, onSecondaryClick, composer, l0.a0_2.Q(changedFlags | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        zg.p_2 unit = zg.p_2.a;
        // Every branch makes the same call, so the choice of kind takes effect only inside
        // renderContent.
        switch (contentKind) {
            case 0:
                renderContent((l0.k_2) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                renderContent((l0.k_2) composer, ((Number) changed).intValue());
                return unit;
            default:
                renderContent((l0.k_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
