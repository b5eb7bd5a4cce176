/*
 * Holds the date label and the inner recycler of one group row, taken from the binding built by
 * the group adapter. The binding's root becomes the holder's view.
 */
package app.gallery;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.GalleryGroupBinding;
import checks.KotlinIntrinsics;

import app.recycler.ViewHolder;

public final class PhotoGroupViewHolder extends ViewHolder {
   public final RecyclerView recyclerView;
   public final TextView dateTextView;


   public PhotoGroupViewHolder(GalleryGroupBinding binding) {
      super((ConstraintLayout)binding.root);
      // The binding's second slot holds the recycler and its first slot the date view. Both casts
      // depend on the order in which the adapter passes them.
      RecyclerView list = (RecyclerView)binding.second;
      KotlinIntrinsics.checkNotNullExpressionValue(list, "binding.recyclerView");
      this.recyclerView = list;
      TextView dateView = (TextView)binding.first;
      KotlinIntrinsics.checkNotNullExpressionValue(dateView, "binding.dateTextView");
      this.dateTextView = dateView;
   }
}
