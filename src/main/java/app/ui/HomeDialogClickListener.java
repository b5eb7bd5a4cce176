/*
 * Handles button clicks in HomeActivity dialogs, with variant choosing the action. Variant 0 sets
 * the signed-in user's node under users/<uid> to null. It attaches TaskCompleteListener kind 0 and
 * a ForwardingFailureListener through a CompletionListenerAdapter, then logs a user_delete_account
 * event. Any other variant opens LinkAnonUserActivity. The write only starts the deletion;
 * sign-out and navigation run later in TaskCompleteListener, and only when the write succeeds.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import ad.DatabaseClient;
import ad.DatabaseNode;

import com.talsaria.solbero.photos.ForwardingFailureListener;
import com.talsaria.solbero.ui.home.HomeActivity;
import com.talsaria.solbero.ui.signinout.LinkAnonUserActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import database.DatabaseFactory;
import database.DatabasePath;
import database.DatabaseRepo;

import id.PathValidator;

import kd.DatabaseRoot;

import mh.ReflectionSupport;

import app.survey.ComposeUtilsKt;

import app.syvivel.CompletionListenerAdapter;
import app.syvivel.MeasurementRepository;

import uc.KotlinIntrinsics;

import app.analytics.AnalyticsTracker;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 removes the account data; any other value opens the link-account screen.
     */
    public final int variant;
    public final HomeActivity activity;

    public HomeDialogClickListener(HomeActivity homeActivity, int i) {
        this.variant = i;
        this.activity = homeActivity;
    }



    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch(variant){
            case 0: {
                HomeActivity homeActivity = this.activity;
                int i2 = HomeActivity.STATIC_ID;
                KotlinIntrinsics.checkNotNullParameter(homeActivity, "this$0");

                // Kind 0 of the success listener signs out and returns to sign-in; 2 is the
                // variant given to ForwardingFailureListener.
                TaskCompleteListener userDeleteSuccessListener = new TaskCompleteListener(homeActivity, 0);
                ForwardingFailureListener userDeleteFailureListener = new ForwardingFailureListener(homeActivity, 2);
                // This is the user read from FirebaseAuth's f field. When it is null, no database
                // write happens, but the analytics event below is still logged.
                FirebaseUser user = FirebaseAuth.getInstance().f;
                DatabaseNode userNode;
                if (user != null) {
                    DatabaseClient database = DatabaseClient.getInstance();
                    // Lazily create the repo on first use
                    synchronized (database) {
                        // The check runs under the client's lock, so concurrent callers create the
                        // repo only once; getClass() throws NullPointerException if repoInfo is
                        // null, before createRepo runs.
                        if (database.repo == null) {
                            database.repoInfo.getClass();
                            database.repo = DatabaseFactory.createRepo(database.config, database.repoInfo);
                        }
                    }
                    DatabasePath usersPath = ComposeUtilsKt.newChildName("users", "users");
                    DatabaseRepo repo = database.repo;
                    DatabaseRoot root = DatabaseRoot.DEFAULT;
                    // The user id is read through the zzx cast. A null id throws with the child()
                    // message before any path is built.
                    String uid = ((zzx) user).x.w;
                    if (uid == null) {
                        throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
                    }
                    // The validator depends on the parent path: an empty parent uses the root-path
                    // rules, and any other parent uses the normal path rules.
                    if (usersPath.isEmpty()) {
                        PathValidator.validateRootPathString(uid);
                    } else {
                        PathValidator.validatePathString(uid);
                    }
                    DatabasePath userPath = ComposeUtilsKt.childPath(uid, usersPath);
                    userNode = new DatabaseNode(repo, userPath);
                } else {
                    userNode = null;
                }
                if (userNode != null) {
                    // The result arrives later through the listeners, so this method returns
                    // before the deletion finishes.
                    userNode.setValue(null, new CompletionListenerAdapter(0, userDeleteSuccessListener, userDeleteFailureListener));
                }

                MeasurementRepository repository = MeasurementRepository.INSTANCE;
                AnalyticsTracker analytics = MeasurementRepository.getAnalytics();
                String simpleName = ReflectionSupport.FACTORY.getOrCreateKotlinClass(HomeActivity.class).getSimpleName();
                // The event is logged as soon as the button is pressed, before the deletion result
                // is known; a null simple name is sent as an empty string.
                AnalyticsTracker.logCustomEvent$default(analytics, "user_delete_account", simpleName == null ? "" : simpleName, null, 4);
                return;
            }
            default: {
                int i3 = HomeActivity.STATIC_ID;
                Context context = this.activity;
                KotlinIntrinsics.checkNotNullParameter(context, "this$0");
                // HomeActivity is not finished, so pressing back from the link screen returns to
                // it.
                Intent intent = new Intent(context, LinkAnonUserActivity.class);
                context.startActivity(intent);
                return;
            }
        }
    }
}
