/*
 * Holds the state of the photo screen. It combines a live query over the photos, a sort order kept
 * in shared preferences, the billing tier, and a per-user syncPhotos flag read from the database.
 * Two mediators merge these: sortedPhotos follows the photo list and the sort order, and uiState
 * follows the photo list, the tier and the sync flag. Each source is handled by a PhotoListLambda
 * with its own index. deletePhoto removes a photo's database entry and its stored file, and
 * syncPhotos writes the flag and then passes SyncPhotosSuspend to v1_2.H.
 */
package app.gallery;

import ad.g_2;

import ah.t_2;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.billing.BillingManager;
import app.syvivel.MeasurementRepository2;
import app.feedback.SuccessCallback;
import app.observers.ValueObserver;
import app.photoactions.PhotoCallback;

import app.flow.i0;

import velnerix.flow.ForwardingSuccessListener;

import com.talsaria.solbero.R;
import com.talsaria.solbero.firebase_data_model.FirebaseSnapshotUtils;
import com.talsaria.solbero.firebase_data_model.LiveQueryLiveData;
import com.talsaria.solbero.firebase_data_model.ObjectLiveData;
import com.talsaria.solbero.photos.FirebasePhoto;
import com.talsaria.solbero.photos.ForwardingFailureListener;
import com.talsaria.solbero.photos.PhotoSyncManager;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import java.util.List;

import wh.v1_2;

public final class PhotosViewModel extends AndroidViewModel {
    /**
     * Recomputed from photoList by PhotoListLambda index 0 and from sortAscendingLive by index 1.
     */
    public final MediatorLiveData sortedPhotos;
    public final MutableLiveData sortAscendingLive;
    public final SharedPreferences prefs;
    public final MutableLiveData billingViewModel;
    public final ObjectLiveData autoSyncViewModel;
    public final PhotoSyncManager photosRepo;
    public final LiveQueryLiveData photoList;
    public final MediatorLiveData uiState;
    /**
     * Starts as true, then the constructor overwrites it with the stored preference.
     */
    public boolean sortAscending;
    public List selection;

    public PhotosViewModel(Application appContext, PhotoSyncManager photosRepo, BillingManager billingHelper) {
        super(appContext);
        this.photosRepo = photosRepo;
        this.photoList = new LiveQueryLiveData(photosRepo.getPhotos());
        this.sortAscendingLive = new MutableLiveData();
        this.sortedPhotos = new MediatorLiveData();
        // Mode 0 is MODE_PRIVATE; the file name comes from a string resource.
        SharedPreferences prefs = appContext.getSharedPreferences(appContext.getString(R.string.preferences_filename), 0);
        this.prefs = prefs;
        this.billingViewModel = billingHelper.tierLiveData;
        // f holds the signed-in user or null; with no user, the sync-flag LiveData is built on a
        // null reference.
        FirebaseUser curUser = FirebaseAuth.getInstance().f;
        // The flag's path is the users root, then a child keyed by the user's x.w, then
        // syncPhotos, and it is read as a Boolean.
        this.autoSyncViewModel = new ObjectLiveData(curUser != null ? MeasurementRepository2.getUsersRoot().m(((zzx) curUser).x.w).m("syncPhotos") : null, Boolean.TYPE);
        this.uiState = new MediatorLiveData();
        this.sortAscending = true;
        this.selection = t_2.w;
        // Reads the stored order, defaulting to ascending, and writes it straight back so the key
        // exists after the first launch.
        boolean sortAsc = this.prefs.getBoolean("com.talsaria.solbero.sort_ascending", true);
        this.sortAscending = sortAsc;
        SharedPreferences.Editor editor = this.prefs.edit();
        if (editor != null) {
            editor.putBoolean("com.talsaria.solbero.sort_ascending", sortAsc);
            editor.apply();
        }
        // Publishes the starting order, so sortedPhotos has a value to combine with the first
        // photo list.
        this.sortAscendingLive.setValue(Boolean.valueOf(sortAsc));
        this.sortedPhotos.addSource(this.photoList, new ValueObserver(14, new PhotoListLambda(this, 0)));
        this.sortedPhotos.addSource(this.sortAscendingLive, new ValueObserver(14, new PhotoListLambda(this, 1)));
        v1_2.H(k1.c_2.i1(this), i0.b, 0, new CheckUpdatesSuspend(this, null), 2);
        // The uiState sources use lambda indices 2, 3 and 4 for the photo list, the tier and the
        // sync flag.
        this.uiState.addSource(this.photoList, new ValueObserver(14, new PhotoListLambda(this, 2)));
        this.uiState.addSource(this.billingViewModel, new ValueObserver(14, new PhotoListLambda(this, 3)));
        this.uiState.addSource(this.autoSyncViewModel, new ValueObserver(14, new PhotoListLambda(this, 4)));
    }

    /**
     * Calls p(null) on the photo's child under the photos reference and forwards the task's
     * failure and success to the two callbacks. It then deletes the stored file. The storage
     * delete runs even when the reference or the task is null, and it does not wait for the
     * database task to finish.
     */
    public final void deletePhoto(FirebasePhoto photo, PhotoCallback onFailure, PhotoCallback onSuccess) {
        PhotoSyncManager rep = this.photosRepo;

        g_2 ref = rep.getPhotos();
        g_2 child = ref != null ? FirebaseSnapshotUtils.childEmptySafe(ref, photo.getId()) : null;
        if (child != null) {
            Task value = child.p(null);
            if (value != null) {
                Task onFailureListener = value.addOnFailureListener(new ForwardingFailureListener(onFailure, 3));
                if (onFailureListener != null) {
                    ForwardingSuccessListener listener = new ForwardingSuccessListener(onSuccess, 3);
                    onFailureListener.addOnSuccessListener(new SuccessCallback(8, listener));
                }
            }
        }
        rep.deletePhotoFromStorage(photo, false);
    }

    public final void syncPhotos(boolean syncing) {
        FirebaseUser curUser = FirebaseAuth.getInstance().f;
        g_2 autoSyncRef = curUser != null ? MeasurementRepository2.getUsersRoot().m(((zzx) curUser).x.w).m("syncPhotos") : null;
        if (autoSyncRef != null) {
            // The flag is written only for a signed-in user, but SyncPhotosSuspend below is handed
            // over in every case.
            autoSyncRef.p(Boolean.valueOf(syncing));
        }
        v1_2.H(k1.c_2.i1(this), i0.b, 0, new SyncPhotosSuspend(syncing, this, null), 2);
    }
}
