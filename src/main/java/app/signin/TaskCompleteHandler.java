/*
 * Listens for Play services task completion in one of two modes chosen by variant, casting its
 * four untyped fields to the types that mode needs. Variant 0 handles the account-creation result:
 * it logs the outcome, then on success records the user with CampaignUser and calls the success
 * callback, and on failure passes the error message to the failure callback. Other variants chain
 * a continuation. If the continuation throws, they fail the TaskCompletionSource with the error;
 * otherwise they forward the returned task's success, failure and cancellation.
 */
package app.signin;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Objects;

import campaign.CampaignUser;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import cm.Logger2;
import tasks.CancelListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.TaskStore;

public final class TaskCompleteHandler implements OnCompleteListener {

    public final int variant;
    /**
     * Field meaning depends on variant. For variant 0, first to fourth are the email, locale
     * language string, success callback and failure callback. Otherwise they are the task store,
     * continuation, completion source and cancellation token source.
     */
    public final Object fourth;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskCompleteHandler(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int variant = this.variant;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                String email = (String) first;
                String localeLanguageString = (String) second;
                Function0 successListener = (Function0) third;
                Function1 failureListener = (Function1) fourth;
                // All four captured values and the task must be non-null, or the handler throws
                // before logging.
                Intrinsics.checkNotNullParameter(email, "$email");
                Intrinsics.checkNotNullParameter(localeLanguageString, "$localeLanguageString");
                Intrinsics.checkNotNullParameter(successListener, "$successListener");
                Intrinsics.checkNotNullParameter(failureListener, "$failureListener");
                Intrinsics.checkNotNullParameter(task, "it");
                Logger2.log("Create account: " + task.isSuccessful());
                // CampaignUser is updated before the success callback, so code run by the callback
                // already sees the user set.
                if (task.isSuccessful()) {
                    CampaignUser.setUser(email, localeLanguageString);
                    successListener.invoke();
                } else {
                    Exception exception = task.getException();
                    // A failure with no exception or no message still reaches the failure
                    // callback, with an empty string.
                    String message = exception != null ? exception.getMessage() : null;
                    if (message == null) {
                        message = "";
                    }
                    failureListener.invoke(message);
                }
                break;
            default:
                TaskStore taskStore = (TaskStore) first;
                Continuation continuation = (Continuation) second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) third;
                CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) fourth;
                HashMap cache = TaskStore.cache;
                // getClass() makes a null task store throw NullPointerException here, before the
                // continuation runs.
                taskStore.getClass();
                Task continuationTask;
                try {
                    // The continuation receives the task store, not the task that just completed.
                    continuationTask = (Task) continuation.then(taskStore);
                } catch (RuntimeExecutionException e) {
                    // A RuntimeExecutionException is unwrapped so the completion source fails with
                    // the underlying exception. If its cause isn't an Exception, the wrapper
                    // itself is used instead.
                    if (!(e.getCause() instanceof Exception)) {
                        taskCompletionSource.setException(e);
                        break;
                    } else {
                        taskCompletionSource.setException((Exception) e.getCause());
                        break;
                    }
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    break;
                }
                // If the source was already completed elsewhere, the continuation's result is
                // dropped rather than being set a second time.
                if (!taskCompletionSource.getTask().isComplete()) {
                    if (continuationTask == null) {
                        // A null task returned by the continuation is treated as a failure with
                        // this message.
                        taskCompletionSource.setException(new NullPointerException("Continuation returned null"));
                    } else {
                        // Success and failure are forwarded to the completion source, and
                        // cancellation to the token source. The token source must be non-null,
                        // which is checked just before its listener is added.
                        continuationTask.addOnSuccessListener(new SuccessListener(0, taskCompletionSource));
                        continuationTask.addOnFailureListener(new FailureListener(0, taskCompletionSource));
                        Objects.requireNonNull(cancellationTokenSource);
                        continuationTask.addOnCanceledListener(new CancelListener(cancellationTokenSource, 0));
                    }
                }
                break;
        }
    }
}
