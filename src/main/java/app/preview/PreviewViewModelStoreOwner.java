/*
 * Gives previews one view model store, created with the owner and returned on every
 * getViewModelStore call.
 */
package app.preview;

import androidx.lifecycle.s1_2;
import androidx.lifecycle.t1_2;

public final class PreviewViewModelStoreOwner implements t1_2 {
    public final s1_2 viewModelStore = new s1_2();

    @Override
    public final s1_2 getViewModelStore() {
        return this.viewModelStore;
    }
}
