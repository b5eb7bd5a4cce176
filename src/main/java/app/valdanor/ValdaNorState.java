/*
 * Pairs a preference store with a start and end time in milliseconds.
 */
package app.valdanor;

import app.internal.KotlinIntrinsics;

public final class ValdaNorState {

    public final ValdaNorStore store;

    public final long windowStartMillis;

    public final long windowEndMillis;

    public ValdaNorState(ValdaNorPrefs valdaNorStore, long firstAdShownDate, long canShowDialog) {

        KotlinIntrinsics.checkNotNullParameter(valdaNorStore, "valdaNorStore");

        this.store = valdaNorStore;

        // The constructor's firstAdShownDate becomes the window start and canShowDialog the window
        // end.
        this.windowStartMillis = firstAdShownDate;

        this.windowEndMillis = canShowDialog;
    }

}
