/*
 * Logs each successful document write, casting the task result to Void, whose only ordinary value
 * is null.
 */
package app.firestore.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import logging.AppLogger;

public final class DocumentWrittenListener implements OnSuccessListener {
    @Override
    public final void onSuccess(Object o) {
        Void aVoid = (Void) o;
        AppLogger.log("DocumentSnapshot written: " + aVoid);
    }
}
