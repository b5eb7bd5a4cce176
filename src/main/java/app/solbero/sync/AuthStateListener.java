/*
 * Reacts to Firebase sign-in changes in one of two modes chosen by kind. With kind 0 the target is
 * the application: once a user is signed in, the listener logs the uid, attaches a persistent
 * listener for measurement updates when the measurements reference exists, and launches a
 * coroutine on the application scope that observes config. When there is no current user it does
 * nothing. Any other kind treats the target as a callback and passes the FirebaseAuth object to
 * it.
 */
package app.solbero.sync;

import app.calculation.FirebaseExtensionsKt;
import app.repo.FirebaseRepo;
import app.repo.MeasurementRepo;
import com.talsaria.solbero.SolbeRoApplication;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import timber.log.Timber;

public final class AuthStateListener implements FirebaseAuth.AuthStateListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onAuthStateChanged(FirebaseAuth auth) {
        switch (this.kind) {
            case 0: {
                SolbeRoApplication application = (SolbeRoApplication) this.target;
                FirebaseUser user = auth.getCurrentUser();
                if (user != null) {
                    Timber.d("onAuthStateChanged:signed_in: " + user.getUid());
                    DatabaseReference reference = MeasurementRepo.INSTANCE.getMeasurementsRef();
                    // getMeasurementsRef may return null, in which case only the config coroutine
                    // is started.
                    if (reference != null) {
                        FirebaseExtensionsKt.listenPersistent(reference, new MeasurementsUpdatedListener(application));
                    }
                    BuildersKt.launch(application.getApplicationScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> ObserveConfigContinuationKt.observeConfigContinuation(application, continuation));
                }
                return;
            }
            default: {
                @SuppressWarnings("unchecked")
                Function1<FirebaseAuth, Unit> callback = (Function1<FirebaseAuth, Unit>) this.target;
                FirebaseRepo instance = FirebaseRepo.INSTANCE;
                callback.invoke(auth);
                return;
            }
        }
    }

    /**
     * The target must match the chosen kind: a SolbeRoApplication for 0, a Function1 taking
     * FirebaseAuth otherwise, or onAuthStateChanged throws ClassCastException.
     */
    public AuthStateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
