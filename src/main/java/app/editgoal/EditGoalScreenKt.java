/*
 * Renders the add/edit goal screen with Jetpack Compose. AddEditGoalScreen observes the view
 * model's state and, once that state is non-null, passes it to EditGoalScreen. EditGoalScreen
 * keeps two Boolean states, which it hands to DatePickerContent inside v6.a_2.o and which also
 * decide whether the delete-confirmation and goal-info dialogs appear. EditGoalContent lays out a
 * scrollable column with the target field, latest value, projected date, date controls, an
 * optional save button and a chart, plus its own info dialog. Each composable finishes by
 * assigning an object built from its own arguments to the d field of the scope returned by
 * impl.s().
 */
package app.editgoal;

import app.analytics.ScreenTracker;

import androidx.compose.ui.platform.g1_2;
import androidx.compose.ui.platform.l2_2;

import app.flow.z_2;

import app.chartdata.EventSeries;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.compose.ChartComposables;

import dialogs.DeleteGoalDialogLambda;
import dialogs.TextComposable;

import app.ui.layout.c1_2;

import app.flow.transform.j7_2;
import app.flow.transform.l7_2;
import app.flow.transform.m7_2;
import app.flow.transform.o5_2;
import app.flow.transform.w2_2;
import app.flow.transform.y_2;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;

import l0.f1_2;
import l0.s1_2;
import l0.s2_2;
import l0.t2_2;
import l0.v2_2;

import app.measurement2.TrendPoints;

import p1.i0;

import app.bmi.DatePickerContent;

import app.dispatch.m0_2;

import app.ui.dialogs.ParamLambda;

import u.l0_2;

import uc.a0_2;

import app.actions.e0_2;
import app.actions.n1_2;
import app.actions.x2_2;

import w1.c0_2;

import app.recompose.a1_2;
import app.recompose.b1_2;
import app.recompose.w0_2;

public abstract class EditGoalScreenKt {
    public static final int defaultInt;
    public static final long startTimeMillis;

    static {
        defaultInt = 0;
        // Read once when the class is initialised, so every chart and date control composed
        // afterwards gets the same reference time for the life of the process, not the moment a
        // given screen opened.
        startTimeMillis = System.currentTimeMillis();
    }

    /**
     * Entry point that binds the screen to EditGoalViewModel. It subscribes to
     * addEditGoalViewModel.state through bk.a0_2.Y0 and draws nothing until a first value arrives.
     */
    public static final void AddEditGoalScreen(EditGoalViewModel addEditGoalViewModel, lh.k_2 editListener, lh.a_2 onBackPressed, lh.a_2 okPressed, lh.a_2 onDatePressed, lh.a_2 onDeleteRequest, lh.a_2 onCreateNewGoalRequest, ScreenTracker analyticsLogger, l0.k_2 composer, int changed) {
        a0_2.z(addEditGoalViewModel, "addEditGoalViewModel");
        a0_2.z(editListener, "editListener");
        a0_2.z(onBackPressed, "onBackPressed");
        a0_2.z(okPressed, "okPressed");
        a0_2.z(onDatePressed, "onDatePressed");
        a0_2.z(onDeleteRequest, "onDeleteRequest");
        a0_2.z(onCreateNewGoalRequest, "onCreateNewGoalRequest");
        a0_2.z(analyticsLogger, "analyticsLogger");
        l0.z_2 impl = (l0.z_2) composer;
        impl.W(-368590762);
        u9.a_2.u(analyticsLogger, impl, 8);
        s2_2 state = bk.a0_2.Y0(addEditGoalViewModel.state, impl);
        // With no state yet, the function returns early, so no dialog or content is emitted; the
        // scope still receives GoalEditorScreen, here with tag 0 instead of the 1 used after a
        // full draw.
        if (((EditGoalState) state.getValue()) == null) {
            s1_2 recomposeScope = impl.s();
            if (recomposeScope != null) {
                recomposeScope.d = new GoalEditorScreen(addEditGoalViewModel, editListener, onBackPressed, okPressed, onDatePressed, onDeleteRequest, onCreateNewGoalRequest, analyticsLogger, changed, 0);
            }
            return;
        }
        EditGoalState value = (EditGoalState) state.getValue();
        a0_2.v(value);
        // Target-date toggles go to the view model through GoalValueCallback, not through a
        // caller-supplied lambda, which is why this wrapper takes one fewer callback than
        // EditGoalScreen.
        GoalValueCallback valueCallback = new GoalValueCallback(addEditGoalViewModel, 0);
        // Each parameter owns three bits of changed (masks 14, 112, 896, ...). EditGoalScreen has
        // an extra onTargetDateToggled in slot 5, so onDeleteRequest and onCreateNewGoalRequest
        // must move up one slot: for example, slot 5 bits (mask 458752) shifted left 3 land in
        // mask 3670016, slot 6 of the callee.
        int shifted = changed << 3;
        EditGoalScreen(value, editListener, onBackPressed, okPressed, onDatePressed, valueCallback, onDeleteRequest, onCreateNewGoalRequest, impl, 8 | (changed & 112) | (changed & 896) | (changed & 7168) | (changed & 57344) | (shifted & 3670016) | (shifted & 29360128));
        s1_2 recomposeScope = impl.s();
        if (recomposeScope != null) {
            recomposeScope.d = new GoalEditorScreen(addEditGoalViewModel, editListener, onBackPressed, okPressed, onDatePressed, onDeleteRequest, onCreateNewGoalRequest, analyticsLogger, changed, 1);
        }
    }

