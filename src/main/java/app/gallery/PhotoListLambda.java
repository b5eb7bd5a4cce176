/*
 * One function object serves several observers of the photos view model, and the mode number fixed
 * at construction picks the branch. Modes 0 and 1 rebuild the sorted photo list: mode 0 sorts a
 * fresh snapshot in the model's stored order, and mode 1 re-sorts the model's saved snapshot with
 * a new flag. Mode 2 stores the parsed photos as the selection and recomputes the sync state. Mode
 * 3 recomputes the sync state after a membership tier change, and any other mode does so after a
 * flag change. Each result is written to sortedPhotos or uiState on the model, so the model's
 * observers receive it.
 */
package app.gallery;

import androidx.lifecycle.k0_2;

import com.talsaria.solbero.firebase_data_model.FirebaseSnapshotUtils;
import com.talsaria.solbero.photos.FirebasePhoto;
import com.talsaria.solbero.photos.PhotoSortKt;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;

import app.measurement.AppUtils;
import database.DataSnapshot;
import app.analytics.MembershipTier;
import cm.Logger2;
import functions.Function1;
import lambdas.FunctionBase;
import checks.KotlinIntrinsics;
import core.Unit;

public final class PhotoListLambda extends FunctionBase implements Function1 {
   public PhotoListLambda(PhotosViewModel viewModel, int mode) {
      super(1);
      this.switching_field = mode;
      this.viewModel = viewModel;
   }

   /**
    * Takes the Boolean argument for mode 1, where it re-sorts, and for any mode outside 0 to 3,
    * where it is the sync switch.
    */
   public final void onFlagChanged(Boolean flag) {
      PhotosViewModel model = this.viewModel;
      switch(this.switching_field) {
         case 1: {
            k0_2 sortedPhotos = model.sortedPhotos;
            // This path gets only a flag, so it reparses the model's saved snapshot. A null
            // snapshot leaves the list empty before sorting.
            DataSnapshot snapshot = (DataSnapshot)model.photosSnapshot.getValue();
            ArrayList photos = new ArrayList();
            if(snapshot != null) {
               for(DataSnapshot child : (Iterable<DataSnapshot>)snapshot.getChildren()) {
                  KotlinIntrinsics.checkNotNullExpressionValue(child, "child");
                  // Children that do not map to FirebasePhoto come back null and are skipped, so
                  // one bad entry does not drop the rest.
                  Object photo = FirebaseSnapshotUtils.getValueOrNull(child, FirebasePhoto.class);
                  if(photo != null) {
                     photos.add(photo);
                  }
               }
            }

            // A null flag throws here, after parsing and before sortedPhotos is set.
            KotlinIntrinsics.checkNotNullExpressionValue(flag, "it");
            sortedPhotos.setValue(PhotoSortKt.sortByDate(photos, flag.booleanValue()));
            return;
         }
         default: {
            Logger2.log("syncPhotoSetting");
            FirebaseUser user = FirebaseAuth.getInstance().f;
            MembershipTier tier = (MembershipTier)model.billingState.getValue();
            // A missing tier counts as NONE; sync counts as on only when the flag is true.
            PermissionState state = AppUtils.getSyncStatus(user, tier == null ? MembershipTier.NONE : tier, model.selection, Boolean.TRUE.equals(flag));
            model.uiState.setValue(state);
            return;
         }
      }
   }

   /**
    * Handles snapshot updates. Mode 0 sorts them into sortedPhotos using the model's stored order.
    * Any other mode that reaches here keeps them as the selection and recomputes the sync state.
    */
   public final void invoke(DataSnapshot snapshot) {
      PhotosViewModel model = this.viewModel;
      switch(this.switching_field) {
         case 0: {
            k0_2 sortedPhotos = model.sortedPhotos;
            ArrayList photos = new ArrayList();
            // A null snapshot yields an empty list rather than an error.
            if(snapshot != null) {
               for(DataSnapshot child : (Iterable<DataSnapshot>)snapshot.getChildren()) {
                  KotlinIntrinsics.checkNotNullExpressionValue(child, "child");
                  Object photo = FirebaseSnapshotUtils.getValueOrNull(child, FirebasePhoto.class);
                  if(photo != null) {
                     photos.add(photo);
                  }
               }
            }

            sortedPhotos.setValue(PhotoSortKt.sortByDate(photos, model.sortAscending));
            return;
         }
         default: {
            Logger2.log("photosLiveData");
            ArrayList photos = new ArrayList();
            if(snapshot != null) {
               for(DataSnapshot child : (Iterable<DataSnapshot>)snapshot.getChildren()) {
                  KotlinIntrinsics.checkNotNullExpressionValue(child, "child");
                  Object photo = FirebaseSnapshotUtils.getValueOrNull(child, FirebasePhoto.class);
                  if(photo != null) {
                     photos.add(photo);
                  }
               }
            }

            // The selection is replaced before the status call, so getSyncStatus sees the new
            // photos.
            model.selection = photos;
            FirebaseUser user = FirebaseAuth.getInstance().f;
            MembershipTier tier = (MembershipTier)model.billingState.getValue();
            // Sync counts as on only when syncState holds true.
            PermissionState state = AppUtils.getSyncStatus(user, tier == null ? MembershipTier.NONE : tier, model.selection, Boolean.TRUE.equals(model.syncState.getValue()));
            model.uiState.setValue(state);
            return;
         }
      }
   }

   /**
    * The Function1 entry point. It casts the argument to the type each mode expects and always
    * returns Unit; an argument of another type throws ClassCastException.
    */
   @Override
   public final Object invoke(Object argument) {
      switch(this.switching_field) {
         case 0:
            this.invoke((DataSnapshot)argument);
            return Unit.INSTANCE;
         case 1:
            this.onFlagChanged((Boolean)argument);
            return Unit.INSTANCE;
         case 2:
            this.invoke((DataSnapshot)argument);
            return Unit.INSTANCE;
         case 3:
            MembershipTier tier = (MembershipTier)argument;
            Logger2.log("userPurchaseStatus");
            FirebaseUser user = FirebaseAuth.getInstance().f;
            // A null tier throws here; this path does not fall back to NONE.
            KotlinIntrinsics.checkNotNullExpressionValue(tier, "it");
            PhotosViewModel model = this.viewModel;
            boolean syncEnabled;
            // A null syncState reads as off, the same as in the snapshot path.
            if(Boolean.TRUE.equals(model.syncState.getValue())) {
               syncEnabled = true;
            } else {
               syncEnabled = false;
            }

            model.uiState.setValue(AppUtils.getSyncStatus(user, tier, model.selection, syncEnabled));
            return Unit.INSTANCE;
         default:
            this.onFlagChanged((Boolean)argument);
            return Unit.INSTANCE;
      }
   }

   /**
    * Selects the branch every handler runs and never changes after construction.
    */
   public final int switching_field;
   /**
    * The model that every mode reads from and writes its result to.
    */
   public final PhotosViewModel viewModel;
}
