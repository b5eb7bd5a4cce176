package app.solbero.sync;

import app.calculation.FirebaseExtensionsKt;
import app.repo.FirebaseRepo;
import app.repo.MeasurementRepo;
import com.talsaria.solbero.SolbeRoApplication;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

/**
 * One listener type with two roles chosen by kind: 0 treats target as the application and starts
 * user sync on sign-in; any other kind passes the auth object straight to a callback held in
 * target.
 */
public final class AuthStateListener implements FirebaseAuth.a_2 {
    public final int kind;
    public final Object target;

    @Override
    public final void a(FirebaseAuth auth) {
        switch (this.kind) {
            case 0: {
                SolbeRoApplication application = (SolbeRoApplication) this.target;
                int debug = SolbeRoApplication.DEBUG;
                li.j_2.g(application, "this$0");
                li.j_2.g(auth, "it");
                FirebaseUser user = auth.f;
                // A null current user means signed out, so nothing is registered or launched.
                if (user != null) {
                    tm.a_2.a(android.support.v4.media.b_2.d("onAuthStateChanged:signed_in: ").append(user.getUid())
                            .toString());
                    MeasurementRepo.Companion.getClass();
                    ce.f_2 reference = MeasurementRepo.getMeasurementsRef();
                    // The measurement listener is attached only when a reference is available; the
                    // sign-in task below is launched either way.
                    if (reference != null) {
                        FirebaseExtensionsKt.listenPersistent(reference, new UserDataListener(application));
                    }
                    bl.f_2.e(application.applicationScope, null, 0, new OnSignedInTask(application, null), 3);
                }
                return;
            }
            default: {
                ki.l_2 callback = (ki.l_2) this.target;
                FirebaseRepo instance = FirebaseRepo.INSTANCE;
                li.j_2.g(callback, "$tmp0");
                li.j_2.g(auth, "p0");
                callback.invoke(auth);
                return;
            }
        }
    }

    public AuthStateListener(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }
}
