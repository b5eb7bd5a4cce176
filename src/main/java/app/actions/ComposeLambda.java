/*
 * Bundles several unrelated three-argument callbacks behind one object: the constructor stores an
 * integer selector and two captured values, and u, the single entry point, casts its arguments by
 * selector and forwards them. Selectors 0, 1, 2, 7 and 8 go to invoke, which builds an x0.o_2 from
 * a composer. Selectors 3, 4 and 5 go to applyChange, which works on a slot writer. Selector 9
 * sets a typeface span on a Spannable, while 11 and 12 draw their content inline. Selectors 10, 13
 * and every other value go to drawItem. The captured values are only read, except that selector 7
 * may assign a field on its state object.
 */
package app.actions;

import android.graphics.Typeface;
import android.text.Spannable;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.signupflow.onboarding.OnboardingActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.flow.transform.j7_2;

import java.util.List;

/* Several three-argument lambdas in one class; {@code kind} selects which one runs. */
public final class ComposeLambda extends mh.l_2 implements lh.o_2 {
    /**
     * Selector read by u and by each helper's switch; any value u has no case for, such as 6, ends
     * in drawItem's default branch.
     */
    public final int kind;
    /**
     * First captured value, cast per kind: for example a Spannable for 9, a ReminderSchedule for
     * 11, and an Object[] of keys for 8.
     */
    public final Object first;
    /**
     * Second captured value, cast per kind: for example the object whose z call yields the
     * Typeface for 9, or the OnboardingActivity for 12.
     */
    public final Object second;