    /**
     * Builds the scaffold for an already-loaded state and owns the show/hide flags of the two
     * dialogs that sit beside it, so they survive across passes without being stored in the view
     * model.
     */
    public static final void EditGoalScreen(EditGoalState editGoalState, lh.k_2 editListener, lh.a_2 onBackPressed, lh.a_2 okPressed, lh.a_2 onDatePressed, lh.k_2 onTargetDateToggled, lh.a_2 onDeleteRequest, lh.a_2 onCreateNewGoalRequest, l0.k_2 composer, int changed) {
        a0_2.z(editGoalState, "editGoalState");
        a0_2.z(editListener, "editListener");
        a0_2.z(onBackPressed, "onBackPressed");
        a0_2.z(okPressed, "okPressed");
        a0_2.z(onDatePressed, "onDatePressed");
        a0_2.z(onTargetDateToggled, "onTargetDateToggled");
        a0_2.z(onDeleteRequest, "onDeleteRequest");
        a0_2.z(onCreateNewGoalRequest, "onCreateNewGoalRequest");
        l0.z_2 impl = (l0.z_2) composer;
        impl.W(-763579165);
        impl.V(-492369756);
        Object frame = impl.A();
        he.e_2 empty = l0.j_2.w;
        v2_2 mutationPolicy = v2_2.a;
        // The flag is created as a false state only when the composer returns the shared empty
        // marker, so later passes reuse the same object rather than resetting the dialog to
        // hidden.
        if (frame == empty) {
            frame = l0.a0_2.H(Boolean.FALSE, mutationPolicy);
            impl.g0(frame);
        }
        impl.q(false);
        f1_2 mutableState = (f1_2) frame;
        impl.V(-492369756);
        Object frame2 = impl.A();
        if (frame2 == empty) {
            frame2 = l0.a0_2.H(Boolean.FALSE, mutationPolicy);
            impl.g0(frame2);
        }
        impl.q(false);
        f1_2 mutableState2 = (f1_2) frame2;
        // DatePickerContent receives both flag states along with every callback, so the scaffold
        // content and the two dialogs below work on the same state objects.
        v6.a_2.o(null, null, 0L, 0L, null, 0.0f, th.a0_2.N(impl, 535264039, new DatePickerContent(editGoalState, onBackPressed, mutableState, mutableState2, changed, editListener, okPressed, onDatePressed, onTargetDateToggled, onCreateNewGoalRequest)), impl, 1572864, 63);
        boolean zBooleanValue = (Boolean) mutableState.getValue();
        impl.V(1157296644);
        boolean zChanged = impl.e(mutableState);
        Object frame3 = impl.A();
        // The dismiss callback is rebuilt only when impl.e reports a different state object or on
        // the first pass, which keeps a stable lambda identity between passes.
        if (zChanged || frame3 == empty) {
            frame3 = n1_2.k(mutableState, 13, impl);
        }
        impl.q(false);
        // onDeleteRequest sits in slot 6 here (mask 3670016); shifting right by 12 moves those
        // bits to mask 896, slot 2 of DeleteGoalDialog, where the same callback is declared.
        DeleteGoalDialog(zBooleanValue, (lh.a_2) frame3, onDeleteRequest, impl, (changed >> 12) & 896);
        boolean zBooleanValue2 = (Boolean) mutableState2.getValue();
        impl.V(1157296644);
        boolean zChanged2 = impl.e(mutableState2);
        Object frame4 = impl.A();
        if (zChanged2 || frame4 == empty) {
            frame4 = n1_2.k(mutableState2, 14, impl);
        }
        impl.q(false);
        // Passing 0 as the flag word makes InfoDialog compare every argument itself instead of
        // trusting the caller.
        InfoDialog(zBooleanValue2, R.string.goal_info_title, R.string.goal_info_message, (lh.a_2) frame4, impl, 0);
        s1_2 recomposeScope = impl.s();
        if (recomposeScope != null) {
            recomposeScope.d = new EditGoalContentLambda(editGoalState, editListener, onBackPressed, okPressed, onDatePressed, onTargetDateToggled, onDeleteRequest, onCreateNewGoalRequest, changed);
        }
    }

