/*
 * Observes one of two streams for a pictures fragment, chosen by index. Index 0 reads values as
 * the sync setting and swaps the sync menu icon. Any other index reads values as a photo list: it
 * toggles the empty view, groups photos by normalized date and installs a fresh group adapter with
 * the fragment as listener.
 */
package photos

import android.view.View
import androidx.lifecycle.Observer
import app.solbero.sync.AppUtils
import app.logging.AppLogger
import com.talsaria.solbero.R
import com.talsaria.solbero.photos.FirebasePhoto
import com.talsaria.solbero.ui.home.photos.PicturesFragment

class PhotosObserver2(private val fragment: PicturesFragment, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (index == 0) {
            // A null value counts as off, so the disabled icon shows until a real setting arrives.
            val syncEnabled = value as Boolean?
            if (syncEnabled == true) {
                fragment.syncMenuItem?.setIcon(R.drawable.ic_baseline_sync_24)
            } else {
                fragment.syncMenuItem?.setIcon(R.drawable.ic_baseline_sync_disabled_24)
            }
        } else {

            val data = value as List<FirebasePhoto>
            if (data.isEmpty()) {
                fragment.emptyView?.visibility = View.VISIBLE
            } else {
                fragment.emptyView?.visibility = View.GONE
            }

            AppLogger.log("Photos updated: " + data.size)

            // Photos whose dates normalize to the same value share one group, and copy leaves the
            // incoming objects unchanged; groupBy keeps keys in first-seen order, so groups follow
            // the list's existing sort.
            val groupsMap = data
                .map { it.copy(dateMillis = AppUtils.normalizeToNoon(it.dateMillis)) }
                .groupBy { it.dateMillis }

            val groups = groupsMap.keys
                .map { key ->
                    PhotoGroup(
                        key,
                        groupsMap[key]?.toList() ?: emptyList()

                    )
                }


            // A new adapter replaces the old one on every update, and the fragment keeps a
            // reference to it.
            val adapter = PhotoGroupAdapter(groups)
            fragment.adapter = adapter
            adapter.listener = fragment

            fragment.recyclerView?.adapter = adapter
        }
    }
}
