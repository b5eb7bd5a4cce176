package photos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.platform.n2_2
import androidx.recyclerview.widget.RecyclerView
import app.ui.measurements.ClickHandler
import b0.m_2
import com.talsaria.solbero.R
import com.talsaria.solbero.photos.FirebasePhoto

class PhotoGalleryAdapter(
    private val photos: List<FirebasePhoto>,
) : RecyclerView.Adapter<PhotoGalleryAdapter.PhotoViewHolder>() {

    /**
     * Captured in onCreateViewHolder; binding relies on a holder having been created first.
     */
    private var context: Context? = null
    override fun getItemCount() = photos.size

    inner class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.gallery_image_view)
        val cloudImageView: ImageView = itemView.findViewById(R.id.cloudImageView)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val photo = photos[position]
        n2_2.n(context!!, photo, holder.imageView)

        // Holders are reused, so the tag and click listener are reset on every bind to point at
        // the current photo.
        holder.itemView.tag = photo
        holder.itemView.setOnClickListener(ClickHandler(this, 1))

        // Both branches run, so a recycled holder never keeps the cloud icon state of a previous
        // photo; whitespace-only URLs count as blank.
        if (!photo.downloadUrl.isBlank()) {
            m_2.R(holder.cloudImageView)
        } else {
            m_2.A(holder.cloudImageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.picture_gallery_item, parent, false)

        context = parent.context
        return PhotoViewHolder(itemView)
    }
}