    /**
     * Draws the editable body: the target field, latest reading, projected date with an info link,
     * date controls, the save button and the goal chart. The column can scroll because its
     * modifier is built from scrollState.
     */
    public static final void EditGoalContent(EditGoalState editGoalState, lh.k_2 editListener, lh.a_2 okListener, lh.a_2 onDatePressed, lh.k_2 onTargetDateToggled, l0.k_2 composer, int changed) {
        a0_2.z(editGoalState, "editGoalState");
        a0_2.z(editListener, "editListener");
        a0_2.z(okListener, "okListener");
        a0_2.z(onDatePressed, "onDatePressed");
        a0_2.z(onTargetDateToggled, "onTargetDateToggled");
        l0.z_2 impl = (l0.z_2) composer;
        impl.W(65608491);
        x2_2 scrollState = bk.a0_2.b1(impl);
        impl.V(-492369756);
        Object frame = impl.A();
        he.e_2 empty = l0.j_2.w;
        // This flag belongs only to the projected-date info dialog at the end of this function;
        // the text row with the icon and that dialog share it.
        if (frame == empty) {
            frame = l0.a0_2.H(Boolean.FALSE, v2_2.a);
            impl.g0(frame);
        }
        impl.q(false);
        f1_2 mutableState = (f1_2) frame;
        x0.e_2 start = x0.a_2.H;
        x0.l_2 modifierCompanion = x0.l_2.w;
        x0.o_2 scrollModifier = bk.a0_2.t1(modifierCompanion, scrollState);
        // Scrollable column holding the whole form
        impl.V(-483455358);
        i0 columnMeasurePolicy = y.z_2.a(y.l_2.c, start, impl);
        impl.V(-1323940314);
        t2_2 localDensity = g1_2.e;
        n2.b_2 density = (n2.b_2) impl.k(localDensity);
        t2_2 localLayoutDirection = g1_2.k;
        n2.j_2 layoutDirection = (n2.j_2) impl.k(localLayoutDirection);
        t2_2 localViewConfiguration = g1_2.p;
        l2_2 viewConfiguration = (l2_2) impl.k(localViewConfiguration);
        r1.m_2.q.getClass();
        r1.k_2 constructor = r1.l_2.b;
        s0.b_2 materialized = androidx.compose.ui.layout.a_2.j(scrollModifier);
        // If the composer's applier is not an l0.c_2, l0.a0_2.F() runs and null is thrown, so
        // composition stops before any node is emitted; the row below repeats the same check.
        boolean validApplier = impl.a instanceof l0.c_2;
        if (!validApplier) {
            l0.a0_2.F();
            throw null;
        }
        impl.Y();
        if (impl.L) {
            impl.l(constructor);
        } else {
            impl.i0();
        }
        impl.x = false;
        r1.j_2 setMeasurePolicy = r1.l_2.e;
        l0.a0_2.O(impl, columnMeasurePolicy, setMeasurePolicy);
        r1.j_2 setDensity = r1.l_2.d;
        l0.a0_2.O(impl, density, setDensity);
        r1.j_2 setLayoutDirection = r1.l_2.f;
        l0.a0_2.O(impl, layoutDirection, setLayoutDirection);
        r1.j_2 setViewConfiguration = r1.l_2.g;
        n1_2.l(0, materialized, q8.o_2.t(impl, viewConfiguration, setViewConfiguration, impl), impl, 2058660585);
        // Row with the target input field
        x0.f_2 centerVertically = x0.a_2.E;
        impl.V(693286680);
        i0 rowMeasurePolicy = w0_2.a(y.l_2.a, centerVertically, impl);
        impl.V(-1323940314);
        n2.b_2 density2 = (n2.b_2) impl.k(localDensity);
        n2.j_2 layoutDirection2 = (n2.j_2) impl.k(localLayoutDirection);
        l2_2 viewConfiguration2 = (l2_2) impl.k(localViewConfiguration);
        s0.b_2 materialized2 = androidx.compose.ui.layout.a_2.j(modifierCompanion);
        if (!validApplier) {
            l0.a0_2.F();
            throw null;
        }
        impl.Y();
        if (impl.L) {
            impl.l(constructor);
        } else {
            impl.i0();
        }
        impl.x = false;
        l0.a0_2.O(impl, rowMeasurePolicy, setMeasurePolicy);
        l0.a0_2.O(impl, density2, setDensity);
        l0.a0_2.O(impl, layoutDirection2, setLayoutDirection);
        n1_2.l(0, materialized2, q8.o_2.t(impl, viewConfiguration2, setViewConfiguration, impl), impl, 2058660585);
        String formattedTarget = editGoalState.formattedTarget;
        boolean zIsModifiable = editGoalState.modifiable;
        float f4 = 16;
        // Only the editListener bits (mask 112) are forwarded from changed; the field's enabled
        // flag follows editGoalState.modifiable, so a non-modifiable goal shows its target but
        // cannot be typed into.
        GoalTextField(formattedTarget, editListener, zIsModifiable, a1_2.m(th.a0_2.T0(modifierCompanion, f4), 120), impl, (changed & 112) | 3072);
        q8.o_2.w(impl, false, true, false, false);
        LatestValue(editGoalState.latestValueState, impl, 0);
        long projectionMillis = editGoalState.projection.seconds;
        cm.c_2.a(a1.e_2.h("Projected Date: ", projectionMillis));
        impl.V(-1326486054);
        // A projection of zero or less hides the whole projected-date line; otherwise the value
        // goes through the default-locale DateFormat date instance.
        if (projectionMillis > 0L) {
            String str = DateFormat.getDateInstance().format(new Date(projectionMillis));
            a0_2.y(str, "formattedDate");
            if (!ak.m_2.J0(str)) {
                Object[] objArr = {str};
                // The formatted date is the single format argument of the projected_date string
                // resource.
                String strString = th.a0_2.c1(impl).getString(R.string.projected_date, Arrays.copyOf(objArr, 1));
                a0_2.y(strString, "resources.getString(id, *formatArgs)");
                g1.e_2 icon = dc.a_2.N();
                c0_2 textStyle = ((l7_2) impl.k(m7_2.a)).j;
                impl.V(1157296644);
                boolean zChanged = impl.e(mutableState);
                Object frame2 = impl.A();
                if (zChanged || frame2 == empty) {
                    frame2 = n1_2.k(mutableState, 15, impl);
                }
                impl.q(false);
                u9.a_2.E(strString, textStyle, icon, (lh.a_2) frame2, impl, 0);
            }
        }
        impl.q(false);
        long startTime = EditGoalScreenKt.startTimeMillis;
        float f5 = 8;
        // Slots are swapped for u9.a_2.D: onDatePressed in slot 3 (mask 7168) shifted left 3 lands
        // in mask 57344, slot 4; onTargetDateToggled in slot 4 shifted right 3 lands in mask 7168,
        // slot 3, matching the callee's parameter order.
        u9.a_2.D(editGoalState, th.a0_2.X0(modifierCompanion, 0.0f, f5, 0.0f, 0.0f, 13), startTime, onTargetDateToggled, onDatePressed, impl, ((changed << 3) & 57344) | 440 | ((changed >> 3) & 7168), 0);
        impl.V(-1326485243);
        // The save button exists only for modifiable goals, and editGoalState.saveEnabled decides
        // whether it can be pressed.
        if (editGoalState.modifiable) {
            impl.V(1157296644);
            boolean zChanged = impl.e(okListener);
            Object frame2 = impl.A();
            // Wrapping okListener in e0_2 is redone only when okListener itself changes, so the
            // button's click lambda stays the same object between passes.
            if (zChanged || frame2 == empty) {
                frame2 = new e0_2(okListener, 17);
                impl.g0(frame2);
            }
            impl.q(false);
            v6.a_2.d((lh.a_2) frame2, th.a0_2.X0(modifierCompanion, 0.0f, f5, 0.0f, f4, 5), editGoalState.saveEnabled, null, null, null, null, null, null, th.a0_2.N(impl, -1793002765, new GoalButtonContent(editGoalState, 0)), impl, 805306368, 504);
        }
        impl.q(false);
        TrendPoints goalTrendPoints = editGoalState.goalTrendPoints;
        long targetDate = editGoalState.targetDate;
        String formattedTarget2 = editGoalState.formattedTarget;
        // DateFormat.format(Object) accepts a Number as epoch milliseconds, so the Long targetDate
        // is formatted directly as the chart's date label.
        String str2 = DateFormat.getDateInstance().format(Long.valueOf(editGoalState.targetDate));
        EventSeries plottableItem = editGoalState.plottableItem;
        x0.o_2 chartModifier = a1_2.g(modifierCompanion);
        float chartHeight = 400;
        a0_2.z(chartModifier, "$this$requiredHeight");
        x0.o_2 paddedChartModifier = th.a0_2.X0(chartModifier.I(new b1_2(0.0f, chartHeight, 0.0f, chartHeight, false, 5)), f4, 0.0f, f4, f4, 2);
        Float targetValue = editGoalState.targetValue;
        a0_2.y(str2, "format(editGoalState.targetDate)");
        ChartComposables.EditGoalChart(goalTrendPoints, targetDate, targetValue, str2, formattedTarget2, plottableItem, startTime, paddedChartModifier, impl, 14417928, 0);
        boolean zBooleanValue = (Boolean) mutableState.getValue();
        impl.V(1157296644);
        boolean zChanged2 = impl.e(mutableState);
        Object frame3 = impl.A();
        if (zChanged2 || frame3 == empty) {
            frame3 = n1_2.k(mutableState, 16, impl);
        }
        impl.q(false);
        InfoDialog(zBooleanValue, R.string.info_title, R.string.projected_date_description, (lh.a_2) frame3, impl, 0);
        impl.q(false);
        impl.q(true);
        impl.q(false);
        impl.q(false);
        s1_2 recomposeScope = impl.s();
        if (recomposeScope != null) {
            // Tag 1 selects this screen's variant inside the shared s0.a_2 class.
            recomposeScope.d = new s0.a_2(editGoalState, editListener, okListener, onDatePressed, onTargetDateToggled, changed, 1);
        }
    }

