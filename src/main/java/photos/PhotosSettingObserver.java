/*
 * Counterpart of PhotosObserver for the two settings sources, chosen by type. Type 0 receives the
 * sort direction and rebuilds the list from the stored photosSnapshot. Any other type receives the
 * sync toggle and recomputes syncStatus using the stored purchaseStatus. Each branch combines the
 * value that just changed with the latest value of the other source, so photosMediator and
 * syncStatus stay consistent no matter which source changed last.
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

public final class PhotosSettingObserver implements y_2 {
    public final int type;
    public final PicturesViewModel viewModel;

    public PhotosSettingObserver(PicturesViewModel picturesViewModel, int type) {
        this.type = type;
        this.viewModel = picturesViewModel;
    }

    @Override
    public final void a(Object obj) {
        switch (this.type) {
            case 0: {
                // Re-sorts the current photos when the sort order changes
                PicturesViewModel picturesViewModel = this.viewModel;
                Boolean ascending = (Boolean) obj;
                x_2 photosMediator = picturesViewModel.photosMediator;
                // Reads the last snapshot held by the view model; if none has arrived yet, an
                // empty list is published.
                ce.c_2 value = picturesViewModel.photosSnapshot.getValue();
                ArrayList arrayList = new ArrayList();
                if (value != null) {
                    ce.b_2 children = value.b();
                    while (children.n.hasNext()) {
                        pe.m_2 item = (pe.m_2) children.n.next();
                        Object photo = FirebaseExtensionsKt.getValueOrNull(new ce.c_2(children.o.b.k(item.a.n), pe.i_2.c(item.b)), FirebasePhoto.class);
                        if (photo != null) {
                            arrayList.add(photo);
                        }
                    }
                }
                // The incoming direction is passed straight to sortByDate rather than read back
                // from sortAscending.
                photosMediator.setValue(PhotoSortKt.sortByDate(arrayList, ascending));
                return;
            }
            default: {
                // Recomputes the sync status when the sync setting changes
                PicturesViewModel picturesViewModel = this.viewModel;
                Boolean bool = (Boolean) obj;
                tm.a_2.a("syncPhotoSetting");
                FirebaseUser currentUser = FirebaseAuth.getInstance().f;
                // Before any purchase status has been delivered, the value is null and
                // MembershipLevel.NONE is used in its place.
                MembershipLevel value = (MembershipLevel) picturesViewModel.purchaseStatus.getValue();
                // The last argument is true only when true is delivered.
                SyncStatus syncStatus = SyncStatus.SyncStatusCalculator.resolve(currentUser, value == null ? MembershipLevel.NONE : value, picturesViewModel.currentPhotos, Boolean.TRUE.equals(bool));
                picturesViewModel.syncStatus.setValue(syncStatus);
                return;
            }
        }
    }
}
