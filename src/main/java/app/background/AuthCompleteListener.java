/*
 * Routes the completion of Google Play services tasks to one of several callbacks, chosen by
 * $r8$classId, using the two captured values f$0 and f$1, whose types depend on that selector. The
 * cases cover a remote config fetch, a photo upload, anonymous, email and credential sign-in,
 * linking a credential, and finishing an intent. Sign-in failures either pass the exception
 * message (or an empty string) to a failure callback or show a toast. Successes run follow-up work
 * such as the import check or setting the campaign user. The second constructor fixes the selector
 * to the email sign-in case.
 */
package app.background;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.signin.FourthImportChecker;
import app.signin.SignOutAction;
import app.ui.TaskCompleteListener;

import com.talsaria.solbero.photos.FirebasePhoto;
import com.talsaria.solbero.photos.PhotoSyncManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;

import campaign.CampaignTracker;

import cm.Logger2;

import app.coroutines.context.f_2;

import k1.CoroutineScopeProvider;

import lh.Function0;
import lh.Function1;

import pe.IntentHandler;

import uc.Intrinsics;

import v0.ResultCallback;

public final class AuthCompleteListener implements OnCompleteListener {
    // Selects which of the task callbacks below this listener runs.
    public final int $r8$classId;
    /**
     * First captured value, cast according to the selector: for example the completion callback in
     * case 0, the success callback in case 3, or the Context in cases 4 and 5.
     */
    public final Object f$0;
    /**
     * Second captured value, cast according to the selector: the error callback, photo, Context,
     * failure callback, account, credential or Intent.
     */
    public final Object f$1;

    public AuthCompleteListener(int $r8$classId, Object f$0, Object f$1) {
        this.$r8$classId = $r8$classId;
        this.f$0 = f$0;
        this.f$1 = f$1;
    }

    @Override
    public final void onComplete(Task it) {
        // str starts null and str2 starts empty, so a failure with no exception or no message
        // still passes an empty string to the failure callback, never null.
        String str = null;
        String str2 = "";
        switch (this.$r8$classId) {
            case 0:
                Function0 onComplete = (Function0) this.f$0;
                Function0 onError = (Function0) this.f$1;
                Intrinsics.checkNotNullParameter(onComplete, "$onComplete");
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(it, "it");
                if (it.isSuccessful()) {
                    // The ready flag is set before onComplete runs, so anything that callback
                    // triggers already sees the config as ready.
                    RemoteConfigHelper.ready = true;
                    Logger2.info("Config params updated: " + ((Boolean) it.getResult()));
                    onComplete.invoke();
                    return;
                }
                Logger2.info("Failure fetching and activating remote config values " + it.getException());
                onError.invoke();
                return;
            case 1:
                // Upload handling is left entirely to PhotoSyncManager, which gets the manager,
                // the photo and the finished task.
                PhotoSyncManager.onUploadComplete((PhotoSyncManager) this.f$0, (FirebasePhoto) this.f$1, it);
                return;
            case 2:
                Function1 failureListener = (Function1) this.f$0;
                Context context = (Context) this.f$1;
                Intrinsics.checkNotNullParameter(failureListener, "$failureListener");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(it, "task");
                // On failure, the exception is logged and its message, or an empty string if there
                // is none, goes to failureListener; the import check does not run.
                if (!it.isSuccessful()) {
                    Logger2.error("signInAnonymously", it.getException());
                    Throwable exception = it.getException();
                    if (exception != null) {
                        str = exception.getMessage();
                    }
                    if (str != null) {
                        str2 = str;
                    }
                    failureListener.invoke(str2);
                } else {
                    // The import check runs only on success, with the captured Context.
                    new FourthImportChecker().checkFourthImportComplete(context);
                }
                // This is logged after either branch, so both outcomes are recorded.
                Logger2.info("signInAnonymously:onComplete:%s", it.isSuccessful());
                return;
            case 3:
                // Here f$1 holds the failure callback and f$0 the success callback, which is the
                // layout the second constructor sets up.
                Function1 failureListener2 = (Function1) this.f$1;
                Function0 successListener = (Function0) this.f$0;
                Intrinsics.checkNotNullParameter(failureListener2, "$failureListener");
                Intrinsics.checkNotNullParameter(successListener, "$successListener");
                Intrinsics.checkNotNullParameter(it, "task");
                Logger2.info("signInWithEmail:onComplete:%s", it.isSuccessful());
                if (!it.isSuccessful()) {
                    Logger2.error("signInWithEmail", it.getException());
                    Throwable exception2 = it.getException();
                    if (exception2 != null) {
                        str = exception2.getMessage();
                    }
                    if (str != null) {
                        str2 = str;
                    }
                    failureListener2.invoke(str2);
                } else {
                    successListener.invoke();
                }
                return;
            case 4:
                Context context2 = (Context) this.f$0;
                GoogleSignInAccount acct = (GoogleSignInAccount) this.f$1;
                Intrinsics.checkNotNullParameter(context2, "$context");
                Intrinsics.checkNotNullParameter(acct, "$acct");
                Intrinsics.checkNotNullParameter(it, "task");
                Logger2.info("signInWithCredential:onComplete:%s", it.isSuccessful());
                if (!it.isSuccessful()) {
                    Logger2.error("signInWithCredential", it.getException());
                    // On failure, only a short toast is shown (duration 0); no callback is
                    // invoked.
                    Toast.makeText(context2, "Authentication failed.", 0).show();
                } else {
                    f_2 scope = CampaignTracker.scope;
                    // On success, the account's email is recorded together with the user id
                    // resolved from the Context, before the import check runs.
                    CampaignTracker.setUser(acct.getEmail(), CoroutineScopeProvider.currentUserId(context2));
                    new FourthImportChecker().checkFourthImportComplete(context2);
                }
                return;
            case 5:
                Context context3 = (Context) this.f$0;
                AuthCredential $credential = (AuthCredential) this.f$1;
                Intrinsics.checkNotNullParameter(context3, "$context");
                Intrinsics.checkNotNullParameter($credential, "$credential");
                Intrinsics.checkNotNullParameter(it, "task");
                Logger2.info("linkWithCredential:onComplete:%s", it.isSuccessful());
                if (!it.isSuccessful()) {
                    Throwable exception3 = it.getException();
                    // The exception's message is appended to the toast text.
                    Toast.makeText(context3, "Authentication failed. " + (exception3 != null ? exception3.getMessage() : null), 0).show();
                } else {
                    // After a successful link, it signs in with the same credential and hands that
                    // result to a TaskCompleteListener built from the Context and 1.
                    FirebaseAuth.getInstance().signInWithCredential($credential).addOnCompleteListener(new TaskCompleteListener(context3, 1));
                }
                return;
            // Any selector other than 0 through 5 finishes the captured Intent through the
            // captured IntentHandler.
            default:
                IntentHandler handler = (IntentHandler) this.f$0;
                Intent intent = (Intent) this.f$1;
                int state = IntentHandler.state;
                handler.finishIntent(intent);
                return;
        }
    }

    /**
     * Builds an email sign-in listener: selector 3, with the success action in f$0 and the failure
     * callback in f$1.
     */
    public AuthCompleteListener(SignOutAction successListener, ResultCallback failureListener) {
        $r8$classId = 3;
        this.f$1 = failureListener;
        this.f$0 = successListener;
    }
}