    /**
     * Shows the delete-confirmation dialog only while visible is true; both buttons and the
     * dismiss action come from the two callbacks.
     */
    public static final void DeleteGoalDialog(boolean visible, lh.a_2 onDismissRequest, lh.a_2 onDeleteRequest, l0.k_2 composer, int changed) {
        a0_2.z(onDismissRequest, "onDismissRequest");
        a0_2.z(onDeleteRequest, "onDeleteRequest");
        l0.z_2 impl = (l0.z_2) composer;
        impl.W(1023454222);
        // Each argument is compared only if the caller left its slot at 0: a true comparison gives
        // 4, 32 or 256, a false one gives 2, 16 or 128. With all three unchanged, flags = 2|16|128
        // = 146, and 146 & 731 == 146 leads to the impl.P() branch.
        int flags = (changed & 14) == 0 ? changed | (impl.f(visible) ? 4 : 2) : changed;
        if ((changed & 112) == 0) {
            flags |= impl.g(onDismissRequest) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            flags |= impl.g(onDeleteRequest) ? 256 : 128;
        }
        if ((flags & 731) == 146 && impl.x()) {
            impl.P();
        } else if (visible) {
            // (flags >> 3) & 14 moves the onDismissRequest bits (mask 112) to slot 0, the position
            // of that callback in v6.a_2.b.
            v6.a_2.b(onDismissRequest, th.a0_2.N(impl, 618563931, new DeleteGoalDialogLambda(onDeleteRequest, flags, 6)), null, th.a0_2.N(impl, 1117120733, new DeleteGoalDialogLambda(onDismissRequest, flags, 7)), EditGoalComposables.deleteText, EditGoalComposables.deleteGoalMessage, null, 0L, 0L, null, impl, ((flags >> 3) & 14) | 224304, 964);
        }
        s1_2 recomposeScope = impl.s();
        if (recomposeScope != null) {
            recomposeScope.d = new f0.c0_2(visible, onDismissRequest, onDeleteRequest, changed, 2);
        }
    }

