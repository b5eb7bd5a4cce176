/*
 * Completion hook for a measurement delete. It first forwards the result to an optional wrapped
 * listener. Then, whether or not an error was reported, it starts a read of the user's data with a
 * callback built from the measurement id.
 */
package app.syvivel;

import database.CompletionListener;
import database.DatabaseError;
import database.DatabaseReference;
import app.dispatch.ListenerCallback;
import cm.Logger2;
import com.talsaria.solbero.firebase_data_model.FirebaseSnapshotUtils;
import checks.KotlinIntrinsics;

public final class MeasurementDeleteListener implements CompletionListener {
   public final CompletionListener delegate;
   public final int measurementId;

   public MeasurementDeleteListener(final CompletionListener delegate, final int measurementId) {
      this.delegate = delegate;
      this.measurementId = measurementId;
   }

   @Override
   public final void onComplete(DatabaseError error, DatabaseReference databaseReference) {
      // databaseReference must be non-null, or this throws before the delegate is told anything.
      KotlinIntrinsics.checkNotNullParameter(databaseReference, "databaseReference");
      CompletionListener listener = this.delegate;
      // The delegate may be null, and then only the follow-up read runs.
      if(listener != null) {
         listener.onComplete(error, databaseReference);
      }

      Logger2.log("Measurement Deleted, invoking listener");
      MeasurementRepository instance = MeasurementRepository.INSTANCE;
      DatabaseReference userRef = instance.getUserRef();
      // A null user reference skips the follow-up read.
      if(userRef != null) {
         FirebaseSnapshotUtils.listen(userRef, new ListenerCallback(this.measurementId, 9));
      }

   }
}
