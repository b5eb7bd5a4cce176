/*
 * Back-press owner for previews. It builds its own dispatcher with a null argument and reports the
 * adapter's N.lifecycleRegistry as its lifecycle, so its lifecycle state is whatever that registry
 * holds.
 */
package app.preview;

import androidx.compose.ui.tooling.ComposeViewAdapter;

public final class PreviewBackPressedOwner implements androidx.activity.w_2 {
    public final ComposeViewAdapter adapter;
    public final androidx.activity.u_2 onBackPressedDispatcher;

    public PreviewBackPressedOwner(ComposeViewAdapter adapter) {
        this.adapter = adapter;
        this.onBackPressedDispatcher = new androidx.activity.u_2(null);
    }

    @Override
    public final androidx.lifecycle.t_2 getLifecycle() {
        return this.adapter.N.lifecycleRegistry;
    }

    @Override
    public final androidx.activity.u_2 getOnBackPressedDispatcher() {
        return this.onBackPressedDispatcher;
    }
}
