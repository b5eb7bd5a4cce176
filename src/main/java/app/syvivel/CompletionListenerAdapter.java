/*
 * Adapts a database write-completion callback to one of two listener styles chosen by kind. With
 * kind 0 the two objects are task listeners. On success it reads a FirebaseUser from the default
 * FirebaseAuth and, if one is present, starts a task on an auth instance looked up through
 * AppRegistry, then attaches both listeners to that task. On error it converts the error to an
 * exception and hands it straight to the failure listener. Any other kind treats both objects as
 * ClickActions and runs exactly one of them.
 */
package app.syvivel;

import app.auth.AuthUserCallback;
import app.database.CompletionListener;
import app.database.DatabaseError;
import app.database.DatabaseReference;
import app.firebase.AppRegistry;
import app.functions.ClickAction;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

public final class CompletionListenerAdapter implements CompletionListener {
    public final Object onFailure;
    public final Object onSuccess;
    /**
     * Only 0 selects the task-listener branch and every other value uses ClickActions. The casts
     * in each branch throw ClassCastException if the objects do not match.
     */
    public final int kind;

    public CompletionListenerAdapter(int kind, Object onSuccess, Object onFailure){
    this.kind = kind;
    this.onSuccess = onSuccess;
    this.onFailure = onFailure;
}

    @Override
    public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
        switch (kind) {
            case 0:
                OnCompleteListener onCompleteListener = (OnCompleteListener) onSuccess;
                OnFailureListener onFailureListener = (OnFailureListener) onFailure;

                if (databaseError == null) {
                    // When this user value is null the success path does nothing, so neither
                    // listener fires.
                    FirebaseUser firebaseUser = FirebaseAuth.getInstance().f;
                    if (firebaseUser != null) {
                        FirebaseAuth authInstance = FirebaseAuth.getInstance(AppRegistry.getInstance(((zzx) firebaseUser).y));
                        Preconditions.checkNotNull(firebaseUser);
                        AuthUserCallback callback = new AuthUserCallback(authInstance, firebaseUser);
                        Task taskV1 = authInstance.e.zze(firebaseUser, callback);
                        // A null task, or a null from addOnCompleteListener, skips attaching the
                        // failure listener.
                        if (taskV1 != null) {
                            Task taskAddOnCompleteListener = taskV1.addOnCompleteListener(onCompleteListener);
                            if (taskAddOnCompleteListener != null) {
                                taskAddOnCompleteListener.addOnFailureListener(onFailureListener);
                            }
                        }
                    }
                } else {
                    onFailureListener.onFailure(databaseError.toException());
                }
                break;
            default:
                ClickAction clickAction = (ClickAction) onSuccess;
                ClickAction clickAction2 = (ClickAction) onFailure;
                // The ClickActions receive no error details; only which one runs separates success
                // from failure.
                if (databaseError == null) {
                    clickAction.invoke();
                } else {
                    clickAction2.invoke();
                }
        }
    }

}
