/*
 * Value holder pairing a date with the photos filed under it. Equality, hash and text are all
 * built from both fields.
 */
package app.gallery;

import com.talsaria.solbero.photos.FirebasePhoto;

import java.util.List;

import checks.KotlinIntrinsics;

public final class PhotoGroup {
   public final long date;
   public final List<FirebasePhoto> photos;


   /**
    * The list is kept by reference, so later changes to it show in equals and hashCode.
    */
   public PhotoGroup(long date, List<FirebasePhoto> photos) {
      this.date = date;
      this.photos = photos;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PhotoGroup)) {
         return false;
      } else {
         PhotoGroup group = (PhotoGroup)other;
         if(this.date != group.date) {
            return false;
         } else if(!KotlinIntrinsics.areEqual(this.photos, group.photos)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      long date = this.date;
      // The long date is folded to an int by xoring its high and low 32-bit halves, multiplied by
      // 31 and added to the list hash. For example, date 1 gives 31 plus the list hash.
      return this.photos.hashCode() + (int)(date ^ date >>> 32) * 31;
   }

   @Override
   public final String toString() {
      return "PhotoGroup(date=" + this.date + ", photos=" + this.photos + ")";
   }
}
