/*
 * Packages nine composable bodies, kinds 0 to 8, as a function of a composer and an int. The first
 * constructor takes kind from i2 and the others fix it at 2, 0 or 5. Every constructor spreads its
 * arguments over the same four Object fields plus $$changed, so each render branch casts them back
 * in its own way. Kinds 0 and 5 emit layout directly: kind 0 wraps content in a box whose graphics
 * layer is driven by an animated float that is 1 when the transition's state equals $targetState
 * and 0 otherwise, and kind 5 builds a reminders card. The other kinds forward the fields to other
 * composable functions with adjusted change bits.
 */
package app.dispatch;

import android.content.Context;

import androidx.compose.ui.platform.l2_2;

import com.talsaria.solbero.R;

import app.common.DefaultColors;

import app.editgoal.EditGoalScreenKt;

import app.lambda.AlertDialogKt;

import app.lorritra.wizard.MeasurementSnapshotList;
import app.lorritra.wizard.Step3State;
import app.lorritra.wizard.Step4State;

import app.reminders3.ReminderSchedule;

import app.scope.CoroutineScopeProvider;

import app.analytics.ScreenTracker;
import app.analytics.StringLoader;

import app.lorritra.ui2.AppHelpers;

import java.util.List;

import l0.t2_2;

import lh.Function1;
import lh.Function2;

import mh.Lambda;

import app.dispatch.g_2;

import zg.Unit;

// Several composable lambdas share this class; kind selects which body runs.
public final class ContentLambda extends Lambda implements Function2 {
    /**
     * Chosen by the constructor; any value outside 0 to 7, including 8, runs render's default
     * branch, which expects a MeasurementSnapshotList and a ScreenTracker.
     */
    public final int kind;
    public final Object $reminders;
    public final Object $fun$onPrimaryClick$1;
    public final Object $targetState;
    public final Object $onNavigateToRecord;
    /**
     * Change bits from the caller; each branch shifts or masks them into the layout its callee
     * receives.
     */
    public final int $$changed;

    /**
     * General form for the kinds not fixed by the other constructors: obj, obj2 and obj3 land in
     * $reminders, $fun$onPrimaryClick$1 and $targetState in that order, and callback lands in
     * $onNavigateToRecord.
     */
    public ContentLambda(int i, int i2, Object obj, Object obj2, Object obj3, zg.a_2 callback) {
        super(2);
        this.kind = i2;
        this.$reminders = obj;
        this.$fun$onPrimaryClick$1 = obj2;
        this.$targetState = obj3;
        this.$onNavigateToRecord = callback;
        this.$$changed = i;
    }

    /**
     * Unlike the first constructor, this one puts obj in $targetState and obj2 in
     * $fun$onPrimaryClick$1; render's kind 2 branch reads them back in the order obj, obj2, obj3.
     */
    public ContentLambda(s0.b_2 composableLambda, Object obj, Object obj2, Object obj3, int i) {
        super(2);
        this.kind = 2;
        this.$reminders = composableLambda;
        this.$targetState = obj;
        this.$fun$onPrimaryClick$1 = obj2;
        this.$onNavigateToRecord = obj3;
        this.$$changed = i;
    }

    public ContentLambda(u.r1_2 transition, int i, u.b0_2 animationSpec, Object obj, lh.o_2 content) {
        super(2);
        this.kind = 0;
        this.$reminders = transition;
        this.$$changed = i;
        this.$fun$onPrimaryClick$1 = animationSpec;
        this.$targetState = obj;
        this.$onNavigateToRecord = content;
    }

    public ContentLambda(List list, lh.a_2 onClick, int i, StringLoader stringLoader, Context context) {
        super(2);
        this.kind = 5;
        this.$reminders = list;
        this.$fun$onPrimaryClick$1 = onClick;
        this.$$changed = i;
        this.$targetState = stringLoader;
        this.$onNavigateToRecord = context;
    }

