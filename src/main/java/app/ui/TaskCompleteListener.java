/*
 * Task completion callback in which kind decides what target is and what happens. Kind 0 treats
 * target as HomeActivity: after a successful account deletion it signs out, clears calculated
 * values, and restarts at the sign-in screen. Kind 1 treats target as a Context after a credential
 * sign-in: success opens HomeActivity, and failure logs and shows a toast. Kind 2 completes a
 * MeasurementCompanion's completion source with null, and any other kind cancels a
 * ScheduledFuture. target is cast according to kind, so a mismatched object throws
 * ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.talsaria.solbero.ui.home.HomeActivity;
import com.talsaria.solbero.ui.signinout.SignInActivityCompose;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import cm.Logger2;

import java.util.concurrent.ScheduledFuture;

import k1.CoroutineScopeProvider;

import pe.MeasurementCompanion;
import pe.ResultCodes;

import app.measurements2.CalculatedValuesViewModel;
import app.measurements2.ClearCalculatedValues;

import uc.KotlinIntrinsics;

import wh.CoroutineBuilders;

public final class TaskCompleteListener implements OnCompleteListener {
    public final int kind;
    public final Object target;

    public TaskCompleteListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind){
            case 0: {
                HomeActivity homeActivity = (HomeActivity)target;
                int i = HomeActivity.STATIC_ID;
                KotlinIntrinsics.checkNotNullParameter(homeActivity, "this$0");
                KotlinIntrinsics.checkNotNullParameter(task, "it");

                // onComplete runs for both success and failure. A failed task is reported by the
                // failure listener added beside this one, and the user stays signed in.
                if (!task.isSuccessful()) {
                    break;
                }
                // Sign-out runs first. The calculated values are then cleared in a coroutine in
                // the view model's scope, which is not awaited before navigation.
                homeActivity.sessionManager.signOut();
                CalculatedValuesViewModel o2 = (CalculatedValuesViewModel) homeActivity.calculatedValuesViewModel.getValue();
                CoroutineBuilders.launch(CoroutineScopeProvider.getViewModelScope(o2), null, 0, new ClearCalculatedValues(o2, null), 3);
                // The flags are FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, so sign-in
                // starts in a fresh task with the old task's activities removed; finish() also
                // closes this activity.
                Intent addFlags = new Intent(homeActivity, SignInActivityCompose.class).setFlags(268468224);
                homeActivity.startActivity(addFlags);
                homeActivity.finish();
                Logger2.log("User deletion success");
            break;
            }
            case 1: {
                Context context = (Context)target;
                KotlinIntrinsics.checkNotNullParameter(context, "$context");
                KotlinIntrinsics.checkNotNullParameter(task, "signInTask");
                // Logged for both outcomes before the branch.
                Logger2.log("signInWithCredential:onComplete:%s", task.isSuccessful());
                if (!task.isSuccessful()) {
                    String message = "signInWithCredential: " + task.getException();
                    Object[] objArr = new Object[0];
                    Logger2.tree.print(message, objArr);
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, "Authentication failed.", 0).show();
                } else {
                    context.startActivity(new Intent(context, HomeActivity.class));
                    // Only an Activity context can be finished; any other context just starts
                    // HomeActivity.
                    if (context instanceof Activity) {
                        Activity activity = (Activity)context;
                        activity.finish();
                    }
                }
            break;
            }
            case 2: {
                MeasurementCompanion measurementCompanion = (MeasurementCompanion)target;
                int i = ResultCodes.DEFAULT_CODE;
                // The task's own result is ignored. trySetResult does not throw if the source is
                // already complete, so repeated completions leave the first result in place.
                measurementCompanion.completionSource.trySetResult(null);
            break;
            }
            default: {
                ScheduledFuture<?> scheduledFuture = (ScheduledFuture<?>)target;
                // false lets a scheduled action that is already running finish; only an action
                // that has not started is stopped.
                scheduledFuture.cancel(false);
            break;
            }
        }
    }
}
