/*
 * Adapts a b_2 to Android's ActionMode.Callback2. Item clicks, creation and preparation forward to
 * its p, q and r methods, destruction runs its b field, and the content rectangle comes from its c
 * field.
 */
package app.ui.actionmode;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import b1.d_2;

import uc.a0_2;

import wc.b_2;

public final class ActionModeCallbackAdapter extends ActionMode.Callback2 {
    public final b_2 callback;

    public ActionModeCallbackAdapter(b_2 actionModeCallback) {
        a0_2.z(actionModeCallback, "callback");
        this.callback = actionModeCallback;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return this.callback.p(actionMode, menuItem);
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        // The result of q is ignored; creation always returns true, so the action mode goes ahead.
        this.callback.q(actionMode, menu);
        return true;
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode actionMode) {
        // b may be null, and then destruction does nothing.
        lh.a_2 actionCallback = (lh.a_2) this.callback.b;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
    }

    @Override // android.view.ActionMode.Callback2
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        d_2 contentBounds = (d_2) this.callback.c;
        if (rect != null) {
            // The four bounds are truncated to int; a null rect is skipped.
            rect.set((int) contentBounds.a, (int) contentBounds.b, (int) contentBounds.c, (int) contentBounds.d);
        }
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.callback.r(actionMode, menu);
    }
}