    public ComposeLambda(int i, Object obj, Object obj2) {
        super(3);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Called by u for kinds 0, 1, 2, 7 and 8; kind 8 has no case here, so it lands in default,
     * which treats first as an Object[] of keys. Each branch null-checks modifier under the label
     * $this$composed. It then builds a fresh object and hands it to g0 only when A() returns the
     * frameLoop sentinel or e(...) reports a change. Each V(...) call is matched by a later
     * q(false).
     */
    public final x0.o_2 invoke(x0.o_2 modifier, l0.k_2 composer) {
        Object cached;
        Object cached2;
        int i = this.kind;
        Object secondArg = this.second;
        Object firstArg = this.first;
        // Sentinel compared with each A() result; on a match the branch builds its value instead
        // of reusing what A() returned.
        he.e_2 frameLoop = l0.j_2.w;
        switch (i) {
            case 0:
                uc.a0_2.z(modifier, "$this$composed");
                l0.z_2 composerImpl = (l0.z_2) composer;
                composerImpl.V(-353972293);
                l1_2 source = (l1_2) firstArg;
                // A null first falls back to f2_2.a, so source.a is never called on null.
                if (source == null) {
                    source = f2_2.a;
                }
                // instance is the input given to e below; when e reports true, a new q1_2 is built
                // even if A() returned a value.
                m1_2 instance = source.a((x.l_2) secondArg, composerImpl);
                composerImpl.V(1157296644);
                boolean changed = composerImpl.e(instance);
                cached = composerImpl.A();
                if (changed || cached == frameLoop) {
                    cached = new q1_2(instance);
                    composerImpl.g0(cached);
                }
                composerImpl.q(false);
                q1_2 result = (q1_2) cached;
                composerImpl.q(false);
                return result;
            case 1:
                uc.a0_2.z(modifier, "$this$composed");
                l0.z_2 composerImpl2 = (l0.z_2) composer;
                composerImpl2.V(-102778667);
                composerImpl2.V(773894976);
                composerImpl2.V(-492369756);
                // The l0.i0 holder is created from l0.a0_2.B's context and handed to g0 only when
                // A() yields frameLoop; its w field supplies the scope passed into e0.c2_2 further
                // down.
                Object scopeHolder = composerImpl2.A();
                if (scopeHolder == frameLoop) {
                    gk.f_2 context = l0.a0_2.B(composerImpl2);
                    l0.i0 holder = new l0.i0(context);
                    composerImpl2.g0(holder);
                    scopeHolder = holder;
                }
                composerImpl2.q(false);
                bk.z_2 scope = ((l0.i0) scopeHolder).w;
                composerImpl2.q(false);
                composerImpl2.V(-492369756);
                Object stateHolder = composerImpl2.A();
                if (stateHolder == frameLoop) {
                    stateHolder = l0.a0_2.H(null, l0.v2_2.a);
                    composerImpl2.g0(stateHolder);
                }
                composerImpl2.q(false);
                l0.f1_2 mutableState = (l0.f1_2) stateHolder;
                l0.f1_2 updatedState = l0.a0_2.K((lh.k_2) firstArg, composerImpl2);
                x.m_2 key = (x.m_2) secondArg;
                composerImpl2.V(511388516);
                // The non-short-circuit | makes e run for both mutableState and key, so the second
                // check is not skipped when the first reports a change.
                boolean changed2 = composerImpl2.e(mutableState) | composerImpl2.e(key);
                Object effect = composerImpl2.A();
                if (changed2 || effect == frameLoop) {
                    effect = new q0_2(mutableState, key, 3);
                    composerImpl2.g0(effect);
                }
                composerImpl2.q(false);
                // The q0_2 effect, rebuilt when mutableState or key is reported changed, is passed
                // to l0.a0_2.c together with key.
                l0.a0_2.c(key, (lh.k_2) effect, composerImpl2);
                // The result is built from x0.l_2.w and key. Its e0.c2_2 captures the scope,
                // mutableState, key and updatedState, the wrapper l0.a0_2.K made around first,
                // rather than first itself.
                x0.o_2 result2 = m1.n0_2.b(x0.l_2.w, key, new e0.c2_2(scope, mutableState, key, updatedState, null));
                composerImpl2.q(false);
                return result2;
            case 2:
                uc.a0_2.z(modifier, "$this$composed");
                l0.z_2 composerImpl3 = (l0.z_2) composer;
                composerImpl3.V(759876635);
                lh.a_2 supplier = (lh.a_2) firstArg;
                u.p_2 spec = f0.r_2.a;
                composerImpl3.V(-1589795249);
                composerImpl3.V(-492369756);
                cached2 = composerImpl3.A();
                if (cached2 == frameLoop) {
                    // derived is built from supplier only when A() yields frameLoop; supplier is
                    // never checked with e, so a new first does not trigger a rebuild here.
                    cached2 = l0.a0_2.C(supplier);
                    composerImpl3.g0(cached2);
                }
                composerImpl3.q(false);
                l0.s2_2 derived = (l0.s2_2) cached2;
                composerImpl3.V(-492369756);
                Object valueHolder = composerImpl3.A();
                if (valueHolder == frameLoop) {
                    long threshold = f0.r_2.c;
                    // tracked is seeded with a new b1.c_2 holding the a field of derived's current
                    // value, plus f0.r_2.b and the threshold f0.r_2.c wrapped in b1.c_2.
                    valueHolder = new u.d_2(new b1.c_2(((b1.c_2) derived.getValue()).a), f0.r_2.b, new b1.c_2(threshold));
                    composerImpl3.g0(valueHolder);
                }
                composerImpl3.q(false);
                u.d_2 tracked = (u.d_2) valueHolder;
                // The key given to l0.a0_2.e is the constant zg.p_2.a, identical on every pass;
                // f0.q_2 receives both derived and tracked.
                l0.a0_2.e(zg.p_2.a, new f0.q_2(derived, tracked, null), composerImpl3);
                u.n_2 trackedValue = tracked.c;
                composerImpl3.q(false);
                lh.k_2 factory = (lh.k_2) secondArg;
                composerImpl3.V(1157296644);
                boolean changed3 = composerImpl3.e(trackedValue);
                cached = composerImpl3.A();
                if (changed3 || cached == frameLoop) {
                    // v1_2 wraps tracked.c with selector 3 and is rebuilt only when e reports
                    // trackedValue changed; factory turns it into the returned x0.o_2.
                    cached = new v1_2(trackedValue, 3);
                    composerImpl3.g0(cached);
                }
                composerImpl3.q(false);
                x0.o_2 result3 = (x0.o_2) factory.invoke(cached);
                composerImpl3.q(false);
                return result3;
            case 7:
                uc.a0_2.z(modifier, "$this$composed");
                l0.z_2 composerImpl5 = (l0.z_2) composer;
                composerImpl5.V(410346167);
                composerImpl5.V(773894976);
                composerImpl5.V(-492369756);
                Object scopeHolder2 = composerImpl5.A();
                if (scopeHolder2 == frameLoop) {
                    gk.f_2 context2 = l0.a0_2.B(composerImpl5);
                    l0.i0 holder2 = new l0.i0(context2);
                    composerImpl5.g0(holder2);
                    scopeHolder2 = holder2;
                }
                composerImpl5.q(false);
                bk.z_2 scope2 = ((l0.i0) scopeHolder2).w;
                composerImpl5.q(false);
                l1.d_2 stateObject = (l1.d_2) firstArg;
                // When first is null, a fallback l1.d_2 is used instead; it is created under its
                // own V/q pair and only when A() yields frameLoop.
                composerImpl5.V(100475956);
                if (stateObject == null) {
                    composerImpl5.V(-492369756);
                    cached = composerImpl5.A();
                    if (cached == frameLoop) {
                        cached = new l1.d_2();
                        composerImpl5.g0(cached);
                    }
                    composerImpl5.q(false);
                    stateObject = (l1.d_2) cached;
                }
                composerImpl5.q(false);
                l1.a_2 listener = (l1.a_2) secondArg;
                composerImpl5.V(1618982084);
                // All three inputs are checked with the non-short-circuit |, so every e call runs;
                // a change reported for any of them rebuilds the element.
                boolean changed4 = composerImpl5.e(listener) | composerImpl5.e(stateObject) | composerImpl5.e(scope2);
                Object element = composerImpl5.A();
                if (changed4 || element == frameLoop) {
                    // The scope is written into the state object before l1.g_2 is built, so the
                    // new element gets this pass's scope. When first was non-null, this assignment
                    // changes the caller's object.
                    stateObject.b = scope2;
                    element = new l1.g_2(stateObject, listener);
                    composerImpl5.g0(element);
                }
                composerImpl5.q(false);
                l1.g_2 result4 = (l1.g_2) element;
                composerImpl5.q(false);
                return result4;
            default:
                uc.a0_2.z(modifier, "$this$composed");
                l0.z_2 composerImpl6 = (l0.z_2) composer;
                composerImpl6.V(664422852);
                // density and config are both read through k, but only density is checked with e,
                // so a change in config alone does not rebuild node.
                n2.b_2 density = (n2.b_2) composerImpl6.k(androidx.compose.ui.platform.g1_2.e);
                androidx.compose.ui.platform.l2_2 config = (androidx.compose.ui.platform.l2_2) composerImpl6.k(androidx.compose.ui.platform.g1_2.p);
                composerImpl6.V(1157296644);
                boolean changed5 = composerImpl6.e(density);
                cached = composerImpl6.A();
                if (changed5 || cached == frameLoop) {
                    cached = new m1.j0(config, density);
                    composerImpl6.g0(cached);
                }
                composerImpl6.q(false);
                Object[] keys = (Object[]) firstArg;
                lh.n_2 block = (lh.n_2) secondArg;
                m1.j0 node = (m1.j0) cached;
                // node is added to the builder before keys, and the array sized by r() goes to
                // l0.a0_2.f with an m1.m0_2 holding node and block; node itself is returned.
                e.a_2 builder = new e.a_2(2);
                builder.e(node);
                builder.f(keys);
                l0.a0_2.f(builder.s(new Object[builder.r()]), new m1.m0_2(node, block, null), composerImpl6);
                composerImpl6.q(false);
                return node;
        }
    }

    /**
     * Reached from u for kinds 3, 4 and 5, after which u returns unit; every branch null-checks
     * its three arguments with uc.a0_2.z first.
     */
    public final void applyChange(l0.c_2 applier, l0.h2_2 slots, l0.e0_2 rememberManager) {
        int i = this.kind;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (i) {
            case 3:
                uc.a0_2.z(applier, "<anonymous parameter 0>");
                uc.a0_2.z(slots, "<anonymous parameter 1>");
                uc.a0_2.z(rememberManager, "<anonymous parameter 2>");
                ((lh.k_2) firstArg).invoke(((l0.z_2) secondArg).g);
                return;
            case 4:
                uc.a0_2.z(applier, "applier");
                uc.a0_2.z(slots, "slots");
                uc.a0_2.z(rememberManager, "<anonymous parameter 2>");
                // result is an out-parameter: its w field receives the count computed below.
                mh.v_2 result = (mh.v_2) firstArg;
                // target is the index slots.c gives for the anchor in second; l0.a0_2.M then
                // receives the condition that the writer position r is still before target.
                int target = slots.c((l0.b_2) secondArg);
                l0.a0_2.M(slots.r < target);
                l0.z_2.z(slots, applier, target);
                int start = slots.r;
                int parent = slots.s;
                int count = 0;
                // Walks parent upward with slots.y until it goes negative or reaches a group whose
                // p value makes l0.a0_2.o true; that group bounds the scan below.
                while (true) {
                    if (parent < 0) {
                        break;
                    }
                    if (l0.a0_2.o(slots.b, slots.p(parent))) {
                        break;
                    }
                    parent = slots.y(slots.b, parent);
                }
                // Scans from just after that group up to start. An index where slots.r(start,
                // index) is true is stepped into one at a time, with count reset at each group
                // where o holds. Any other index adds 1 when o holds, or l0.a0_2.q otherwise, then
                // jumps ahead by slots.q(index). Example: a skipped group with o false and q
                // giving 3 raises count by 3.
                int index = parent + 1;
                while (index < start) {
                    if (slots.r(start, index)) {
                        if (l0.a0_2.o(slots.b, slots.p(index))) {
                            count = 0;
                        }
                        index++;
                    } else {
                        count += l0.a0_2.o(slots.b, slots.p(index)) ? 1 : l0.a0_2.q(slots.b, slots.p(index));
                        index += slots.q(index);
                    }
                }
                // Moves the writer forward until r reaches target. Groups with r(target, position)
                // true are entered with I(); the rest are skipped with E(), whose return value is
                // added to count.
                while (true) {
                    int position = slots.r;
                    if (position >= target) {
                        break;
                    }
                    if (slots.r(target, position)) {
                        int current = slots.r;
                        // current < slots.g is checked before p(current) is read. When o holds,
                        // applier.c gets the slot value and count restarts at 0.
                        if (current < slots.g && l0.a0_2.o(slots.b, slots.p(current))) {
                            int group = slots.p(slots.r);
                            applier.c(l0.a0_2.o(slots.b, group) ? slots.c[slots.h(slots.g(slots.b, group))] : null);
                            count = 0;
                        }
                        slots.I();
                    } else {
                        count += slots.E();
                    }
                }
                // M receives the condition that the loop stopped exactly on target before count is
                // written to result.
                l0.a0_2.M(slots.r == target);
                result.w = count;
                return;
            case 5:
                uc.a0_2.z(applier, "<anonymous parameter 0>");
                uc.a0_2.z(slots, "slots");
                uc.a0_2.z(rememberManager, "<anonymous parameter 2>");
                // e() and k() are called around v, which receives table and the index that table.e
                // gives for anchor.
                slots.e();
                l0.e2_2 table = (l0.e2_2) firstArg;
                l0.b_2 anchor = (l0.b_2) secondArg;
                // getClass() makes a null anchor throw NullPointerException here, before table is
                // null-checked or used.
                anchor.getClass();
                uc.a0_2.z(table, "slots");
                slots.v(table, table.e(anchor));
                slots.k();
                return;
            default:
                uc.a0_2.z(applier, "<anonymous parameter 0>");
                uc.a0_2.z(slots, "slots");
                uc.a0_2.z(rememberManager, "<anonymous parameter 2>");
                l0.z_2 composerImpl = (l0.z_2) firstArg;
                a1.e_2.r(secondArg);
                composerImpl.getClass();
                l0.h2_2 writer = new l0.e2_2().m();
                try {
                    writer.e();
                    throw null;
                } finally {
                    writer.f();
                }
        }
    }

    /**
     * Called from u for kind 10, kind 13 and every kind u has no case for. Each branch null-checks
     * itemScope, then returns early after P() when (changed & 81) equals 16 and x() is true.
     * Example: changed 16 gives 16 & 81 = 16, so x() is consulted; changed 17 gives 17, so the
     * item is always drawn.
     */
    public final void drawItem(z.g_2 itemScope, l0.k_2 composer, int changed) {
        x0.l_2 modifierCompanion = x0.l_2.w;
        int i2 = this.kind;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (i2) {
            case 10:
                uc.a0_2.z(itemScope, "$this$item");
                if ((changed & 81) == 16) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                List list = ((app.summary.HomeScreenState) firstArg).reminders;
                l0.f1_2 mutableState = (l0.f1_2) secondArg;
                l0.z_2 composerImpl2 = (l0.z_2) composer;
                composerImpl2.V(1157296644);
                boolean stateChanged = composerImpl2.e(mutableState);
                Object cached = composerImpl2.A();
                if (stateChanged || cached == l0.j_2.w) {
                    // The callback from n1_2.k with selector 21 is rebuilt when e reports
                    // mutableState changed or A() yields the sentinel.
                    cached = n1_2.k(mutableState, 21, composerImpl2);
                }
                composerImpl2.q(false);
                // Draws the reminders list of the HomeScreenState in first, with the callback
                // above and the base modifier passed through U0 with 16 and 8.
                th.ComposableLambdas.r(list, (lh.a_2) cached, th.ComposableLambdas.U0(modifierCompanion, 16, 8), null, composerImpl2, 392, 8);
                return;
            case 13:
                uc.a0_2.z(itemScope, "$this$item");
                if ((changed & 81) == 16) {
                    l0.z_2 composerImpl3 = (l0.z_2) composer;
                    if (composerImpl3.x()) {
                        composerImpl3.P();
                        return;
                    }
                }
                // The x_2 handler captures the callback in first and the FirebaseAnalytics in
                // second with selector 28; the button content is cancelButtonContent.
                v6.a_2.q(new x_2((lh.a_2) firstArg, (FirebaseAnalytics) secondArg, 28), th.ComposableLambdas.X0(modifierCompanion, 0.0f, 8, 0.0f, 2, 5), false, null, app.lorritra.wizard.ButtonComposableCache.cancelButtonContent, composer, 805306416, 508);
                return;
            default:
                uc.a0_2.z(itemScope, "$this$item");
                if ((changed & 81) == 16) {
                    l0.z_2 composerImpl4 = (l0.z_2) composer;
                    if (composerImpl4.x()) {
                        composerImpl4.P();
                        return;
                    }
                }
                // Here first is the FirebaseAnalytics and second the state, the reverse of kind
                // 13; x_2 gets selector 29 and the content is createButtonContent.
                v6.a_2.l(new x_2((FirebaseAnalytics) firstArg, (l0.f1_2) secondArg, 29), th.ComposableLambdas.T0(modifierCompanion, 8), app.lorritra.wizard.ButtonComposableCache.createButtonContent, composer, 805306416);
                return;
        }
    }

    @Override
    public final Object u(Object arg1, Object arg2, Object arg3) {
        x0.l_2 modifierCompanion = x0.l_2.w;
        zg.p_2 unit = zg.p_2.a;
        int i2 = this.kind;
        // i is read only in kind 12, as the bit ORed into changed2 when e(padding) is true.
        int i = 4;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (i2) {
            case 0:
            case 1:
            case 2:
            case 7:
            case 8:
                x0.o_2 modifier = (x0.o_2) arg1;
                l0.k_2 composer = (l0.k_2) arg2;
                ((Number) arg3).intValue();
                return invoke(modifier, composer);
            case 3:
                applyChange((l0.c_2) arg1, (l0.h2_2) arg2, (l0.e0_2) arg3);
                return unit;
            case 4:
                applyChange((l0.c_2) arg1, (l0.h2_2) arg2, (l0.e0_2) arg3);
                return unit;
            case 5:
                applyChange((l0.c_2) arg1, (l0.h2_2) arg2, (l0.e0_2) arg3);
                return unit;
            case 9:
                w1.w_2 spanStyle = (w1.w_2) arg1;
                // arg2 and arg3 are the start and end offsets of the span; first is the target
                // Spannable.
                int start = ((Number) arg2).intValue();
                int end = ((Number) arg3).intValue();
                uc.a0_2.z(spanStyle, "spanStyle");
                Spannable spannable = (Spannable) firstArg;
                // Missing style parts get defaults: a null c becomes b2.m_2.z, a null d becomes 0
                // and a null e becomes 1, before the four values go to second's z.
                Typeface typeface = (Typeface) ((lh.p_2) secondArg).z(spanStyle.f, spanStyle.c != null ? spanStyle.c : b2.m_2.z, new b2.k_2(spanStyle.d != null ? spanStyle.d.a : 0), new b2.l_2(spanStyle.e != null ? spanStyle.e.a : 1));
                // Flag 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when
                // text is inserted at either end.
                spannable.setSpan(new z1.m_2(typeface), start, end, 33);
                return unit;
            case 10:
                drawItem((z.g_2) arg1, (l0.k_2) arg2, ((Number) arg3).intValue());
                return unit;
            case 11:
                y.x0_2 rowScope = (y.x0_2) arg1;
                l0.k_2 composer2 = (l0.k_2) arg2;
                int changed = ((Number) arg3).intValue();
                uc.a0_2.z(rowScope, "$this$OutlinedButton");
                // Same early return as drawItem: when (changed & 81) == 16 and x() is true,
                // drawing is skipped after P().
                if ((changed & 81) == 16) {
                    l0.z_2 composerImpl = (l0.z_2) composer2;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return unit;
                    }
                }
                // Draws the ic_baseline_access_time_24 drawable with an empty content description,
                // then the text from ReminderSchedule.formatTime using the StringLoader in second,
                // padded through T0 with 4.
                g0.f2_2.a(mh.j_2.r(R.drawable.ic_baseline_access_time_24, composer2), "", null, 0L, composer2, 56, 12);
                j7_2.b(((app.reminders3.ReminderSchedule) firstArg).formatTime((app.analytics.StringLoader) secondArg), th.ComposableLambdas.T0(modifierCompanion, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 48, 0, 131068);
                return unit;
            case 12:
                y.p0_2 padding = (y.p0_2) arg1;
                l0.k_2 composer3 = (l0.k_2) arg2;
                int changed2 = ((Number) arg3).intValue();
                uc.a0_2.z(padding, "it");
                // Adds the argument's changed bit when the caller left it unspecified.
                if ((((changed2 & 14) == 0 ? changed2 | (!((l0.z_2) composer3).e(padding) ? 2 : i) : changed2) & 91) == 18) {
                    l0.z_2 composerImpl2 = (l0.z_2) composer3;
                    if (composerImpl2.x()) {
                        composerImpl2.P();
                        return unit;
                    }
                }
                s4.c0_2 controller = (s4.c0_2) firstArg;
                OnboardingActivity activity = (OnboardingActivity) secondArg;
                // The StringLoader is taken from the activity's viewModel and cast on every call;
                // padding reaches the base modifier through S0.
                th.ComposableLambdas.k(controller, (app.analytics.StringLoader) activity.viewModel.getValue(), activity.viewState, th.ComposableLambdas.S0(modifierCompanion, padding), composer3, 584, 0);
                return unit;
            case 13:
                drawItem((z.g_2) arg1, (l0.k_2) arg2, ((Number) arg3).intValue());
                return unit;
            default:
                drawItem((z.g_2) arg1, (l0.k_2) arg2, ((Number) arg3).intValue());
                return unit;
        }
    }
}
