/*
 * Feeds a ViewPager2 one full-size ImageView page per photo in photos, loading each image when its
 * page is bound.
 */
package com.talsaria.solbero.ui.home.photos.view

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.flow.loadPhoto
import com.talsaria.solbero.photos.FirebasePhoto

/** One page per photo, the image filling the page (missing from the tree; ViewPhotosActivity uses it). */
class ViewPhotosPagerAdapter : RecyclerView.Adapter<ViewPhotosPagerAdapter.PageHolder>() {
    /**
     * Assigning a new list notifies nothing here, so the caller must signal the change for pages
     * to update.
     */
    var photos: List<FirebasePhoto> = emptyList()

    class PageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun getItemCount() = photos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val imageView = ImageView(parent.context)
        // ViewPager2 requires pages to match its size and throws otherwise.
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        return PageHolder(imageView)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // A recycled holder gets the new photo loaded into the same ImageView.
        loadPhoto(holder.imageView.context, photos[position], holder.imageView)
    }
}
