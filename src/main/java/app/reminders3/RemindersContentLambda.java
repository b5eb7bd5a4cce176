/*
 * Two-argument composable body whose $arity chooses the mode: mode 0 calls l1_2.m with a back
 * callback built as o2.f_2 from the activity, and any other mode calls z6.e_2.a with a new mode-0
 * instance as its content. invoke casts its arguments to a composer and a Number, hands them to
 * render, and returns zg.p_2.a.
 */
package app.reminders3;

import com.talsaria.solbero.ui.reminders.ui.RemindersActivity;

import app.ui.layout.l1_2;

public final class RemindersContentLambda extends mh.l_2 implements lh.n_2 {
    /**
     * Mode selector read by render and invoke; mh.l_2 always receives 2 regardless of this value.
     */
    public final int $arity;
    public final RemindersActivity this$0;

    public RemindersContentLambda(RemindersActivity remindersActivity, int i) {
        super(2);
        this.$arity = i;
        this.this$0 = remindersActivity;
    }

    public final void render(l0.k_2 composer, int changed) {
        int arity = this.$arity;
        RemindersActivity remindersActivity = this.this$0;
        switch (arity) {
            case 0:
                {
                    // (changed & 0xb) == 2 matches values such as 2 or 6 (6 & 0xb = 2); then, when
                    // skipImpl.x() is true, P() runs and nothing is drawn.
                    if ((changed & 0xb) == 2) {
                        l0.z_2 skipImpl = (l0.z_2) composer;
                        if (skipImpl.x()) {
                            skipImpl.P();
                            return;
                        }
                    }
                    l0.z_2 impl = (l0.z_2) composer;
                    impl.V(1157296644);
                    boolean activityChanged = impl.e(remindersActivity);
                    Object onBack = impl.A();
                    // The back callback is cached and rebuilt only when impl.e returns true for
                    // the activity or the slot holds l0.j_2.w.
                    if (activityChanged || onBack == l0.j_2.w) {
                        onBack = new o2.f_2(remindersActivity, 15);
                        impl.g0(onBack);
                    }
                    impl.q(false);
                    l1_2.m((lh.a_2) onBack, null, null, null, impl, 0, 14);
                    return;
                }
            default:
                if ((changed & 0xb) == 2) {
                    l0.z_2 skipImpl = (l0.z_2) composer;
                    if (skipImpl.x()) {
                        skipImpl.P();
                        return;
                    }
                }
                z6.e_2.a(false, th.a0_2.N(composer, -558532943, new RemindersContentLambda(remindersActivity, 0)),
                        composer, 48, 1);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        zg.p_2 unit = zg.p_2.a;
        switch (this.$arity) {
            case 0:
                render((l0.k_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((l0.k_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