    /**
     * Generic alert showing two string resources with a single dismiss action. It is used both for
     * the goal-info dialog and for the projected-date explanation.
     */
    public static final void InfoDialog(boolean visible, int titleRes, int messageRes, lh.a_2 onDismissRequest, l0.k_2 composer, int changed) {
        a0_2.z(onDismissRequest, "onDismissRequest");
        l0.z_2 impl = (l0.z_2) composer;
        impl.W(-112644328);
        int flags = (changed & 14) == 0 ? changed | (impl.f(visible) ? 4 : 2) : changed;
        if ((changed & 112) == 0) {
            flags |= impl.c(titleRes) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            flags |= impl.c(messageRes) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            flags |= impl.g(onDismissRequest) ? 2048 : 1024;
        }
        // Four slots are checked here; all unchanged gives 2|16|128|1024 = 1170, which must match
        // flags masked with 5851 before impl.P() can be taken.
        if ((flags & 5851) == 1170 && impl.x()) {
            impl.P();
        } else if (visible) {
            v6.a_2.b(onDismissRequest, th.a0_2.N(impl, 766224741, new DeleteGoalDialogLambda(onDismissRequest, flags, 8)), null, null, th.a0_2.N(impl, -1887982680, new ParamLambda(titleRes, flags, 2)), th.a0_2.N(impl, 1522248809, new ParamLambda(messageRes, flags, 3)), null, 0L, 0L, null, impl, ((flags >> 9) & 14) | 221232, 972);
        }
        s1_2 recomposeScope = impl.s();
        if (recomposeScope != null) {
            recomposeScope.d = new InfoDialogLambda(visible, titleRes, messageRes, onDismissRequest, changed);
        }
    }

