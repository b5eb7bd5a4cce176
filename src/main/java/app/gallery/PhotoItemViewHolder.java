/*
 * Keeps the main image and the cloud badge of one gallery cell, found once at construction so
 * binding does not search the view tree again.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import com.talsaria.solbero.R;

import checks.KotlinIntrinsics;

import app.recycler.ViewHolder;

public final class PhotoItemViewHolder extends ViewHolder {
   public final ImageView cloudImage;
   public final ImageView galleryImageView;
   /**
    * The same view given to the base holder, kept here so the adapter can tag it and set its click
    * listener.
    */
   public final View itemView;

   public PhotoItemViewHolder(final View view) {
      super(view);
      this.itemView = view;
      // Both ids must exist in the item layout; each not-null check throws at construction if its
      // view is missing.
      View imageView = view.findViewById(R.id.gallery_image_view);
      KotlinIntrinsics.checkNotNullExpressionValue(imageView, "view.findViewById(R.id.gallery_image_view)");
      this.galleryImageView = (ImageView)imageView;
      View cloudView = view.findViewById(R.id.cloudImageView);
      KotlinIntrinsics.checkNotNullExpressionValue(cloudView, "view.findViewById(R.id.cloudImageView)");
      this.cloudImage = (ImageView)cloudView;
   }
}
