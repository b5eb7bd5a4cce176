/*
 * Logs the outcome of an FCM token request: a warning with the exception on failure, otherwise the
 * token string at debug level.
 */
package app.solbero.sync;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import timber.log.Timber;

public final class FcmTokenListener implements OnCompleteListener<String> {

    @Override
    public final void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            Timber.w("getInstanceId failed " + task.getException());
            return;
        }
        Timber.d("FCM Token: " + task.getResult());
    }
}
