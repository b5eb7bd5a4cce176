/*
 * Runs when a Task finishes, and the constructor's kind decides what happens. Kind 0 casts the
 * context to MainActivity, signs out through its auth, starts SignInActivityCompose in a cleared
 * new task and finishes the activity. Every other kind logs whether the task succeeded, then shows
 * a short failure toast or starts HomeActivity.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.talsaria.solbero.ui.home.HomeActivity;
import com.talsaria.solbero.ui.signinout.SignInActivityCompose;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

public final class AuthCompleteListener<T> implements OnCompleteListener<T> {
    public final int kind;
    public final Context context;

    public AuthCompleteListener(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onComplete(Task<T> task) {
        switch (this.kind) {
            case 0: {
                // Kind 0 needs the context to be a MainActivity, or this cast throws
                // ClassCastException.
                MainActivity activity = (MainActivity) this.context;
                activity.auth.signOut();
                Intent intent = new Intent(activity, SignInActivityCompose.class);
                // Together, NEW_TASK and CLEAR_TASK leave the sign-in screen as the only activity
                // in its task, so Back cannot return to the signed-out screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
                Timber.d("User deletion success");
                return;
            }
            default: {
                Context context = this.context;
                Timber.d("signInWithCredential:onComplete:%s", task.isSuccessful());
                if (!task.isSuccessful()) {
                    Timber.e("signInWithCredential: " + task.getException());
                    Toast.makeText(context, "Authentication failed.", Toast.LENGTH_SHORT).show();
                } else {
                    context.startActivity(new Intent(context, HomeActivity.class));
                    // finish() is called only when the context is an Activity; any other Context
                    // starts HomeActivity and closes nothing.
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
            }
        }
    }
}
