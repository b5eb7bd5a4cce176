/*
 * Coroutine body that asks the Google Fit History API to delete every data point and session in a
 * fixed interval that ends at the current time. It reaches the history client through the
 * GoogleFitSync held by the manager, and it does nothing when that client has not yet been
 * assigned by GoogleFitManager.connect. Success is reported through a listener registered on the
 * returned task, and the coroutine returns as soon as the request is sent.
 */
package app.fit;

import androidx.compose.ui.platform.i0;

import app.feedback.SuccessCallback;

import com.google.android.gms.fitness.HistoryClient;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteAllDataAction extends SuspendLambda implements Function2 {
    public final GoogleFitManager owner;

    public DeleteAllDataAction(GoogleFitManager repository, Continuation continuation) {
        super(2, continuation);
        this.owner = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeleteAllDataAction(this.owner, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteAllDataAction deleteAllDataAction = (DeleteAllDataAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deleteAllDataAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The cast assumes the manager's repository is a GoogleFitSync; any other implementation
        // fails here with a ClassCastException.
        GoogleFitSync googleFitRepository = (GoogleFitSync) this.owner.googleFitRepository;
        googleFitRepository.getClass();
        // deletes all data and sessions from early 2000 until now
        DataDeleteRequest request = new DataDeleteRequest.Builder().setTimeInterval(946702800000L, System.currentTimeMillis(), TimeUnit.MILLISECONDS).deleteAllData().deleteAllSessions().build();
        Intrinsics.checkNotNullExpressionValue(request, "Builder()\n              \u2026\n                .build()");
        HistoryClient historyClient = googleFitRepository.historyClient;
        if (historyClient != null) {
            Task task = historyClient.deleteData(request);
            if (task != null) {
                // Only a success listener is registered on the task.
                i0 listener = new i0(googleFitRepository, 17);
                task.addOnSuccessListener(new SuccessCallback(1, listener));
            }
        }
        return Unit.INSTANCE;
    }
}
