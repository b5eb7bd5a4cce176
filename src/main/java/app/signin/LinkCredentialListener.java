/*
 * Completion handler for a Firebase authentication task. It logs whether the task succeeded, then
 * calls either the no-argument success function or the failure function with an error message.
 */
package app.signin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class LinkCredentialListener implements OnCompleteListener<AuthResult> {
    public final Function0 successListener;
    public final Function1 failureListener;

    public LinkCredentialListener(Function0 successListener, Function1 failureListener) {
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public final void onComplete(Task<AuthResult> task) {
        Timber.d("linkWithCredential:onComplete:%s", task.isSuccessful());
        if (task.isSuccessful()) {
            successListener.invoke();
        } else {
            // When the task has no exception, or the exception has no message, the empty string is
            // passed instead. This means failureListener never receives null.
            Exception error = task.getException();
            String msg = error != null ? error.getMessage() : null;
            if (msg == null) {
                msg = "";
            }
            failureListener.invoke(msg);
        }
    }
}
