/*
 * Two-level content for SignInActivityCompose. An instance with any mode other than 0 calls
 * z6.e_2.a, using a new mode-0 instance as its content. The mode-0 instance calls k3_2.a with a
 * placeholder label and content built from t.g_2 on the activity. invoke passes its arguments to
 * render whatever the mode.
 */
package app.signin;

import com.talsaria.solbero.ui.signinout.SignInActivityCompose;

import app.flow.transform.k3_2;

import th.a0_2;

public final class SignInScaffoldContent extends mh.l_2 implements lh.n_2 {
    public final int mode;
    public final SignInActivityCompose activity;

    public SignInScaffoldContent(SignInActivityCompose signInActivityCompose, int mode) {
        super(2);
        this.mode = mode;
        activity = signInActivityCompose;
    }

    public final void render(l0.k_2 composer, int changed) {
        int mode = this.mode;
        SignInActivityCompose activity = this.activity;
        switch (mode) {
            case 0:
                // changed & 11 equals 2 only when bit 1 is set and bits 0 and 3 are clear: 2 or 6
                // qualify, 3 or 10 do not. In that case, if composerImpl.x() is true, P() is
                // called and nothing is emitted.
                if ((changed & 11) == 2) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                k3_2.a(null, null, AuthExtraLabels.placeholderLabel, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, a0_2.N(composer, -487299478, new t.g_2(activity, 19)), composer, 384, 12582912, 131067);
                return;
            default:
                if ((changed & 11) == 2) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                z6.e_2.a(false, a0_2.N(composer, 1066808620, new SignInScaffoldContent(activity, 0)), composer, 48, 1);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        zg.p_2 unit = zg.p_2.a;
        switch (mode) {
            case 0:
                render((l0.k_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((l0.k_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
