/*
 * Shows one row per photo group: a formatted date header over a nested recycler that gets its own
 * PhotoGalleryAdapter for the group's photos. Binding any row also hides the empty-state view of
 * the callback, which must be a PicturesFragment. Each row is inflated from a layout in which the
 * date text view and the inner recycler are both required.
 */
package app.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.home.photos.PicturesFragment;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import app.ui.PhotoCallback;
import app.binding.GalleryGroupBinding;
import checks.KotlinIntrinsics;

import app.recycler.Adapter;
import app.recycler.ViewHolder;

public final class PhotoGroupAdapter extends Adapter {
   /**
    * Optional; when it is null, binding skips hiding the empty view. A non-null value must be a
    * PicturesFragment, or the cast in onBindViewHolder fails.
    */
   public PhotoCallback photoCallback;
   public final List groups;
   /**
    * A default-style date format, built once per adapter and reused for every row.
    */
   public final DateFormat dateFormat;


   public PhotoGroupAdapter(ArrayList groups) {
      this.groups = groups;
      DateFormat format = DateFormat.getDateInstance();
      KotlinIntrinsics.checkNotNullExpressionValue(format, "getDateInstance()");
      this.dateFormat = format;
   }

   @Override
   public final int getItemCount() {
      return this.groups.size();
   }

   @Override
   public final void onBindViewHolder(ViewHolder viewHolder, int position) {
      PhotoGroupViewHolder holder = (PhotoGroupViewHolder)viewHolder;
      PhotoCallback callback = this.photoCallback;
      if(callback != null) {
         View emptyView = ((PicturesFragment)callback).emptyView;
         if(emptyView != null) {
            // 8 is View.GONE, so the empty view leaves the layout as soon as any group is bound.
            emptyView.setVisibility(8);
         }
      }

      // A new inner adapter is made on every bind, so a recycled row never keeps the previous
      // group's photos.
      PhotoGalleryAdapter galleryAdapter = new PhotoGalleryAdapter(((PhotoGroup)this.groups.get(position)).photos);
      holder.recyclerView.setAdapter(galleryAdapter);
      long date = ((PhotoGroup)this.groups.get(position)).date;
      // A date of zero or less gives an empty header instead of a formatted date. For example, 0
      // shows blank, while a positive value is formatted as milliseconds.
      String dateText = date > 0L ? this.dateFormat.format(Long.valueOf(date)) : "";

      holder.dateTextView.setText(dateText);
   }

   @Override
   public final ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
      KotlinIntrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.picture_gallery_group, parent, false);
      // missingId follows the child currently being looked up, so the exception below names the
      // first required view that is absent.
      int missingId = R.id.dateTextView;
      TextView dateTextView = (TextView)KotlinIntrinsics.findChildViewById(R.id.dateTextView, view);
      if(dateTextView != null) {
         missingId = R.id.recycler_view;
         RecyclerView recyclerView = (RecyclerView)KotlinIntrinsics.findChildViewById(R.id.recycler_view, view);
         if(recyclerView != null) {
            GalleryGroupBinding binding = new GalleryGroupBinding((ConstraintLayout)view, dateTextView, recyclerView, 22);
            return new PhotoGroupViewHolder(binding);
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      // Reached when either child is absent; the layout must define both ids.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
