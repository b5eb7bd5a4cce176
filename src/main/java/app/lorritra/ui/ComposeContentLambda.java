/*
 * Bundles four composable bodies into one two-argument function object, and the constructor's last
 * argument chooses which body render runs. invoke unpacks the composer and the integer flags,
 * calls render and returns p_2.a. Variant 0 forwards the captured objects to a b_2 held in
 * captured, variant 1 forwards them to EditGoalScreenKt.GoalDetails, and any other value above 2
 * forwards them to AppHelpers.OnboardingStep2. Variant 2 builds a summary layout inline from three
 * SummaryUiItem values. The five object fields mean something only for the variant they were built
 * for, since each branch casts them to its own types.
 */
package app.lorritra.ui;

import androidx.compose.ui.platform.g1_2;
import androidx.compose.ui.platform.l2_2;

import c1.q_2;

import com.talsaria.solbero.R;

import app.ui.layout.l1_2;

import app.flow.transform.c0_2;
import app.flow.transform.j7_2;
import app.flow.transform.l7_2;
import app.flow.transform.m7_2;

import app.editgoal.EditGoalScreenKt;
import app.editgoal.EditGoalState;

import java.util.List;

import l0.k_2;
import l0.t2_2;
import l0.z_2;

import lh.n_2;

import mh.l_2;

import n2.j_2;

import p1.i0;

import r1.m_2;

import app.summary.SummaryUiItem;

import uc.a0_2;

import app.lorritra.ui2.AppHelpers;

import wizard.WizardState;

import x0.e_2;
import x0.f_2;
import x0.o_2;

import app.recompose.a1_2;
import app.recompose.w0_2;

import zg.p_2;

public final class ComposeContentLambda extends l_2 implements n_2 {

