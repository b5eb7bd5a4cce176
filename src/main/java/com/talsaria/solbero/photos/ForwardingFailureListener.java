/*
 * Failure listener shared by several callers, where switching_field chooses both the handler and
 * how target is cast. 0 reports an upload failure to a PhotoSyncManager, and 1 logs a failed
 * deletion of a storage item. 2 shows a delete-account error toast in HomeActivity and logs it.
 * Any other value invokes target as a zero-argument function and does not pass the exception on.
 */
package com.talsaria.solbero.photos;

import android.widget.Toast;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.home.HomeActivity;
import com.google.android.gms.tasks.OnFailureListener;

public final class ForwardingFailureListener implements OnFailureListener {
    public final Object target;
    /**
     * The runtime type of target must match the case that switching_field selects, or the cast
     * throws ClassCastException.
     */
    public final int switching_field;

    public ForwardingFailureListener(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = this.switching_field;
        Object obj = this.target;
        // The switching field selects which failure handler is run.
        switch (i) {
            case 0:
                PhotoSyncManager.reportUploadFailure((PhotoSyncManager) obj, exc);
                return;
            case 1:
                PhotoStorageCleaner.logDeleteFailure((ue.k_2) obj, exc);
                return;
            case 2:
                HomeActivity homeActivity = (HomeActivity) obj;
                int state = HomeActivity.sharedState;
                uc.a0_2.z(homeActivity, "this$0");
                uc.a0_2.z(exc, "it");
                // A duration of 1 is Toast.LENGTH_LONG.
                Toast.makeText(homeActivity, R.string.error_deleting_account, 1).show();
                cm.c_2.a("User deletion failure " + exc.getMessage());
                return;
            default:
                lh.a_2 failureListener = (lh.a_2) obj;
                uc.a0_2.z(failureListener, "$failureListener");
                uc.a0_2.z(exc, "it");
                failureListener.invoke();
                return;
        }
    }
}