    /**
     * Shows the label, value and date of the most recent reading in one row.
     */
    public static final void LatestValue(LatestValueState latestValueState, l0.k_2 composer, int changed) {
        l0.z_2 impl = (l0.z_2) composer;
        impl.W(664265826);
        if ((((changed & 14) == 0 ? (impl.e(latestValueState) ? 4 : 2) | changed : changed) & 11) == 2 && impl.x()) {
            impl.P();
        } else if (latestValueState != null) {
            x0.l_2 modifierCompanion = x0.l_2.w;
            x0.o_2 paddingModifier = th.a0_2.T0(modifierCompanion, 8);
            impl.V(693286680);
            i0 rowMeasurePolicy = w0_2.a(y.l_2.a, x0.a_2.D, impl);
            impl.V(-1323940314);
            n2.b_2 density = (n2.b_2) impl.k(g1_2.e);
            n2.j_2 layoutDirection = (n2.j_2) impl.k(g1_2.k);
            l2_2 viewConfiguration = (l2_2) impl.k(g1_2.p);
            r1.m_2.q.getClass();
            r1.k_2 constructor = r1.l_2.b;
            s0.b_2 materialized = androidx.compose.ui.layout.a_2.j(paddingModifier);
            if (!(impl.a instanceof l0.c_2)) {
                l0.a0_2.F();
                throw null;
            }
            impl.Y();
            if (impl.L) {
                impl.l(constructor);
            } else {
                impl.i0();
            }
            impl.x = false;
            l0.a0_2.O(impl, rowMeasurePolicy, r1.l_2.e);
            l0.a0_2.O(impl, density, r1.l_2.d);
            l0.a0_2.O(impl, layoutDirection, r1.l_2.f);
            n1_2.l(0, materialized, q8.o_2.t(impl, viewConfiguration, r1.l_2.g, impl), impl, 2058660585);
            String latestValueLabel = bk.a0_2.k1(R.string.latest_value, impl);
            t2_2 localTypography = m7_2.a;
            j7_2.b(latestValueLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((l7_2) impl.k(localTypography)).j, impl, 0, 0, 65534);
            String value = latestValueState.value;
            c0_2 textStyle = ((l7_2) impl.k(localTypography)).j;
            x0.o_2 valueModifier = th.a0_2.X0(modifierCompanion, 4, 0.0f, 0.0f, 0.0f, 14);
            j7_2.b(value, valueModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, impl, 48, 0, 65532);
            String date = latestValueState.date;
            c0_2 textStyle2 = ((l7_2) impl.k(localTypography)).j;
            x0.o_2 dateModifier = th.a0_2.X0(modifierCompanion, 16, 0.0f, 0.0f, 0.0f, 14);
            j7_2.b(date, dateModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, impl, 48, 0, 65532);
            impl.q(false);
            impl.q(true);
            impl.q(false);
            impl.q(false);
        }
        s1_2 recomposeScope = impl.s();
        if (recomposeScope != null) {
            recomposeScope.d = new l0_2(changed, 8, latestValueState);
        }
    }

