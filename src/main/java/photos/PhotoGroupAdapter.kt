/*
 * Shows photo groups as dated sections, each with its own nested list of photos.
 * onCreateViewHolder inflates the group layout and builds the binding by hand from its two child
 * views. onBindViewHolder notifies the optional listener, gives the nested RecyclerView a new
 * PhotoGalleryAdapter for that group's photos, and writes the formatted date.
 */
package photos

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.notifications.ui.BindListener
import com.talsaria.solbero.R
import databinding.PictureGalleryGroupBinding
import java.text.DateFormat

class PhotoGroupAdapter(private val groups: List<PhotoGroup>) :
    RecyclerView.Adapter<PhotoGroupAdapter.PhotoGroupViewHolder>() {

    /**
     * Optional; when it is set, its onBind runs at the start of every group bind.
     */
    var listener: BindListener? = null
    private val dateFormat: DateFormat = DateFormat.getDateInstance()

    inner class PhotoGroupViewHolder(var binding: PictureGalleryGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val photosRecycler: RecyclerView = binding.recyclerView
        val dateText: TextView = binding.dateTextView

    }

    override fun getItemCount() = groups.size

    override fun onBindViewHolder(
        holder: PhotoGroupViewHolder,
        position: Int
    ) {
        listener?.onBind()
        // A new adapter is made on every bind, so a recycled holder never shows another group's
        // photos.
        holder.photosRecycler.adapter = PhotoGalleryAdapter(groups[position].photos)
        val timestamp = groups[position].date
        // A timestamp of zero or below gives an empty label instead of a formatted date.
        holder.dateText.text = if (timestamp > 0L) dateFormat.format(timestamp) else ""
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PhotoGroupViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.picture_gallery_group, parent, false)

        // Look up the required child views; report the first one that is missing
        var missingId = R.id.dateTextView
        val dateText = itemView.findViewById<TextView>(R.id.dateTextView)
        if (dateText != null) {
            missingId = R.id.recycler_view
            val photosRecycler = itemView.findViewById<RecyclerView>(R.id.recycler_view)
            if (photosRecycler != null) {
                // The layout root must be a ConstraintLayout; any other root type makes this cast
                // throw.
                val binding = PictureGalleryGroupBinding(itemView as ConstraintLayout, dateText, photosRecycler)
                return PhotoGroupViewHolder(binding)
            }
        }
        // missingId names the lookup that failed. For example, if dateTextView is found but
        // recycler_view is absent, the message names recycler_view.
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
