/*
 * Handles a finished Play Services Task, with kind choosing how the two stored objects are cast
 * and used. For a remote config fetch, it sets a shared static flag and runs the completion or
 * error callback. For e-mail sign-in, it passes a failure message on or calls the success
 * callback. For credential linking, it shows a toast on failure or starts a follow-up FirebaseAuth
 * call whose result goes to AuthCompleteListener.
 */
package app.solbero.sync;

import android.content.Context;
import android.widget.Toast;

import app.listeners.AuthCompleteListener;
import app.signin.FailureCallback;
import app.signin.SignOutDialogAction;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;

// Kind 0: remote config fetch, kind 1: e-mail sign-in, other kinds: credential linking.
public final class AuthTaskListener implements OnCompleteListener {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0: {
                ki.a_2 onCompleteCallback = (ki.a_2) this.first;
                ki.a_2 onErrorCallback = (ki.a_2) this.second;
                li.j_2.g(onCompleteCallback, "$onComplete");
                li.j_2.g(onErrorCallback, "$onError");
                li.j_2.g(task, "it");
                if (task.isSuccessful()) {
                    // RemoteConfigHelper.configUpdated is static and is set before
                    // onCompleteCallback runs, so code started by the callback already sees it
                    // true; this listener never resets it.
                    RemoteConfigHelper.configUpdated = true;
                    // The fetch task's result is read as a Boolean and only logged.
                    tm.a_2.a("Config params updated: " + (Boolean) task.getResult());
                    onCompleteCallback.invoke();
                } else {
                    tm.a_2.a(android.support.v4.media.b_2.d("Failure fetching and activating remote config values ")
                            .append(task.getException()).toString());
                    onErrorCallback.invoke();
                }
                return;
            }
            case 1: {
                ki.l_2 failureListener = (ki.l_2) this.second;
                ki.a_2 successListener = (ki.a_2) this.first;
                li.j_2.g(failureListener, "$failureListener");
                li.j_2.g(successListener, "$successListener");
                li.j_2.g(task, "task");
                tm.a_2.a("signInWithEmail:onComplete:%s", task.isSuccessful());
                if (!task.isSuccessful()) {
                    Exception exception = task.getException();
                    Object[] args = new Object[0];
                    tm.a_2.d.g("signInWithEmail", exception, args);
                    Throwable failure = task.getException();
                    String message;
                    // Falls back to an empty string when the task has no exception or the
                    // exception has no message, so failureListener always receives a non-null
                    // String.
                    if (failure == null || (message = failure.getMessage()) == null) {
                        message = "";
                    }
                    failureListener.invoke(message);
                } else {
                    successListener.invoke();
                }
                return;
            }
            default: {
                Context context = (Context) this.first;
                AuthCredential credential = (AuthCredential) this.second;
                li.j_2.g(context, "$context");
                li.j_2.g(credential, "$credential");
                li.j_2.g(task, "task");
                tm.a_2.a("linkWithCredential:onComplete:%s", task.isSuccessful());
                if (!task.isSuccessful()) {
                    StringBuilder builder = android.support.v4.media.b_2.d("Authentication failed. ");
                    Throwable exception = task.getException();
                    // Duration 0 is Toast.LENGTH_SHORT; a missing exception puts the text null
                    // into the message.
                    Toast.makeText(context, builder.append(exception != null ? exception.getMessage() : null).toString(),
                            0).show();
                } else {
                    // On success the same credential goes to FirebaseAuth's e call, whose task
                    // result is handled by AuthCompleteListener with kind 1.
                    FirebaseAuth.getInstance().e(credential).addOnCompleteListener(new AuthCompleteListener(context, 1));
                }
                return;
            }
        }
    }

    /**
     * first and second must match the casts of the chosen kind, or onComplete throws
     * ClassCastException.
     */
    public AuthTaskListener(int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind 1 and puts the success callback in first and the failure callback in second,
     * which is the order case 1 reads them in.
     */
    public AuthTaskListener(SignOutDialogAction successListener, FailureCallback failureListener) {
        this.kind = 1;
        this.second = failureListener;
        this.first = successListener;
    }
}
