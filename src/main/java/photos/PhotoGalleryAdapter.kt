/*
 * Feeds a RecyclerView with thumbnails for one fixed list of photos. onCreateViewHolder inflates
 * the item layout and stores the parent's context. onBindViewHolder then uses that context to load
 * each image, to show a cloud marker for photos that have a download URL, and to open
 * ViewPhotosActivity with the photo's id on tap.
 */
package photos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.flow.loadPhoto
import com.talsaria.solbero.R
import com.talsaria.solbero.photos.FirebasePhoto
import com.talsaria.solbero.ui.home.photos.view.ViewPhotosActivity

class PhotoGalleryAdapter(
    private val photos: List<FirebasePhoto>,
) : RecyclerView.Adapter<PhotoGalleryAdapter.PhotoViewHolder>() {

    /**
     * This is set from the parent in onCreateViewHolder. RecyclerView creates a holder before it
     * binds one, so the non-null read in onBindViewHolder finds it.
     */
    private var context: Context? = null
    override fun getItemCount() = photos.size

    inner class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.gallery_image_view)!!
        val cloudImageView: ImageView = itemView.findViewById(R.id.cloudImageView)!!
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val photo = photos[position]
        loadPhoto(context!!, photo, holder.imageView)

        // The photo is kept on the view so that the click handler reads whichever photo the
        // recycled view now shows.
        holder.itemView.tag = photo
        holder.itemView.setOnClickListener { view ->
            val extras = Bundle()
            extras.putString("selected_photo_id", (view.tag as FirebasePhoto).id)
            context?.let { it.startActivity(Intent(it, ViewPhotosActivity::class.java).putExtras(extras), null) }
        }

        // Both branches set visibility, because a reused holder would otherwise keep the previous
        // photo's marker.
        if (!photo.downloadUrl.isBlank()) {
            holder.cloudImageView.visibility = View.VISIBLE
        } else {
            holder.cloudImageView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.picture_gallery_item, parent, false)

        context = parent.context
        return PhotoViewHolder(itemView)
    }
}
