/*
 * Headless platform fragment that turns its own lifecycle callbacks into r_2 events and, below API
 * level 29, passes each event to EventDispatcher along with the hosting activity. An optional
 * listener w is checked on start and resume before the event goes out, and is dropped on destroy.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

import events.EventDispatcher;

import support.SupportFunctions;

public final class y0_2 extends Fragment {
    public static final int x;
    /**
     * Listener set from outside; while it is null, the start and resume callbacks only dispatch
     * events.
     */
    public q0_2 w;

    static {
        x = 0;
    }

    public y0_2() {}

    public final void a(r_2 event) {
        // Events are only dispatched from this fragment below API level 29
        if (Build.VERSION.SDK_INT < 29) {
            Activity activity = getActivity();
            SupportFunctions.requireNotNullValue(activity, "activity");
            EventDispatcher.dispatch(activity, event);
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        a(r_2.ON_CREATE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        a(r_2.ON_DESTROY);
        // Cleared after ON_DESTROY has been dispatched, so the fragment keeps no reference to the
        // listener afterwards.
        w = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        a(r_2.ON_PAUSE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        q0_2 listener = this.w;
        if (listener != null) {
            listener.a.a();
        }
        a(r_2.ON_RESUME);
    }

    @Override
    public final void onStart() {
        super.onStart();
        q0_2 listener = this.w;
        if (listener != null) {
            r0_2 owner = listener.a;
            // Counts starts on the owner. The pending ON_START marked by z is sent to B only on
            // the first start (the count going from 0 to 1), and z is then cleared, so later
            // starts send nothing more.
            if (++owner.w == 1 && owner.z) {
                owner.B.f(r_2.ON_START);
                owner.z = false;
            }
        }
        a(r_2.ON_START);
    }

    @Override
    public final void onStop() {
        super.onStop();
        a(r_2.ON_STOP);
    }

    public y0_2(int unused) {}
}
