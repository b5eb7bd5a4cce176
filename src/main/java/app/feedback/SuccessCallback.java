/*
 * Task success listener that hands the task result to a stored one-argument function, with the
 * route chosen by the kind fixed at construction.
 */
package app.feedback;

import checks.KotlinIntrinsics;

import com.talsaria.solbero.photos.PhotoStorageCleaner;
import com.talsaria.solbero.photos.PhotoSyncManager;
import com.talsaria.solbero.ui.home.photos.view.ViewPhotosActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import functions.Function1;

public final class SuccessCallback implements OnSuccessListener {
    public final int kind;
    /**
     * Target for the result. In kinds 4–6 it is passed, together with the result, to a photo
     * helper instead of being invoked here.
     */
    public final Function1 callback;

    public SuccessCallback(int i10, Function1 function1) {
        this.kind = i10;
        this.callback = function1;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i10 = this.kind;
        Function1 function1 = this.callback;
        // Kinds 0–3, 7, 8 and every unlisted kind null-check the function and invoke it directly
        // with the result. Kinds 4 and 5 go through PhotoSyncManager's delete and list forwarding,
        // and kind 6 through PhotoStorageCleaner.deliverResult.
        switch (i10) {
            case 0:
                // The null check stops with an error before invoke if the listener was built with
                // a null function.
                KotlinIntrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                KotlinIntrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 2:
                KotlinIntrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 3:
                KotlinIntrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 4:
                PhotoSyncManager.forwardDeleteResult(function1, obj);
                return;
            case 5:
                PhotoSyncManager.forwardListResult(function1, obj);
                return;
            case 6:
                PhotoStorageCleaner.deliverResult(function1, obj);
                return;
            case 7:
                KotlinIntrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 8:
                KotlinIntrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                int i11 = ViewPhotosActivity.pageIndex;
                KotlinIntrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }
}
