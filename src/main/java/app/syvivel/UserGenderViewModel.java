/*
 * Keeps the signed-in user's gender, FEMALE until a stored value arrives, and writes changes to
 * the user's MaleFemale node in the database. The constructor registers an auth listener. When a
 * new user signs in, that listener starts a persistent read of the node. Each update from the read
 * sets gender, launches an emit on this object's scope, and notifies the holders added through
 * addListener.
 */
package app.syvivel;

import app.analytics.StringLoader;
import app.lorritra.ControllerHolder;
import app.lorritra.Gender;
import app.background.AuthStateCallback;
import app.coroutines.context.ExportScope;
import app.lorritra.ui2.AppHelpers;
import app.builders.BuildersKt;
import app.flow.Dispatchers;
import app.flow.LazyKt;
import app.flow2.MutableStateFlow;
import app.flow2.StateFlows;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;
import database.DatabaseReference;
import checks.KotlinIntrinsics;

import java.util.ArrayList;

public final class UserGenderViewModel implements UserProfile {

    public final StringLoader resourceLoader;
    /**
     * The id of the last user the auth listener acted on; it is null until the first sign-in is
     * heard.
     */
    public String userId;
    public final MutableStateFlow genderState;
    public final ExportScope scope;
    public Gender gender;
    public final MutableStateFlow genderStateFlow;
    /**
     * Holders notified on every gender update; this class only ever adds to it.
     */
    public final ArrayList listeners;

    /**
     * Returns the MaleFemale child under the current user's node, or null when there is no user.
     * It reads the auth state on every call rather than using userId.
     */
    public static DatabaseReference currentUserDataRef() {
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().f;
        return firebaseUser != null ? MeasurementRepository2.getUsersRoot().child(((zzx)firebaseUser).x.w).child("MaleFemale") : null;
    }

    @Override
    public final void saveGender(Gender newGender) {
        DatabaseReference genderRef = currentUserDataRef();
        // With no signed-in user the write is skipped without any error.
        if (genderRef != null) {
            genderRef.setValue(newGender.toString());
        }
    }

    @Override
    public final void addListener(ControllerHolder listener) {
        this.listeners.add(listener);
    }

    @Override
    public final MutableStateFlow getGenderFlow() {
        return this.genderStateFlow;
    }

   @Override
    public final Gender getGender() {
      return this.gender;
   }

    public UserGenderViewModel(CalculationRepository calculatedValuesRepo, StringLoader resourceLoader) {
        KotlinIntrinsics.checkNotNullParameter(calculatedValuesRepo, "calculatedValuesRepo");
        KotlinIntrinsics.checkNotNullParameter(resourceLoader, "resourceLoader");
        this.resourceLoader = resourceLoader;
        this.gender = Gender.FEMALE;
        // A supervisor job on the default dispatcher keeps one failed launch from cancelling the
        // others on this scope.
        this.scope = LazyKt.createScope(AppHelpers.mergeContexts(Dispatchers.defaultDispatcher, BuildersKt.supervisorJob()));
        // Both flow fields point to the same flow, which starts at FEMALE.
        this.genderState = StateFlows.create(gender);
        this.genderStateFlow = genderState;
        this.listeners = new ArrayList();
        // The callback is registered last, after every field is set, so a callback that runs
        // during registration sees a complete object.
        AuthStateCallback authCallback = new AuthStateCallback(new AuthAndGenderListener(this, 0), 1);
        FirebaseAuth.getInstance().a(authCallback);
    }
}
