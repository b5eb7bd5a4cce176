/*
 * Binds a list of photos to gallery cells. Each cell loads its image, stores its photo as the view
 * tag, gets a click listener, and shows a cloud badge only when the photo has a non-blank download
 * URL. The context is captured when a holder is created and reused during binding, so a holder
 * must be created before any bind.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.solbero.R;
import com.talsaria.solbero.photos.FirebasePhoto;

import java.util.List;

import app.consent.ClickDispatcher;
import app.flow.LazyKt;
import app.lorritra.ui2.AppHelpers;
import app.text.StringSplitUtils;
import checks.KotlinIntrinsics;
import app.recycler.Adapter;
import app.recycler.ViewHolder;

public final class PhotoGalleryAdapter extends Adapter {
   /**
    * Set from the parent in onCreateViewHolder. It is null until the first holder is made, and
    * binding checks that it is non-null.
    */
   public Context context;
   public final List<FirebasePhoto> photos;

   public PhotoGalleryAdapter(List<FirebasePhoto> photoList) {
      KotlinIntrinsics.checkNotNullParameter(photoList, "photoList");
      this.photos = photoList;
   }

   @Override
   public final int getItemCount() {
      return this.photos.size();
   }

   @Override
   public final void onBindViewHolder(ViewHolder viewHolder, int position) {
      PhotoItemViewHolder holder = (PhotoItemViewHolder)viewHolder;
      FirebasePhoto photo = (FirebasePhoto)this.photos.get(position);
      Context currentContext = this.context;
      KotlinIntrinsics.checkNotNull(currentContext);
      LazyKt.loadPhoto(currentContext, photo, holder.galleryImageView);
      View itemView = holder.itemView;
      // The photo travels with the view as its tag. The listener below is built only from the
      // adapter and a number, not from this photo.
      itemView.setTag(photo);
      itemView.setOnClickListener(new ClickDispatcher(this, 11));
      // A blank URL hides the cloud icon and any other text shows it. For example, an empty string
      // or a string of spaces hides it.
      boolean hasDownloadUrl = !StringSplitUtils.isBlank(photo.getDownloadUrl());
      ImageView cloudImage = holder.cloudImage;
      if(hasDownloadUrl) {
         AppHelpers.makeVisible(cloudImage);
      } else {
         AppHelpers.hideView(cloudImage);
      }

   }

   @Override
   public final ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
      KotlinIntrinsics.checkNotNullParameter(parent, "parent");
      // Inflating with attachToRoot false leaves attaching the view to the recycler.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.picture_gallery_item, parent, false);
      this.context = parent.getContext();
      KotlinIntrinsics.checkNotNullExpressionValue(view, "view");
      return new PhotoItemViewHolder(view);
   }
}
