/*
 * Forwards an accepted value according to a. With 0, it calls OnBackPressedDispatcher.c() when
 * compat.VersionChecks.isAtLeastT() is true. With 1, it passes a Configuration to p.i. Any other
 * value offers an a0_2 to a producer outlet.
 */
package androidx.activity;

import android.content.res.Configuration;

import androidx.fragment.app.p;
import androidx.window.layout.a0_2;

import flow.Outlet;

// Passes an accepted value on to the object b, chosen by a.
public final class i_2
implements functions.ValueConsumer {
    public final int a;
    public final Object b;

    public i_2(Object object, int n) {
        this.a = n;
        this.b = object;
    }

    @Override
    public final void accept(Object object) {
        int n = this.a;
        Object object2 = this.b;
        switch (n) {
            default: {
                Outlet outlet = (flow.ProducerOutlet)object2;
                a0_2 info = (a0_2)object;
                outlet.offer(info);
                return;
            }
            case 1: {
                p.i((p)object2, (Configuration)object);
                return;
            }
            // Case 0 has no body and falls out of the switch to the dispatcher code below.
            case 0: 
        }
        OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher)object2;
        Boolean enabled = (Boolean)object;
        dispatcher.getClass();
        if (compat.VersionChecks.isAtLeastT()) {
            dispatcher.c();
        }
    }
}