    /**
     * Selects the branch in both render and invoke; 0, 1 and 2 have their own cases and every
     * other value falls to the OnboardingStep2 branch.
     */
    public final int variant;
    /**
     * Change bits passed to the delegated bodies; variants 0, 1 and the default OR in 1 before
     * passing them on, while variant 2 shifts them for the pie chart call.
     */
    public final int changed;
    /**
     * Cast per variant: a b_2 in variant 0, an EditGoalState in 1, the outer modifier in 2 and a
     * WizardState otherwise; first to fourth are likewise cast per branch, so a mismatch fails
     * with ClassCastException.
     */
    public final Object captured;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ComposeContentLambda(Object captured, Object first, Object second, Object third, Object fourth, int changed, int variant) {
        // The 2 given to l_2 matches the two parameters invoke accepts.
        super(2);
        this.variant = variant;
        this.captured = captured;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    public final void render(k_2 composer, int flags) {
        switch (this.variant) {
            case 0:
                // Variant 0 hands changed | 1 on as is, while variant 1 and the default route it
                // through l0.a0_2.Q first.
                a0_2.z(composer, "nc");
                ((b_2) this.captured).a(this.first, this.second, this.third, this.fourth, composer, this.changed | 1);
                return;

            case 1:
                EditGoalScreenKt.GoalDetails((EditGoalState) this.captured, (lh.k_2) this.first, (lh.a_2) this.second, (lh.a_2) this.third, (lh.k_2) this.fourth, composer, l0.a0_2.Q(this.changed | 1));
                return;

            case 2:
                // Only this variant reads flags; when the masked value is 2 and the composer's x()
                // is true, P() is called and nothing else is emitted.
                if ((flags & 11) == 2) {
                    z_2 composerImpl = (z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                o_2 modifier = a1_2.g((o_2) this.captured);
                e_2 verticalAlignment = x0.a_2.H;
                // The three items play different roles: the first decides the branch and supplies
                // the headline, the second and third supply the chart values and the two stat
                // rows, and fourth is the click action used by both branches.
                SummaryUiItem summaryUiItem = (SummaryUiItem) this.first;
                SummaryUiItem summaryUiItem2 = (SummaryUiItem) this.second;
                SummaryUiItem summaryUiItem3 = (SummaryUiItem) this.third;
                lh.a_2 clickAction = (lh.a_2) this.fourth;
                z_2 composerImpl2 = (z_2) composer;
                composerImpl2.V(-483455358);
                i0 measurePolicy = y.z_2.a(y.l_2.c, verticalAlignment, composerImpl2);
                composerImpl2.V(-1323940314);
                // These three locals are read here for the outer node and read again inside each
                // branch, so every nested node receives the values current at its own point in the
                // composition.
                t2_2 compositionLocal = g1_2.e;
                n2.b_2 density = (n2.b_2) composerImpl2.k(compositionLocal);
                t2_2 compositionLocal2 = g1_2.k;
                j_2 layoutDirection = (j_2) composerImpl2.k(compositionLocal2);
                t2_2 compositionLocal3 = g1_2.p;
                l2_2 viewConfiguration = (l2_2) composerImpl2.k(compositionLocal3);
                m_2.q.getClass();
                r1.k_2 constructor = r1.l_2.b;
                b_2 content = androidx.compose.ui.layout.a_2.j(modifier);
                // Computed once and reused by the inner node sequences; if it is false,
                // l0.a0_2.F() runs and the method throws instead of emitting anything.
                boolean applierMatches = composerImpl2.a instanceof l0.c_2;
                if (!applierMatches) {
                    l0.a0_2.F();
                    throw null;
                }
                composerImpl2.Y();
                // The L flag picks between building the node through constructor and calling i0();
                // the four setter calls that follow run in either case.
                if (composerImpl2.L) {
                    composerImpl2.l(constructor);
                } else {
                    composerImpl2.i0();
                }
                composerImpl2.x = false;
                r1.j_2 composeNodeSetter = r1.l_2.e;
                l0.a0_2.O(composerImpl2, measurePolicy, composeNodeSetter);
                r1.j_2 composeNodeSetter2 = r1.l_2.d;
                l0.a0_2.O(composerImpl2, density, composeNodeSetter2);
                r1.j_2 composeNodeSetter3 = r1.l_2.f;
                l0.a0_2.O(composerImpl2, layoutDirection, composeNodeSetter3);
                r1.j_2 composeNodeSetter4 = r1.l_2.g;
                v.n1_2.l(0, content, q8.o_2.t(composerImpl2, viewConfiguration, composeNodeSetter4, composerImpl2), composerImpl2, 2058660585);
                x0.l_2 defaultModifier = x0.l_2.w;
                // Exact comparison with 0.0 selects the plain branch; any other value, including a
                // small one such as 0.001 or NaN, takes the chart branch.
                if (summaryUiItem.numericalValue == 0.0d) {
                    composerImpl2.V(1711335287);
                    y.d_2 verticalArrangement = y.l_2.e;
                    // clickAction is attached here through bk.a0_2.K, whereas the chart branch
                    // passes it to renderPieChart instead.
                    o_2 clickableModifier = bk.a0_2.K(defaultModifier, false, clickAction, 7);
                    composerImpl2.V(-483455358);
                    i0 measurePolicy2 = y.z_2.a(verticalArrangement, verticalAlignment, composerImpl2);
                    composerImpl2.V(-1323940314);
                    n2.b_2 density2 = (n2.b_2) composerImpl2.k(compositionLocal);
                    j_2 layoutDirection2 = (j_2) composerImpl2.k(compositionLocal2);
                    l2_2 viewConfiguration2 = (l2_2) composerImpl2.k(compositionLocal3);
                    b_2 content2 = androidx.compose.ui.layout.a_2.j(clickableModifier);
                    if (!applierMatches) {
                        l0.a0_2.F();
                        throw null;
                    }
                    composerImpl2.Y();
                    if (composerImpl2.L) {
                        composerImpl2.l(constructor);
                    } else {
                        composerImpl2.i0();
                    }
                    composerImpl2.x = false;
                    l0.a0_2.O(composerImpl2, measurePolicy2, composeNodeSetter);
                    l0.a0_2.O(composerImpl2, density2, composeNodeSetter2);
                    l0.a0_2.O(composerImpl2, layoutDirection2, composeNodeSetter3);
                    v.n1_2.l(0, content2, q8.o_2.t(composerImpl2, viewConfiguration2, composeNodeSetter4, composerImpl2), composerImpl2, 2058660585);
                    j7_2.b(summaryUiItem.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((l7_2) composerImpl2.k(m7_2.a)).f, composerImpl2, 0, 0, 65534);
                    j7_2.b(summaryUiItem.latestValue, null, 0L, l1_2.x0(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 3072, 0, 131062);
                    // Each branch ends with its own w and q(false) calls before the outer w after
                    // the if runs, mirroring the two nested sequences each case opens.
                    q8.o_2.w(composerImpl2, false, true, false, false);
                    composerImpl2.q(false);
                } else {
                    composerImpl2.V(1711333790);
                    String name = summaryUiItem.name;
                    String latestValue = summaryUiItem.latestValue;
                    String change = summaryUiItem.change;
                    // The chart gets exactly two values, from the second item then the third.
                    Double[] values = new Double[2];
                    values[0] = summaryUiItem2.numericalValue;
                    values[1] = summaryUiItem3.numericalValue;
                    List valueList = bk.a0_2.O0(values);
                    q_2[] colors = new q_2[2];
                    // The c0_2.a local gives two colours, e() for the first value and f() for the
                    // second. The stat rows below read e() and f() again, so each row shares its
                    // value's colour.
                    t2_2 chartColorsLocal = c0_2.a;
                    long primaryColor = ((g0.a0_2) composerImpl2.k(chartColorsLocal)).e();
                    colors[0] = new q_2(primaryColor);
                    long secondaryColor = ((g0.a0_2) composerImpl2.k(chartColorsLocal)).f();
                    colors[1] = new q_2(secondaryColor);
                    // (changed >> 9) & 14 keeps bits 10 to 12 of changed, moved down to bits 1 to
                    // 3; for example, changed = 0x600 gives 0x600 >> 9 = 3, and 3 & 14 = 2.
                    AppHelpers.renderPieChart(clickAction, name, latestValue, change, valueList, bk.a0_2.O0(colors), 0.0f, composerImpl2, (this.changed >> 9) & 14, 64);
                    o_2 rowModifier = a1_2.g(defaultModifier);
                    f_2 horizontalAlignment = x0.a_2.E;
                    y.d_2 horizontalArrangement = y.l_2.g;
                    composerImpl2.V(693286680);
                    i0 measurePolicy3 = w0_2.a(horizontalArrangement, horizontalAlignment, composerImpl2);
                    composerImpl2.V(-1323940314);
                    n2.b_2 density3 = (n2.b_2) composerImpl2.k(compositionLocal);
                    j_2 layoutDirection3 = (j_2) composerImpl2.k(compositionLocal2);
                    l2_2 viewConfiguration3 = (l2_2) composerImpl2.k(compositionLocal3);
                    b_2 content3 = androidx.compose.ui.layout.a_2.j(rowModifier);
                    if (!applierMatches) {
                        l0.a0_2.F();
                        throw null;
                    }
                    composerImpl2.Y();
                    if (composerImpl2.L) {
                        composerImpl2.l(constructor);
                    } else {
                        composerImpl2.i0();
                    }
                    composerImpl2.x = false;
                    l0.a0_2.O(composerImpl2, measurePolicy3, composeNodeSetter);
                    l0.a0_2.O(composerImpl2, density3, composeNodeSetter2);
                    l0.a0_2.O(composerImpl2, layoutDirection3, composeNodeSetter3);
                    v.n1_2.l(0, content3, q8.o_2.t(composerImpl2, viewConfiguration3, composeNodeSetter4, composerImpl2), composerImpl2, 2058660585);
                    String name2 = summaryUiItem2.name;
                    String latestValue2 = summaryUiItem2.latestValue;
                    String change2 = summaryUiItem2.change;
                    long primaryColor2 = ((g0.a0_2) composerImpl2.k(chartColorsLocal)).e();
                    // The second item's row gets 8 as the first padding argument and the third
                    // item's row gets it as the third argument, so the spacing falls on different
                    // sides of the two rows.
                    o_2 startPadding = th.a0_2.X0(defaultModifier, 8, 0.0f, 0.0f, 0.0f, 14);
                    AppHelpers.showStatRow(name2, latestValue2, change2, primaryColor2, startPadding, composerImpl2, 24576, 0);
                    // The third row takes its label from the string resource rather than from
                    // summaryUiItem3.name, unlike the second row.
                    String bodyFatMassLabel = bk.a0_2.k1(R.string.string_bodyfatmass, composerImpl2);
                    String latestValue3 = summaryUiItem3.latestValue;
                    String change3 = summaryUiItem3.change;
                    long secondaryColor2 = ((g0.a0_2) composerImpl2.k(chartColorsLocal)).f();
                    o_2 endPadding = th.a0_2.X0(defaultModifier, 0.0f, 0.0f, 8, 0.0f, 11);
                    AppHelpers.showStatRow(bodyFatMassLabel, latestValue3, change3, secondaryColor2, endPadding, composerImpl2, 24576, 0);
                    q8.o_2.w(composerImpl2, false, true, false, false);
                    composerImpl2.q(false);
                }
                q8.o_2.w(composerImpl2, false, true, false, false);
                return;

            default:
                // Any variant other than 0, 1 and 2 lands here; first is cast to n_2, and second
                // to fourth are cast to lh.k_2.
                AppHelpers.OnboardingStep2((WizardState) this.captured, (n_2) this.first, (lh.k_2) this.second, (lh.k_2) this.third, (lh.k_2) this.fourth, composer, l0.a0_2.Q(this.changed | 1));
                return;
        }
    }

    /**
     * All four cases do the same work; composer must be a k_2 and flags a Number or the casts
     * throw, and the result is always p_2.a.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                render((k_2) composer, ((Number) flags).intValue());
                break;
            case 1:
                render((k_2) composer, ((Number) flags).intValue());
                break;
            case 2:
                render((k_2) composer, ((Number) flags).intValue());
                break;
            default:
                render((k_2) composer, ((Number) flags).intValue());
                break;
        }
        return p_2.a;
    }
}
