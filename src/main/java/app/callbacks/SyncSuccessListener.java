/*
 * A success callback for a Google Fit task that, on completion, passes the repository's scope and
 * a new DeleteAllDataContinuation for that repository to bl.f_2.e.
 */
package app.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

public final class SyncSuccessListener implements OnSuccessListener {
    public final GoogleFitRepositoryImpl owner;

    public SyncSuccessListener(GoogleFitRepositoryImpl googleFitRepositoryImpl) {
        this.owner = googleFitRepositoryImpl;
    }

    @Override
    public final void onSuccess(Object obj) {
        GoogleFitRepositoryImpl googleFitRepositoryImpl = this.owner;
        // The task yields no value, so the result is cast and not used.
        Void result = (Void) obj;
        Intrinsics.checkNotNullParameter(googleFitRepositoryImpl, "this$0");
        bl.f_2.e(googleFitRepositoryImpl.scope, null, 0, new DeleteAllDataContinuation(googleFitRepositoryImpl, null), 3);
    }
}
