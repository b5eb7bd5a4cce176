/*
 * One observer class serves two PicturesViewModel sources, chosen by type. Type 0 receives a data
 * snapshot, converts each child to FirebasePhoto, and publishes the date-sorted list to
 * photosMediator. Any other type receives a MembershipLevel and recomputes syncStatus from it, the
 * current user, currentPhotos and the stored syncEnabled value. Both branches publish with
 * LiveData.setValue, so they must run on the main thread.
 */
package photos;

import androidx.lifecycle.x_2;
import androidx.lifecycle.y_2;

import app.calculation.FirebaseExtensionsKt;

import com.talsaria.solbero.photos.FirebasePhoto;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.core.MembershipLevel;

import app.data.PhotoSortKt;

import java.util.ArrayList;

public final class PhotosObserver implements y_2 {
    public final int type;
    public final PicturesViewModel viewModel;

    public PhotosObserver(PicturesViewModel picturesViewModel, int type) {
        this.type = type;
        this.viewModel = picturesViewModel;
    }

    @Override
    public final void a(Object obj) {
        switch (this.type) {
            case 0: {
                // Rebuilds the sorted photo list from the new snapshot
                PicturesViewModel picturesViewModel = this.viewModel;
                ce.c_2 data = (ce.c_2) obj;
                x_2 photosMediator = picturesViewModel.photosMediator;
                ArrayList arrayList = new ArrayList();
                // A null snapshot still publishes an empty list, which clears the displayed
                // photos.
                if (data != null) {
                    ce.b_2 children = data.b();
                    while (children.n.hasNext()) {
                        pe.m_2 item = (pe.m_2) children.n.next();
                        // Each child is rebuilt as a snapshot of its own, and children that
                        // getValueOrNull cannot turn into a FirebasePhoto are skipped instead of
                        // aborting the whole list.
                        Object value = FirebaseExtensionsKt.getValueOrNull(new ce.c_2(children.o.b.k(item.a.n), pe.i_2.c(item.b)), FirebasePhoto.class);
                        if (value != null) {
                            arrayList.add(value);
                        }
                    }
                }
                // The order uses sortAscending as it stands at the time of this update.
                photosMediator.setValue(PhotoSortKt.sortByDate(arrayList, picturesViewModel.sortAscending));
                return;
            }
            default: {
                // Recomputes the sync status when the purchase status changes
                PicturesViewModel picturesViewModel = this.viewModel;
                // The new level is used directly, while PhotosSettingObserver has to read the
                // stored purchaseStatus instead.
                MembershipLevel it = (MembershipLevel) obj;
                tm.a_2.a("userPurchaseStatus");
                FirebaseUser currentUser = FirebaseAuth.getInstance().f;
                // The last argument is true only when syncEnabled holds true.
                SyncStatus syncStatus = SyncStatus.SyncStatusCalculator.resolve(currentUser, it, picturesViewModel.currentPhotos, Boolean.TRUE.equals(picturesViewModel.syncEnabled.getValue()));
                picturesViewModel.syncStatus.setValue(syncStatus);
                return;
            }
        }
    }
}