    /**
     * Text input for the goal target. It keeps its own text state and reports edits through
     * e0.p_2, which holds both editListener and that state.
     */
    public static final void GoalTextField(String text, lh.k_2 editListener, boolean enabled, x0.o_2 modifier, l0.k_2 composer, int changed) {
        a0_2.z(editListener, "editListener");
        a0_2.z(modifier, "modifier");
        l0.z_2 impl = (l0.z_2) composer;
        impl.W(944609429);
        int flags = (changed & 14) == 0 ? changed | (impl.e(text) ? 4 : 2) : changed;
        if ((changed & 112) == 0) {
            flags |= impl.g(editListener) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            flags |= impl.f(enabled) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            flags |= impl.e(modifier) ? 2048 : 1024;
        }
        if ((flags & 5851) == 1170 && impl.x()) {
            impl.P();
        } else {
            // A target of "0" starts as an empty field
            String initialText = "";
            // Null or the exact string "0" both start the field empty, so a new goal with target
            // "0" shows a blank input; any other text, such as "72.5", is used as given.
            if (text != null && !a0_2.n(text, "0")) {
                initialText = text;
            }
            impl.V(-492369756);
            Object frame = impl.A();
            he.e_2 empty = l0.j_2.w;
            // The text is copied into the state only on the first pass, so a later change to the
            // text argument does not overwrite what the user has typed while this state is kept.
            if (frame == empty) {
                frame = l0.a0_2.H(initialText, v2_2.a);
                impl.g0(frame);
            }
            impl.q(false);
            f1_2 mutableState = (f1_2) frame;
            String currentText = (String) mutableState.getValue();
            c1_2 keyboardOptions = new c1_2(3, 7, 3);
            impl.V(511388516);
            // The change handler is rebuilt when either the state object or editListener changes;
            // the two impl.e results are ORed without short-circuit so both are checked every
            // pass.
            boolean changed2 = impl.e(mutableState) | impl.e(editListener);
            Object frame2 = impl.A();
            if (changed2 || frame2 == empty) {
                frame2 = new e0.p_2(editListener, mutableState, 4);
                impl.g0(frame2);
            }
            impl.q(false);
            // Slots are reordered for w2_2.c: the modifier bits (mask 7168) shifted right 3 land
            // in mask 896, and enabled (mask 896) shifted left 3 lands in mask 7168, matching the
            // callee's order (value, onChange, modifier, enabled).
            w2_2.c(currentText, (lh.k_2) frame2, modifier, enabled, false, null, EditGoalComposables.targetLabel, null, null, null, false, null, keyboardOptions, null, false, 0, 0, null, null, null, impl, ((flags >> 3) & 896) | 1572864 | ((flags << 3) & 7168), 384, 1044400);
        }
        s1_2 recomposeScope = impl.s();
        if (recomposeScope != null) {
            recomposeScope.d = new y_2(text, editListener, enabled, modifier, changed);
        }
    }

