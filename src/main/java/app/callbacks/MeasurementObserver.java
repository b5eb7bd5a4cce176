/*
 * An observer with two uses, chosen by which constructor builds it. Kind 0 receives Firebase
 * weight measurements, wraps each non-null one, stores it in a shared reference and publishes
 * combined weight maps built from it and the last Google Fit list. Kind 1 feeds new photo lists to
 * a ViewPager2 adapter through DiffUtil and, while a photo id is pending in extra, moves the pager
 * to that photo and refreshes the activity title. The extra field is mutable because the photo
 * branch clears it once the target photo has been found.
 */
package app.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.talsaria.solbero.firebase_data_model.Measurement;
import com.talsaria.solbero.photos.FirebasePhoto;
import com.talsaria.solbero.ui.home.photos.view.ViewPhotosActivity;

import app.calculation.model.MeasurementWrapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import pager.ViewPhotosPagerAdapter;
import photos.PhotoDiffCallback;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class MeasurementObserver implements Observer {
    public final int kind;
    public final Object source;
    public final Object host;
    /**
     * Holds the Google Fit list reference for kind 0 and the id of the photo to open for kind 1;
     * in kind 1, null means no scroll is pending.
     */
    public Serializable extra;

    public MeasurementObserver(Ref.ObjectRef firebaseWeightRef, CombinedRepositoryImpl combinedRepositoryImpl, Ref.ObjectRef fitListRef) {
        this.kind = 0;
        this.source = firebaseWeightRef;
        this.host = combinedRepositoryImpl;
        this.extra = fitListRef;
    }

    public MeasurementObserver(ViewPhotosPagerAdapter viewPhotosPagerAdapter, String str, ViewPhotosActivity viewPhotosActivity) {
        this.kind = 1;
        this.source = viewPhotosPagerAdapter;
        this.extra = str;
        this.host = viewPhotosActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Ref.ObjectRef firebaseWeightRef = (Ref.ObjectRef) this.source;
                
                CombinedRepositoryImpl combinedRepositoryImpl = (CombinedRepositoryImpl) this.host;
                
                Ref.ObjectRef fitListRef = (Ref.ObjectRef) this.extra;
                
                Measurement measurement = (Measurement) obj;
                Intrinsics.checkNotNullParameter(firebaseWeightRef, "$firebaseWeight");
                Intrinsics.checkNotNullParameter(combinedRepositoryImpl, "this$0");
                Intrinsics.checkNotNullParameter(fitListRef, "$fitList");
                // A null measurement is ignored: the shared reference keeps its previous value and
                // nothing is published.
                if (measurement != null) {
                    MeasurementWrapper measurementWrapper = new MeasurementWrapper(measurement);
                    firebaseWeightRef.element = measurementWrapper;
                    // The Google Fit list may be null here if that source has not emitted yet.
                    combinedRepositoryImpl.combinedLiveData.setValue(WeightImportExportMaps.Factory.create(measurementWrapper, (List) fitListRef.element));
                    return;
                }
                return;
            default:
                ViewPhotosPagerAdapter viewPhotosPagerAdapter = (ViewPhotosPagerAdapter) this.source;
                String str = (String) this.extra;
                ViewPhotosActivity viewPhotosActivity = (ViewPhotosActivity) this.host;
                List list = (List) obj;
                int defaultPosition = ViewPhotosActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(viewPhotosPagerAdapter, "$photosAdapter");
                Intrinsics.checkNotNullParameter(viewPhotosActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "photosList");
                // The diff is computed against the adapter's current photos before they are
                // replaced, so dispatchUpdatesTo sends item-level changes from the old list to the
                // new one.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PhotoDiffCallback(viewPhotosPagerAdapter.photos, list));
                viewPhotosPagerAdapter.photos = list;
                diffResult.dispatchUpdatesTo(viewPhotosPagerAdapter);
                // With no pending id, the branch stops after updating the adapter and the title is
                // not refreshed.
                if (str != null) {
                    Iterator it = list.iterator();
                    int position = 0;
                    // A linear search for the index of the photo with the pending id. For example,
                    // ids [a, b, c] and id b give position 1, and an id not in the list gives -1.
                    while (true) {
                        if (!it.hasNext()) {
                            position = -1;
                            break;
                        } else if (Intrinsics.areEqual(((FirebasePhoto) it.next()).getId(), str)) {
                            break;
                        } else {
                            position++;
                        }
                    }
                    ViewPager2 viewPager2 = viewPhotosActivity.viewPager;
                    if (viewPager2 != null) {
                        // This call is made even when position is -1.
                        viewPager2.setCurrentItem(position);
                    }
                    // An id that is not found is kept, so a later list that contains the photo can
                    // still scroll to it.
                    if (position >= 0) {
                        // Scroll to the given photo only once; later list updates keep the position.
                        this.extra = null;
                    }
                    viewPhotosActivity.updateTitle();
                    return;
                }
                return;
        }
    }
}
