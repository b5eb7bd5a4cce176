/*
 * Compares an old and a new photo list for the recycler diff. Two entries are the same item when
 * their ids are equal, and have the same contents when the whole photo objects are equal.
 */
package app.gallery;

import com.talsaria.solbero.photos.FirebasePhoto;

import java.util.List;

import checks.KotlinIntrinsics;

import app.recycler.DiffCallback;

public final class PhotoDiffCallback extends DiffCallback {
   public final List<FirebasePhoto> oldList;
   public final List<FirebasePhoto> newList;


   public PhotoDiffCallback(List<FirebasePhoto> oldList, List<FirebasePhoto> newList) {
      KotlinIntrinsics.checkNotNullParameter(oldList, "oldList");
      KotlinIntrinsics.checkNotNullParameter(newList, "newList");
      this.oldList = oldList;
      this.newList = newList;
   }

   @Override
   public final boolean areContentsTheSame(int oldPosition, int newPosition) {
      // areEqual compares the two photos through equals, so contents match only when
      // FirebasePhoto's own equality says so.
      return KotlinIntrinsics.areEqual(this.oldList.get(oldPosition), this.newList.get(newPosition));
   }

   @Override
   public final boolean areItemsTheSame(int oldPosition, int newPosition) {
      // Photos with equal ids count as the same item even when their other fields differ. Those
      // differences are left to areContentsTheSame.
      return KotlinIntrinsics.areEqual(((FirebasePhoto)this.oldList.get(oldPosition)).getId(), ((FirebasePhoto)this.newList.get(newPosition)).getId());
   }

   @Override
   public final int getNewListSize() {
      return this.newList.size();
   }

   @Override
   public final int getOldListSize() {
      return this.oldList.size();
   }
}
