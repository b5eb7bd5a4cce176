/*
 * Lifecycle and saved-state owner for previews. Its lifecycle registry is created with the object,
 * and the instance block then builds the saved-state controller, gives it an empty Bundle through
 * b and moves the lifecycle to RESUMED.
 */
package app.preview;

import android.os.Bundle;

import androidx.lifecycle.b0_2;

public final class PreviewSavedStateOwner implements d5.e_2 {
    public final b0_2 lifecycleRegistry = new b0_2(this, false);
    public final d5.d_2 savedStateController;

    @Override
    public final androidx.lifecycle.t_2 getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final d5.c_2 getSavedStateRegistry() {
        return this.savedStateController.b;
    }

    {
        // Field initializers and instance blocks run in text order, so lifecycleRegistry already
        // exists when this block runs.
        d5.d_2 controller = new d5.d_2(this);
        controller.b(new Bundle());
        this.savedStateController = controller;
        this.lifecycleRegistry.h(androidx.lifecycle.s_2.RESUMED);
    }
}
