/*
 * Applies values observed by a photos screen, with kind deciding how the untyped value is read:
 * kind 0 reads a photo list and rebuilds the day-grouped adapter, kinds 1 and 2 read a Boolean
 * that sets the sort or sync icon, and any other kind reads a permission state that configures the
 * sync menu item. Views are reached through nullable fragment fields, so missing ones are skipped.
 */
package app.gallery

import android.view.View
import app.compose.ComposableLambdas
import cm.Logger2
import com.talsaria.solbero.R
import com.talsaria.solbero.photos.FirebasePhoto
import com.talsaria.solbero.ui.home.photos.PicturesFragment

class PicturesObserver(
    private val kind: Int,
    private val fragment: PicturesFragment,
) : (Any?) -> Unit {
    override fun invoke(o1: Any?) {
        val observe_firebase_photos_dates = "Photos updated: "
        when (kind) {
            0 -> {
                // Kind 0 reads the value as a photo list; a value that is not a list fails the
                // cast.
                val list =
                    o1 as List<FirebasePhoto>

                if (list.isEmpty()) {
                    fragment.emptyView?.visibility = View.VISIBLE
                } else {
                    fragment.emptyView?.visibility = View.GONE
                }

                Logger2.log("$observe_firebase_photos_dates${list.size}")

                // Rounds each date through startOfDay before grouping, so photos at 09:00 and
                // 18:00 on one day share a key and form one PhotoGroup, ordered by the first
                // photo's appearance in the list.
                list.map {
                    it.copy(
                        dateMillis = ComposableLambdas.startOfDay(
                            it.dateMillis
                        )
                    )
                }.groupBy { it.dateMillis }.let { map ->
                    map.map {
                        PhotoGroup(
                            it.key,
                            map[it.key]?.let { photos -> ah.r_2.q2(photos) } ?: emptyList()
                        )
                    }
                }.let {
                    // A fresh adapter replaces the old one on every emission, and the fragment
                    // receives its photo callbacks.
                    fragment.photoGroupAdapter = PhotoGroupAdapter(it).apply {
                        photoCallback = fragment
                    }
                }

                fragment.recyclerView?.adapter = fragment.photoGroupAdapter
            }

            2,
            1,
            -> {
                updateMenuIcon(o1 as Boolean?)
            }

            else -> {
                // Null and any state not listed fall to the else branch, which hides the sync
                // item.
                when (o1 as PermissionState?) {
                    PermissionState.Denied -> fragment.syncMenuItem?.apply {
                        setOnMenuItemClickListener(
                            PhotoMenuItemClickListener(
                                fragment,
                                1,
                            ),
                        )
                    }

                    PermissionState.Granted -> {
                        fragment.syncMenuItem?.setOnMenuItemClickListener(
                            PhotoMenuItemClickListener(
                                fragment,
                                0,
                            ),
                        )
                    }

                    PermissionState.NotSynced -> {
                        fragment.syncPrompt?.h()
                    }

                    else -> fragment.syncMenuItem?.isVisible = false
                }
            }
        }
    }

    private fun updateMenuIcon(b1: Boolean?) {
        when (kind) {
            // Kind 1 needs a non-null value; kind 2 treats null like false and shows the
            // sync-disabled icon.
            1 -> if (b1!!) {
                fragment.sortMenuItem?.setIcon(R.drawable.ic_arrow_downward_white_24dp)
            } else {
                fragment.sortMenuItem?.setIcon(R.drawable.ic_arrow_upward_white_24dp)
            }

            else -> if (b1 == true) {
                fragment.syncMenuItem?.setIcon(R.drawable.ic_baseline_sync_24)
            } else {
                fragment.syncMenuItem?.setIcon(R.drawable.ic_baseline_sync_disabled_24)
            }
        }
    }
}
