/*
 * Holds one state object and an index, and on each two-argument call dispatches on the index.
 * Index 0 turns a parent rectangle and a menu rectangle into horizontal and vertical fractions and
 * stores the wrapped result in the state. Index 4 replaces the state's schedule with one carrying
 * the given hour and minute. Every other index renders UI through renderContent. The rendering
 * branches share one pattern: an early skip check, then an lh.a_2 value rebuilt from the state
 * only when needed, then a call into a shared element. The default branch creates an index-6
 * instance, so the two render together over the same state.
 */
package app.flow.transform;

import com.talsaria.solbero.R;

import java.util.List;

/**
 * Two-argument lambda over a single state holder; {@code index} selects which body runs.
 */
public final class ComposeSlotLambda extends mh.l_2 implements lh.n_2 {
    /**
     * Chooses the branch in both invoke and renderContent; 0 and 4 are handled in invoke, and any
     * other value goes to renderContent.
     */
    public final int index;
    /**
     * Shared by all branches, which read it, write it or pass it on depending on the index.
     */
    public final l0.f1_2 state;

    public ComposeSlotLambda(l0.f1_2 state, int index) {
        // super(2) matches the two parameters that invoke takes.
        super(2);
        this.index = index;
        this.state = state;
    }

    /**
     * Called by invoke for every index except 0 and 4; an index with no case here, including 0 if
     * this is called directly, falls into default.
     */
    public final void renderContent(l0.k_2 it, int i) {
        // ptr is compared against id.A() in each branch; when they are identical, the earlier
        // value counts as absent and is rebuilt.
        he.e_2 ptr = l0.j_2.w;
        Object value;

        int b0 = this.index;
        l0.f1_2 state = this.state;
        switch (b0) {
            // Each branch first checks (i & 0xb) == 2: i = 2 gives 2 and i = 3 gives 3, so only
            // the former reaches r.x(). When r.x() is true, r.P() runs and nothing is drawn.
            case 1: {
                // Skip when nothing changed and the composer allows skipping
                if ((i & 0xb) == 2) {
                    l0.z_2 r = (l0.z_2) it;
                    if (r.x()) {
                        r.P();
                        return;
                    }
                }
                // Builds this branch's container from an 8-unit padded modifier, a measure policy
                // derived from the arrangement, and density, layout direction and platform values
                // read through id.k.
                x0.l_2 modifierCompanion = x0.l_2.w;
                float padding = 8;
                x0.o_2 paddedModifier = th.a0_2.T0(modifierCompanion, padding);
                y.d_2 arrangement = y.l_2.e;
                l0.z_2 id = (l0.z_2) it;
                id.V(693286680);
                p1.i0 measurePolicy = y.w0_2.a(arrangement, x0.a_2.D, id);
                id.V(-1323940314);
                n2.b_2 density = (n2.b_2) id.k(androidx.compose.ui.platform.g1_2.e);
                n2.j_2 layoutDirection = (n2.j_2) id.k(androidx.compose.ui.platform.g1_2.k);
                androidx.compose.ui.platform.l2_2 platformConfig = (androidx.compose.ui.platform.l2_2) id.k(androidx.compose.ui.platform.g1_2.p);
                r1.m_2.q.getClass();
                r1.k_2 factory = r1.l_2.b;
                s0.b_2 skippableContent = androidx.compose.ui.layout.a_2.j(paddedModifier);
                // Rendering only continues when id.a is an l0.c_2; otherwise l0.a0_2.F() runs and
                // throw null ends the call with a NullPointerException.
                if (!(id.a instanceof l0.c_2)) {
                    l0.a0_2.F();
                    throw null;
                }
                id.Y();
                // Insert a new node while inserting, otherwise reuse the existing one
                if (id.L) {
                    id.l(factory);
                } else {
                    id.i0();
                }
                id.x = false;
                // The measure policy, density and layout direction are each written through
                // l0.a0_2.O under its own r1.l_2 key before the content is emitted.
                l0.a0_2.O(id, measurePolicy, r1.l_2.e);
                l0.a0_2.O(id, density, r1.l_2.d);
                l0.a0_2.O(id, layoutDirection, r1.l_2.f);
                v.n1_2.l(0, skippableContent, q8.o_2.t(id, platformConfig, r1.l_2.g, id), id, 2058660585);
                x0.o_2 fillModifier = y.a1_2.g(modifierCompanion);
                id.V(1157296644);
                // The value is rebuilt with v.n1_2.k(state, 1, id) only when id.e(state) returns
                // true or id.A() yields ptr; otherwise the earlier object is reused. Branches 2,
                // 3, 5 and default repeat this with 19, 20, 26 and 29.
                boolean b = id.e(state);
                Object value_25 = id.A();
                if (b || value_25 == ptr) {
                    value = v.n1_2.k(state, 1, id);
                } else {
                    value = value_25;
                }
                id.q(false);
                // The value goes in as the first argument, together with fillModifier and the
                // okLambda content.
                v6.a_2.q((lh.a_2) value, fillModifier, false, null, affiliate2.AffiliateScreenLambdas.okLambda, id, 805306416, 508);
                q8.o_2.w(id, false, true, false, false);
                return;
            }
            case 2: {
                if ((i & 0xb) == 2) {
                    l0.z_2 r = (l0.z_2) it;
                    if (r.x()) {
                        r.P();
                        return;
                    }
                }
                l0.z_2 id = (l0.z_2) it;
                id.V(1157296644);
                boolean b = id.e(state);
                Object value_6 = id.A();
                if (b || value_6 == ptr) {
                    value = v.n1_2.k(state, 19, id);
                } else {
                    value = value_6;
                }
                id.q(false);
                // Same pattern as branch 1 but without the padded container; only the content
                // lambda differs from branch 3.
                v6.a_2.q((lh.a_2) value, null, false, null, app.summary.SummaryComposables.summaryCardLambda, id, 805306368, 510);
                return;
            }
            case 3: {
                if ((i & 0xb) == 2) {
                    l0.z_2 r = (l0.z_2) it;
                    if (r.x()) {
                        r.P();
                        return;
                    }
                }
                l0.z_2 id = (l0.z_2) it;
                id.V(1157296644);
                boolean b = id.e(state);
                Object value_9 = id.A();
                if (b || value_9 == ptr) {
                    value = v.n1_2.k(state, 20, id);
                } else {
                    value = value_9;
                }
                id.q(false);
                v6.a_2.q((lh.a_2) value, null, false, null, app.summary.SummaryComposables.summaryChartLambda, id, 805306368, 510);
                return;
            }
            case 5: {
                if ((i & 0xb) == 2) {
                    l0.z_2 r = (l0.z_2) it;
                    if (r.x()) {
                        r.P();
                        return;
                    }
                }
                l0.z_2 id = (l0.z_2) it;
                id.V(1157296644);
                boolean b = id.e(state);
                Object value_2 = id.A();
                if (b || value_2 == ptr) {
                    value = v.n1_2.k(state, 26, id);
                } else {
                    value = value_2;
                }
                id.q(false);
                // Uses ActionButtons.actionButton instead of v6.a_2.q, with the reminder content.
                ActionButtons.actionButton((lh.a_2) value, null, null, null, 0L, 0L, null, app.reminders3.ReminderComposables.actionButtonContent, id, 12582912, 126);
                return;
            }
            case 6: {
                if ((i & 0xb) == 2) {
                    l0.z_2 r = (l0.z_2) it;
                    if (r.x()) {
                        r.P();
                        return;
                    }
                }
                // Unlike the other branches, this one reads the state as a Boolean. True shows the
                // visibility icon labelled "Show password"; false shows the visibility_off icon
                // labelled "Hide password".
                if ((Boolean) state.getValue()) {
                    l0.z_2 id = (l0.z_2) it;
                    id.V(-1851325519);
                    IconComposables.icon(mh.j_2.r(R.drawable.ic_baseline_visibility_24, id), "Show password", null, 0L, id, 56, 12);
                    id.q(false);
                } else {
                    l0.z_2 id_2 = (l0.z_2) it;
                    id_2.V(-1851325271);
                    IconComposables.icon(mh.j_2.r(R.drawable.ic_baseline_visibility_off_24, id_2), "Hide password", null, 0L, id_2, 56, 12);
                    id_2.q(false);
                }
                return;
            }
            default: {
                if ((i & 0xb) == 2) {
                    l0.z_2 r = (l0.z_2) it;
                    if (r.x()) {
                        r.P();
                        return;
                    }
                }
                l0.z_2 id = (l0.z_2) it;
                id.V(1157296644);
                boolean b = id.e(state);
                Object value_22 = id.A();
                if (b || value_22 == ptr) {
                    value = v.n1_2.k(state, 29, id);
                } else {
                    value = value_22;
                }
                id.q(false);
                // The button content is a new index-6 instance over the same state, wrapped by
                // th.a0_2.N, so the icon drawn inside follows the same Boolean.
                IconButtons.iconButton((lh.a_2) value, null, false, null, th.a0_2.N(id, 948618389, new ComposeSlotLambda(state, 6)), id, 24576, 14);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns unit.
        zg.p_2 unit = zg.p_2.a;
        int index = this.index;
        l0.f1_2 popup = this.state;
        switch (index) {
            case 0: {
                // Transform origin of the menu relative to its parent bounds
                n2.h_2 parentBounds = (n2.h_2) obj;
                n2.h_2 menuBounds = (n2.h_2) obj2;
                uc.a0_2.z(parentBounds, "parentBounds");
                uc.a0_2.z(menuBounds, "menuBounds");
                float spacing = MenuMetrics.menuSpacing;
                float vertical = 1.0f;
                int parentRight = parentBounds.c;
                int menuLeft = menuBounds.a;
                int menuRight = menuBounds.c;
                int parentLeft = parentBounds.a;
                // With no horizontal overlap, the fraction is 0 when the menu lies wholly right of
                // the parent and 1 when it lies wholly left. A zero-width menu gives 0, which
                // avoids dividing by zero.
                float horizontal = menuLeft >= parentRight ? 0.0f
                        : menuRight <= parentLeft ? 1.0f
                        : menuRight - menuLeft == 0 ? 0.0f
                        : (float) ((Math.max(parentLeft, menuLeft) + Math.min(parentRight, menuRight)) / 2 - menuLeft) / (menuRight - menuLeft);
                int parentBottom = parentBounds.d;
                int menuTop = menuBounds.b;
                // Vertically, a menu starting at or below the parent bottom gives 0, one ending at
                // or above the parent top keeps the initial 1.0, and a zero-height menu gives 0.
                if (menuTop < parentBottom) {
                    int menuBottom = menuBounds.d;
                    int parentTop = parentBounds.b;
                    if (menuBottom > parentTop) {
                        if (menuBottom - menuTop == 0) {
                            vertical = 0.0f;
                        } else {
                            vertical = (float) ((Math.max(parentTop, menuTop) + Math.min(parentBottom, menuBottom)) / 2 - menuTop) / (menuBottom - menuTop);
                        }
                    }
                } else {
                    vertical = 0.0f;
                }
                // The two fractions are packed by androidx.compose.ui.graphics.a_2.g, wrapped in
                // c1.m0_2 and written into the state, replacing any earlier value.
                long transformOrigin = androidx.compose.ui.graphics.a_2.g(horizontal, vertical);
                c1.m0_2 value = new c1.m0_2(transformOrigin);
                popup.setValue(value);
                return unit;
            }
            case 4: {
                // hour and minute arrive as Numbers; the state's current ReminderSchedule is
                // replaced by the result of withTime, so the state must hold a ReminderSchedule
                // here or the cast fails.
                int hour = ((Number) obj).intValue();
                int minute = ((Number) obj2).intValue();
                List list = app.reminders3.ReminderComponents.weekDays;
                popup.setValue(((app.reminders3.ReminderSchedule) popup.getValue()).withTime(hour, minute));
                return unit;
            }
            default:
                renderContent((l0.k_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
