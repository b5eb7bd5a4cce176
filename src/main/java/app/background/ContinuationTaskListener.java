/*
 * Bridges a completed Play services Task back into a suspended continuation. Mode 0 resumes with
 * the Task object itself. Any other mode unwraps the task: an exception resumes with a failure
 * result, a cancelled task cancels the continuation, and otherwise the task's result is resumed.
 */
package app.background;

import app.flow.g_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dh.Continuation;

import app.lorritra.ui2.ResultKt;

import uc.Intrinsics;

public final class ContinuationTaskListener implements OnCompleteListener {
    public final int mode;
    public final Continuation continuation;

    public ContinuationTaskListener(int mode, Continuation continuation) {
        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(Task it) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                this.continuation.resumeWith(it);
                return;
            default:
                // The exception is checked before cancellation, so a task that carries an
                // exception is reported as a failure rather than a cancel.
                Exception exception = it.getException();
                if (exception == null) {
                    boolean canceled = it.isCanceled();
                    g_2 cancellable = (g_2) this.continuation;
                    if (canceled) {
                        cancellable.cancel(null);
                    } else {
                        cancellable.resumeWith(it.getResult());
                    }
                } else {
                    ((g_2) this.continuation).resumeWith(ResultKt.createFailure(exception));
                }
                return;
        }
    }
}
