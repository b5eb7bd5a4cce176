/*
 * Exposes photo records as live data sorted by date, in a direction persisted in shared
 * preferences, and derives a sync status from the photos, membership tier and remote sync flag.
 * One mediator re-sorts when photos or direction change; another recalculates sync status when any
 * of its three sources emits. Deleting and toggling sync write to the database and hand follow-up
 * work to the repository.
 */
package photos

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.billing.BillingHelper
import app.calculation.QuerySnapshotLiveData
import app.calculation.TypedQueryLiveData
import app.calculation.childEmptySafe
import app.calculation.getValueOrNull
import app.core.MembershipLevel
import app.data.PhotosRepo
import app.data.sortByDate
import app.photoactions.DeleteErrorHandler
import app.photoactions.DeleteSuccessCallback
import app.repo.FirebaseRepo
import com.talsaria.solbero.R
import com.talsaria.solbero.photos.FirebasePhoto
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class PhotosViewModel(appContext: Application,
    private val photoRepository: PhotosRepo,
    billingHelper: BillingHelper
    )
    : AndroidViewModel(appContext){

    /**
     * Its value is a raw snapshot, converted through toPhotos wherever it is read.
     */
    val photos = QuerySnapshotLiveData(photoRepository.getPhotos())
    val sortAscendingLiveData = MutableLiveData<Boolean>()

    var photosMediator = MediatorLiveData<List<FirebasePhoto>>()

    /**
     * The last chosen direction, so new snapshots are sorted the same way.
     */
    var sortAscending = true

    private val preferences = appContext.getSharedPreferences(
        appContext.getString(R.string.preferences_filename),
        Context.MODE_PRIVATE
    )

    var currentPhotos: List<FirebasePhoto> = emptyList()

    init {
        // Runs before the sources are added, so the stored direction (default ascending) is
        // already set when the first snapshot is sorted.
        updateSortAscending(preferences.getBoolean("com.talsaria.solbero.sort_ascending", true))
        photosMediator.addSource(photos) { photosMediator.value = it.toPhotos().sortByDate(sortAscending) }
        // Without a snapshot yet, this publishes an empty list.
        photosMediator.addSource(sortAscendingLiveData) { photosMediator.value = photos.value.toPhotos().sortByDate(it) }

        viewModelScope.launch(Dispatchers.IO) {
            photoRepository.checkForNeededUpdates()
        }

    }

    val purchaseStatus = billingHelper.tierLiveData
    val syncEnabled = TypedQueryLiveData(FirebaseRepo.getUserChildRef("syncPhotos"),
        Boolean::class.java)
    val syncStatus = MediatorLiveData<SyncStatus>()

    /**
     * Init blocks and initializers run in textual order, so this must follow the properties it
     * observes or they would still be unassigned.
     */
    init {
        syncStatus.addSource(photos) { currentPhotos = it.toPhotos(); updateSyncStatus() }
        syncStatus.addSource(purchaseStatus) { updateSyncStatus() }
        syncStatus.addSource(syncEnabled) { updateSyncStatus() }
    }

    /** The photos of a snapshot of users/<uid>/photos; children that are no photo are skipped. */
    private fun DataSnapshot?.toPhotos(): List<FirebasePhoto> =
        this?.children?.mapNotNull { it.getValueOrNull(FirebasePhoto::class.java) } ?: emptyList()

    private fun updateSyncStatus() {
        // A missing tier counts as no membership and a missing sync flag as off.
        syncStatus.value = SyncStatus.SyncStatusCalculator.resolve(
            FirebaseAuth.getInstance().currentUser,
            purchaseStatus.value ?: MembershipLevel.NONE,
            currentPhotos,
            syncEnabled.value == true
        )
    }

    fun deletePhoto(photo: FirebasePhoto, errorHandler: DeleteErrorHandler, runThen: DeleteSuccessCallback) {
        // Writing null removes the record; the callbacks report only this database write.
        photoRepository.getPhotos()?.childEmptySafe(photo.id)?.setValue(null)
            ?.addOnFailureListener { errorHandler(it) }
            ?.addOnSuccessListener { runThen(it) }

        // Storage and local file deletion start at once, without waiting for the database result.
        photoRepository.deletePhotoFromStorage(photo, false)
        // The app's own copy of the image goes with its record.
        Uri.parse(photo.fileUri).path?.let { File(it).delete() }
    }

    fun updateSyncState(newSync: Boolean) {
        // The remote flag is written first, then the repository's sync or unsync work runs on the
        // IO dispatcher.
        FirebaseRepo.getUserChildRef("syncPhotos")?.setValue(newSync)

        viewModelScope.launch(Dispatchers.IO) {
            if (newSync) {
                photoRepository.syncPhotos()
            } else {
                photoRepository.unSyncPhotos()
            }
        }
    }

    fun updateSortAscending(sortAscending: Boolean) {
        this.sortAscending = sortAscending
        val edit = preferences?.edit()
        if (edit != null) {
            edit.putBoolean("com.talsaria.solbero.sort_ascending", sortAscending)
            edit.apply()
        }
        // Setting this value makes the mediator re-sort, and setValue must run on the main thread.
        sortAscendingLiveData.value = sortAscending
    }

}