    public final void render(l0.k_2 composer, int i) {
        Integer zero = 0;
        x0.l_2 modifierCompanion = x0.l_2.w;
        switch (this.kind) {
            case 0: {
                // When i masked by 11 equals 2 and composerImpl.x() is true, P() is called and
                // nothing is emitted; any other bits fall through and build the content.
                if ((i & 11) == 2) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                u.r1_2 transition = (u.r1_2) this.$reminders;
                g_2 specLambda = new g_2((u.b0_2) this.$fun$onPrimaryClick$1, 1);
                // Only bits 1 to 3 of $$changed survive. For example, $$changed = 6 gives i2 = 6
                // and i3 = 48, which has no bits under 896, 7168 or 57344, so i4 = 6 and the flags
                // handed to specLambda, (6 >> 3) & 112, come to 0.
                int i2 = this.$$changed & 14;
                l0.z_2 composerImpl = (l0.z_2) composer;
                composerImpl.V(-1338768149);
                u.u1_2 converter = u.v1_2.a;
                int i3 = i2 << 3;
                int i4 = i2 | (i3 & 896) | (i3 & 7168) | (i3 & 57344);
                composerImpl.V(-142660079);
                Object currentState = transition.b();
                composerImpl.V(-438678252);
                // The start value is 1 when transition.b() equals $targetState under uc.a0_2.n,
                // and 0 otherwise. The next comparison does the same with the value in
                // transition.c. So for a change from A to B with $targetState B the float runs
                // from 0 to 1, and with $targetState A it runs from 1 to 0.
                float f = uc.a0_2.n(currentState, this.$targetState) ? 1.0f : 0.0f;
                composerImpl.q(false);
                Float valueOf = Float.valueOf(f);
                Object value = transition.c.getValue();
                composerImpl.V(-438678252);
                float f2 = uc.a0_2.n(value, this.$targetState) ? 1.0f : 0.0f;
                composerImpl.q(false);
                u.n1_2 animateFloat = bk.a0_2.j0(transition, valueOf, f2,
                        (u.b0_2) specLambda.u(transition.c(), composer, (i4 >> 3) & 112), converter, "FloatAnimation",
                        composer);
                composerImpl.q(false);
                composerImpl.q(false);
                composerImpl.V(1157296644);
                // The layer lambda is rebuilt only when animateFloat differs from the stored one
                // or nothing has been stored yet (the l0.j_2.w marker). Otherwise the same
                // ScopedLambda is reused, and because it reads animateFloat's value each time it
                // runs, it still sees new values.
                boolean changed = composerImpl.e(animateFloat);
                Object rememberedValue = composerImpl.A();
                if (changed || rememberedValue == l0.j_2.w) {
                    rememberedValue = new ScopedLambda(animateFloat, 0);
                    composerImpl.g0(rememberedValue);
                }
                composerImpl.q(false);
                // The layer is applied to the companion modifier, so this box carries no modifier
                // from the caller.
                x0.o_2 layerModifier = androidx.compose.ui.graphics.a_2.j(modifierCompanion, (Function1) rememberedValue);
                lh.o_2 content = (lh.o_2) this.$onNavigateToRecord;
                composerImpl.V(733328855);
                p1.i0 boxMeasurePolicy = y.s_2.c(x0.a_2.w, false, composer);
                composerImpl.V(-1323940314);
                n2.b_2 density = (n2.b_2) composerImpl.k(androidx.compose.ui.platform.g1_2.e);
                n2.j_2 layoutDirection = (n2.j_2) composerImpl.k(androidx.compose.ui.platform.g1_2.k);
                l2_2 viewConfiguration = (l2_2) composerImpl.k(androidx.compose.ui.platform.g1_2.p);
                r1.k_2 nodeConstructor = r1.l_2.b;
                s0.b_2 boxContent = androidx.compose.ui.layout.a_2.j(layerModifier);
                // Layout nodes are built only under an l0.c_2 applier; otherwise l0.a0_2.F() runs
                // and the branch ends by throwing, so nothing below executes.
                if (!(composerImpl.a instanceof l0.c_2)) {
                    l0.a0_2.F();
                    throw null;
                }
                composerImpl.Y();
                if (composerImpl.L) {
                    composerImpl.l(nodeConstructor);
                } else {
                    composerImpl.i0();
                }
                composerImpl.x = false;
                // The node is given its measure policy, density, layout direction and view
                // configuration before boxContent runs with 0, the same order kind 5 uses for its
                // column and row.
                l0.a0_2.O(composer, boxMeasurePolicy, r1.l_2.e);
                l0.a0_2.O(composer, density, r1.l_2.d);
                l0.a0_2.O(composer, layoutDirection, r1.l_2.f);
                boxContent.u(q8.o_2.s(composer, viewConfiguration, r1.l_2.g, composerImpl, composer), composer, zero);
                composerImpl.V(2058660585);
                composerImpl.V(-2137368960);
                // Content receives $targetState, with bits 13 to 15 of $$changed moved down to
                // bits 4 to 6; for example, (57344 >> 9) & 112 = 112.
                content.u(this.$targetState, composer, (this.$$changed >> 9) & 112);
                // Closes the groups and the node opened for the box before the outer group is
                // closed.
                q8.o_2.w(composerImpl, false, false, true, false);
                composerImpl.q(false);
                return;
            }
            case 1:
                if ((i & 11) == 2) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                // The flags combine bits 7 to 9 of $$changed, bits 16 to 18 shifted down to bits
                // 10 to 12, and the constant 48; for example, $$changed = 896 gives 896 | 48 =
                // 944.
                g0.m2_2.a((u.s0_2) this.$reminders, (l0.f1_2) this.$fun$onPrimaryClick$1, (x0.o_2) this.$targetState,
                        (lh.o_2) this.$onNavigateToRecord, composer,
                        ((this.$$changed >> 6) & 7168) | ((this.$$changed & 896) | 48), 0);
                return;
            case 2:
                // Passes composer to uc.a0_2.z with the label nc, then invokes the stored s0.b_2
                // with the three stored values and $$changed | 1.
                uc.a0_2.z(composer, "nc");
                ((s0.b_2) this.$reminders).c(this.$targetState, this.$fun$onPrimaryClick$1, this.$onNavigateToRecord,
                        composer, this.$$changed | 1);
                return;
            case 3:
                // Kinds 3 and 4 differ only in the callee and the cast types; both set bit 0 of
                // $$changed and pass it through l0.a0_2.Q.
                AppHelpers.showIconTextButton((String) this.$reminders, (w1.c0_2) this.$fun$onPrimaryClick$1,
                        (g1.e_2) this.$targetState, (lh.a_2) this.$onNavigateToRecord, composer,
                        l0.a0_2.Q(1 | this.$$changed));
                return;
            case 4:
                EditGoalScreenKt.MessageBanner((String) this.$reminders, (lh.a_2) this.$fun$onPrimaryClick$1,
                        (lh.a_2) this.$targetState, (lh.a_2) this.$onNavigateToRecord, composer,
                        l0.a0_2.Q(1 | this.$$changed));
                return;
            case 5: {
                if ((i & 11) == 2) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                // The column's modifier comes from th.a0_2.T0 applied to the companion with 8; the
                // inner row uses the bare companion.
                x0.o_2 paddedModifier = th.a0_2.T0(modifierCompanion, 8);
                List list = (List) this.$reminders;
                lh.a_2 onClick = (lh.a_2) this.$fun$onPrimaryClick$1;
                StringLoader stringLoader = (StringLoader) this.$targetState;
                Context context = (Context) this.$onNavigateToRecord;
                l0.z_2 composerImpl2 = (l0.z_2) composer;
                composerImpl2.V(-483455358);
                p1.i0 columnMeasurePolicy = y.z_2.a(y.l_2.c, x0.a_2.G, composerImpl2);
                composerImpl2.V(-1323940314);
                t2_2 densityLocal = androidx.compose.ui.platform.g1_2.e;
                n2.b_2 density2 = (n2.b_2) composerImpl2.k(densityLocal);
                t2_2 layoutDirectionLocal = androidx.compose.ui.platform.g1_2.k;
                n2.j_2 layoutDirection2 = (n2.j_2) composerImpl2.k(layoutDirectionLocal);
                t2_2 viewConfigurationLocal = androidx.compose.ui.platform.g1_2.p;
                l2_2 viewConfiguration2 = (l2_2) composerImpl2.k(viewConfigurationLocal);
                r1.k_2 nodeConstructor2 = r1.l_2.b;
                s0.b_2 columnContent = androidx.compose.ui.layout.a_2.j(paddedModifier);
                // Checked once and reused for the inner row, since both nodes are created through
                // the same composer.
                boolean validApplier = composerImpl2.a instanceof l0.c_2;
                if (!validApplier) {
                    l0.a0_2.F();
                    throw null;
                }
                composerImpl2.Y();
                if (composerImpl2.L) {
                    composerImpl2.l(nodeConstructor2);
                } else {
                    composerImpl2.i0();
                }
                composerImpl2.x = false;
                r1.j_2 setMeasurePolicy = r1.l_2.e;
                l0.a0_2.O(composerImpl2, columnMeasurePolicy, setMeasurePolicy);
                r1.j_2 setDensity = r1.l_2.d;
                l0.a0_2.O(composerImpl2, density2, setDensity);
                r1.j_2 setLayoutDirection = r1.l_2.f;
                l0.a0_2.O(composerImpl2, layoutDirection2, setLayoutDirection);
                r1.j_2 setViewConfiguration = r1.l_2.g;
                columnContent.u(q8.o_2.t(composerImpl2, viewConfiguration2, setViewConfiguration, composerImpl2),
                        composerImpl2, zero);
                composerImpl2.V(2058660585);
                composerImpl2.V(693286680);
                // The row holds the icon, the title and the button. It is closed before the list
                // section, so that section sits in the column below the row.
                p1.i0 rowMeasurePolicy = y.w0_2.a(y.l_2.a, x0.a_2.D, composerImpl2);
                composerImpl2.V(-1323940314);
                n2.b_2 density3 = (n2.b_2) composerImpl2.k(densityLocal);
                n2.j_2 layoutDirection3 = (n2.j_2) composerImpl2.k(layoutDirectionLocal);
                l2_2 viewConfiguration3 = (l2_2) composerImpl2.k(viewConfigurationLocal);
                s0.b_2 rowContent = androidx.compose.ui.layout.a_2.j(modifierCompanion);
                if (!validApplier) {
                    l0.a0_2.F();
                    throw null;
                }
                composerImpl2.Y();
                if (composerImpl2.L) {
                    composerImpl2.l(nodeConstructor2);
                } else {
                    composerImpl2.i0();
                }
                composerImpl2.x = false;
                l0.a0_2.O(composerImpl2, rowMeasurePolicy, setMeasurePolicy);
                l0.a0_2.O(composerImpl2, density3, setDensity);
                l0.a0_2.O(composerImpl2, layoutDirection3, setLayoutDirection);
                rowContent.u(q8.o_2.t(composerImpl2, viewConfiguration3, setViewConfiguration, composerImpl2),
                        composerImpl2, zero);
                composerImpl2.V(2058660585);
                g0.f2_2.a(mh.j_2.r(R.drawable.ic_reminder, composerImpl2), "", null, 0L, composerImpl2, 56, 12);
                String stringResource = bk.a0_2.k1(R.string.reminders, composerImpl2);
                w1.c0_2 textStyle = ((g0.l7_2) composerImpl2.k(g0.m7_2.a)).f;
                // f3 = 4 is used twice: as the title's first inset value and as the size of the
                // spacer between reminders.
                float f3 = 4;
                x0.o_2 paddingWith = th.a0_2.X0(modifierCompanion, f3, 0.0f, 0.0f, 0.0f, 14);
                uc.a0_2.z(paddingWith, "<this>");
                if (!(1.0f > 0.0d)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                }
                g0.j7_2.b(stringResource, paddingWith.I(new y.h0(true)), 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, textStyle, composerImpl2, 0, 0, 65532);
                // The button's click runs onClick. Its flags take bits 4 to 6 of $$changed down to
                // bits 1 to 3 and add 24576; for example, 112 gives 14 | 24576 = 24590.
                g0.c2_2.a(onClick, null, false, null, DefaultColors.INSTANCE, composerImpl2,
                        ((this.$$changed >> 3) & 14) | 24576, 14);
                // Closes the row and its groups; the column stays open for the reminders section.
                q8.o_2.w(composerImpl2, false, true, false, false);
                // An empty list shows only the empty_reminder_prompt text; the two branches open
                // groups with different keys.
                if (list.isEmpty()) {
                    composerImpl2.V(1187717496);
                    String stringResource3 = bk.a0_2.k1(R.string.empty_reminder_prompt, composerImpl2);
                    float f4 = 16;
                    g0.j7_2.b(stringResource3, th.a0_2.X0(modifierCompanion, f4, 0.0f, f4, f4, 2), 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 48, 0, 131068);
                    composerImpl2.q(false);
                } else {
                    composerImpl2.V(1187717724);
                    // Rows are drawn for the items that ah.r_2.n2 returns for list and 3, not for
                    // list itself.
                    List takeItems = ah.r_2.n2((Iterable) list, 3);
                    int i5 = 0;
                    for (Object obj : takeItems) {
                        int i6 = i5 + 1;
                        if (i5 < 0) {
                            bk.a0_2.l1();
                            throw null;
                        }
                        // Each reminder gets its own androidx.navigation.compose.m_2 built from
                        // context, plus the shared stringLoader.
                        e0.l1_2.l((ReminderSchedule) obj, new androidx.navigation.compose.m_2(context, 1),
                                stringLoader, null, composerImpl2, 512, 8);
                        // Separators go only between rows: with three items, a spacer and a
                        // divider follow indices 0 and 1 but not 2, and a single item gets none.
                        if (i5 != takeItems.size() - 1) {
                            th.a0_2.t(y.a1_2.j(modifierCompanion, f3), composerImpl2, 6);
                            AlertDialogKt.HorizontalDivider(null, 0L, 1, 0.0f, composerImpl2, 384, 11);
                        }
                        i5 = i6;
                    }
                    composerImpl2.q(false);
                }
                // Closes the column opened at the start of this branch.
                q8.o_2.w(composerImpl2, false, true, false, false);
                return;
            }
            case 6:
                // Kinds 6 and 7 and the default branch forward their four fields in stored order,
                // with bit 0 of $$changed set and passed through l0.a0_2.Q.
                CoroutineScopeProvider.Step3Screen((Step3State) this.$reminders, (StringLoader) this.$fun$onPrimaryClick$1,
                        (Function1) this.$targetState, (Function1) this.$onNavigateToRecord, composer,
                        l0.a0_2.Q(this.$$changed | 1));
                return;
            case 7:
                AppHelpers.OnboardingStep4((Step4State) this.$reminders, (Function2) this.$fun$onPrimaryClick$1,
                        (lh.a_2) this.$targetState, (Function2) this.$onNavigateToRecord, composer,
                        l0.a0_2.Q(this.$$changed | 1));
                return;
            default:
                MeasurementSnapshotList measurementSnapshotList = (MeasurementSnapshotList) this.$reminders;
                ScreenTracker screenTracker = (ScreenTracker) this.$fun$onPrimaryClick$1;
                Function2 function2 = (Function2) this.$targetState;
                Function2 function22 = (Function2) this.$onNavigateToRecord;
                th.a0_2.w(measurementSnapshotList, screenTracker, function2, function22, composer,
                        l0.a0_2.Q(this.$$changed | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                render((l0.k_2) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                render((l0.k_2) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                render((l0.k_2) obj, ((Number) obj2).intValue());
                return unit;
            case 3:
                render((l0.k_2) obj, ((Number) obj2).intValue());
                return unit;
            case 4:
                render((l0.k_2) obj, ((Number) obj2).intValue());
                return unit;
            case 5:
                render((l0.k_2) obj, ((Number) obj2).intValue());
                return unit;
            case 6:
                render((l0.k_2) obj, ((Number) obj2).intValue());
                return unit;
            case 7:
                render((l0.k_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((l0.k_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
