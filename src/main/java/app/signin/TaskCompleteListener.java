/*
 * Completion listener whose behaviour is chosen by kind, with the payload's type depending on it.
 * Kind 0 expects a Context and handles a sign-in result by logging and either showing a failure
 * toast or checking import status. Any other kind expects a TaskResultHolder and completes its
 * source.
 */
package app.signin;

import android.content.Context;
import android.widget.Toast;

import app.log.AppLogger;
import app.tasks.TaskResultHolder;
import app.tasks.TaskResultUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {
    public final int kind;
    public final Object payload;

    public TaskCompleteListener(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 0: {
                final Context context = (Context) this.payload;
                AppLogger.info("signInWithCredential:onComplete:%s", task.isSuccessful());
                // On failure, the exception is logged and a short toast is shown; the value 0 is
                // Toast.LENGTH_SHORT.
                if (!task.isSuccessful()) {
                    Exception exception = task.getException();
                    Object[] args = new Object[0];
                    AppLogger.log.error("signInWithCredential", exception, args);
                    Toast.makeText(context, "Authentication failed.", 0).show();
                } else {
                    // Only a successful sign-in goes on to the import status check, which uses the
                    // same context.
                    ImportStatusChecker importStatusChecker = new ImportStatusChecker();
                    importStatusChecker.checkImportStatus(context);
                }
                return;
            }
            default: {
                final TaskResultHolder taskResultHolder = (TaskResultHolder) this.payload;
                int flags = TaskResultUtils.DEFAULT_FLAGS;
                // The task's own outcome is not inspected here, so the holder's source receives a
                // null result whether the task succeeded or failed.
                taskResultHolder.source.trySetResult(null);
            }
        }
    }
}