    /**
     * Top bar that shows the text as its title, with onClose on the navigation action and onSave
     * plus onDismiss together in the action area through o5_2.
     */
    public static final void EditGoalTopBar(String text, lh.a_2 onClose, lh.a_2 onSave, lh.a_2 onDismiss, l0.k_2 composer, int changed) {
        l0.z_2 impl = (l0.z_2) composer;
        impl.W(-1046965785);
        int flags = (changed & 14) == 0 ? changed | (impl.e(text) ? 4 : 2) : changed;
        if ((changed & 112) == 0) {
            flags |= impl.g(onClose) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            flags |= impl.g(onSave) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            flags |= impl.g(onDismiss) ? 2048 : 1024;
        }
        // Same skip test as InfoDialog: the four argument slots must all report unchanged (1170)
        // before impl.P() is used.
        if ((flags & 5851) == 1170 && impl.x()) {
            impl.P();
        } else {
            g0.s_2.b(th.a0_2.N(impl, 71714475, new TextComposable(text, flags, 2)), null, th.a0_2.N(impl, -1336011475, new DeleteGoalDialogLambda(onClose, flags, 9)), th.a0_2.N(impl, 816167446, new o5_2(onSave, flags, onDismiss)), 0L, 0L, 0.0f, impl, 3462, 114);
        }
        s1_2 recomposeScope = impl.s();
        if (recomposeScope != null) {
            recomposeScope.d = new m0_2(changed, 4, text, onClose, onSave, onDismiss);
        }
    }
}
