/*
 * Draws one row of the measurement-selection list for a given index: a checkbox for that
 * MeasurementType and the type's name from getName beside it. The four-argument z receives an item
 * scope, the row index, the composer and the change bits. It reads measurements and state but
 * never writes to them. Checkbox toggles go through a t.j_2 built from onItemAction, the row's
 * type and analytics.
 */
package app.lorritra.wizard;

import androidx.compose.ui.platform.g1_2;
import androidx.compose.ui.platform.l2_2;

import app.analytics.ContextStringLoader;
import app.lorritra.MeasurementType;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.flow.transform.j7_2;
import app.flow.transform.l7_2;
import app.flow.transform.m7_2;

import java.util.List;

import app.recompose.w0_2;

public final class MeasurementItemsLambda extends mh.l_2 implements lh.p_2 {
    /**
     * Indexed by the row index passed to z; an index outside the list makes List.get throw
     * IndexOutOfBoundsException.
     */
    public final List measurements;
    /**
     * Supplies measurementNameMap, keyed by MeasurementType with Boolean values, which decides
     * each checkbox state.
     */
    public final Step4State state;
    public final ContextStringLoader resourceLoader;
    public final lh.n_2 onItemAction;
    public final FirebaseAnalytics analytics;

    public MeasurementItemsLambda(List measurements, Step4State state, ContextStringLoader resourceLoader,
            lh.n_2 onItemAction, FirebaseAnalytics analytics) {
        super(4);
        this.measurements = measurements;
        this.state = state;
        this.resourceLoader = resourceLoader;
        this.onItemAction = onItemAction;
        this.analytics = analytics;
    }

    @Override
    public final Object z(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        z.g_2 items = (z.g_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        l0.k_2 composer = (l0.k_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        uc.a0_2.z(items, "$this$items");
        // Collects change bits. When changed has no bits in 0xe, it adds 4 if e(items) on the
        // composer returns true and 2 otherwise. The index check below adds 32 or 16 in the same
        // way when changed has no bits in 0x70.
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (((l0.z_2) composer).e(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        l0.z_2 skippingComposer;
        // The row is skipped only when the combined bits masked with 0x2db equal 146 and x()
        // returns true, and then P() is called. For example, changed 128 with both checks false
        // gives 2|16|128 = 146, so the row skips if x() is true. Changed 0 gives 18 and always
        // draws.
        if ((((changed & 0x70) == 0 ? dirty | (((l0.z_2) composer).c(index) ? 32 : 16) : dirty) & 0x2db) == 146
                && (skippingComposer = (l0.z_2) composer).x()) {
            skippingComposer.P();
        } else {
            MeasurementType measurementType = (MeasurementType) this.measurements.get(index);
            Boolean selected = (Boolean) this.state.measurementNameMap.get(measurementType);
            // A type missing from measurementNameMap, or mapped to null, counts as selected, so an
            // empty map shows every box checked.
            boolean checked = selected != null ? selected.booleanValue() : true;
            x0.l_2 modifier = x0.l_2.w;
            // The same padding of 0 goes to both the row and the checkbox modifiers.
            float padding = 0;
            x0.o_2 rowModifier = th.a0_2.T0(modifier, padding);
            x0.f_2 verticalAlignment = x0.a_2.E;
            l0.z_2 composerImpl = (l0.z_2) composer;
            // Row layout: checkbox followed by the measurement name
            composerImpl.V(693286680);
            p1.i0 measurePolicy = w0_2.a(y.l_2.a, verticalAlignment, composer);
            composerImpl.V(-1323940314);
            n2.b_2 density = (n2.b_2) composerImpl.k(g1_2.e);
            n2.j_2 layoutDirection = (n2.j_2) composerImpl.k(g1_2.k);
            l2_2 viewConfiguration = (l2_2) composerImpl.k(g1_2.p);
            r1.k_2 nodeConstructor = r1.l_2.b;
            s0.b_2 rowContent = androidx.compose.ui.layout.a_2.j(rowModifier);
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
            l0.a0_2.O(composer, measurePolicy, r1.l_2.e);
            l0.a0_2.O(composer, density, r1.l_2.d);
            l0.a0_2.O(composer, layoutDirection, r1.l_2.f);
            rowContent.u(q8.o_2.s(composer, viewConfiguration, r1.l_2.g, composerImpl, composer), composer, 0);
            composerImpl.V(2058660585);
            // The t.j_2 gets onItemAction, this row's MeasurementType, analytics and 23, so the
            // callback carries which type the toggled box belongs to.
            g0.z_2.a(checked, new t.j_2(this.onItemAction, measurementType, this.analytics, 23),
                    th.a0_2.T0(modifier, padding), false, null, null, composer, 384, 56);
            ContextStringLoader resourceLoader = this.resourceLoader;
            uc.a0_2.z(resourceLoader, "resourceLoader");
            // The suffix rule depends on enum declaration order through ordinal(), so reordering
            // MeasurementType constants changes which names get it.
            int ordinal = measurementType.ordinal();
            // Measurement types 2 to 4 are shown with an asterisk
            String name = ordinal != 2 && ordinal != 3 && ordinal != 4 ? measurementType.getName(resourceLoader)
                    : a1.e_2.j(measurementType.getName(resourceLoader), "*");
            w1.c0_2 textStyle = ((l7_2) composerImpl.k(m7_2.a)).j;
            // Text uses style field j of the typography read through m7_2.a; 8 is the first
            // modifier value, set apart from the checkbox.
            j7_2.b(name, th.a0_2.X0(modifier, 8, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle, composer, 48, 0, 65532);
            q8.o_2.w(composerImpl, false, true, false, false);
        }
        // Returns zg.p_2.a whether the row was drawn or skipped.
        return zg.p_2.a;
    }
}
