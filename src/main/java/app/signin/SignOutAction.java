/*
 * Zero-argument action. It passes false to the stored callback, then starts a FourthImportChecker
 * lookup for the stored context.
 */
package app.signin;

import android.content.Context;

import app.actions.u1_2;

public final class SignOutAction extends mh.l_2 implements lh.a_2 {
    public final lh.k_2 callback;
    public final int mode;
    public final Context context;

    public SignOutAction(u1_2 callback, Context context, int mode) {
        super(0);
        this.mode = mode;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        zg.p_2 unit = zg.p_2.a;
        // Both branches here and in run execute the same code, so mode does not change the
        // outcome.
        switch (this.mode) {
            case 0:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }

    public final void run() {
        int mode = this.mode;
        Context context = this.context;
        lh.k_2 callback = this.callback;
        switch (mode) {
            case 0:
                // The callback runs before the checker starts, and each call creates a new
                // FourthImportChecker.
                callback.invoke(Boolean.FALSE);
                new FourthImportChecker().checkFourthImportComplete(context);
                return;
            default:
                callback.invoke(Boolean.FALSE);
                new FourthImportChecker().checkFourthImportComplete(context);
                return;
        }
    }
}
