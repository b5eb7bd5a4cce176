/*
 * Runs one of fifteen cleanup actions in dispose, chosen by the variant fixed at construction.
 * Variants 0 to 13 each have their own case, and any other value falls to the default. The
 * destroyer object is cast to the type that variant expects, so a mismatched pair fails with
 * ClassCastException only when dispose runs. Each action touches only its own object and returns,
 * so the same class can back unrelated disposal sites without sharing state.
 */
package app.host;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.platform.j1_2;
import androidx.compose.ui.window.PopupLayout;

import animation.AnimationHandle;
import animation.AnimationOwner;

import app.ui.layout.LayoutState;

import velnerix.flow.FlowHolder;

import common.AppConstants;

import core.Unit;

import dialogs.DialogWrapper;

import intrinsics.KotlinIntrinsics;

import layoutslots.MeasurementCompanion;
import layoutslots.NodeState;
import layoutslots.SlotStateHolder;

import cm.Logger2;

import nodes.TreeNode;

import observers.ObserverHandle;
import observers.ObserverRegistration;

import permissions.PermissionRequester;

import screens.ScreenBase;
import screens.ScreenController;

import state.BooleanState;
import state.Disposer;
import state.GoogleFitRepositoryImpl;
import state.MutableState;

import text.StringUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ActionRunnable implements Disposer {
    // Selects which of the merged dispose actions this instance performs.
    public final int variant;
    /**
     * The object being cleaned up. Its runtime type must match what the switch case for variant
     * casts it to.
     */
    public final Object destroyer;

    public ActionRunnable(Object obj, int i) {
        this.variant = i;
        this.destroyer = obj;
    }

    @Override // state.Disposer
    public final void dispose() {
        Unit unit;
        int i = variant;
        Object obj = destroyer;
        int i2 = 0;
        switch (i) {
            case 0:
                // The launcher is unregistered when it is set. A null launcher leaves unit null,
                // and the check below then throws IllegalStateException instead of returning
                // quietly.
                ActivityResultLauncher l = ((LauncherHolder) obj).launcher;
                if (l != null) {
                    l.unregister();
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null)
                    throw new IllegalStateException("Launcher has not been initialized".toString());
                return;
            case 1:
                // Releases any held animation handle and then stores null, so a second dispose
                // finds nothing to release.
                MutableState mutableState = (MutableState) obj;
                AnimationHandle animationHandle = (AnimationHandle) mutableState.getValue();
                if (animationHandle != null) {
                    animationHandle.release();
                }
                mutableState.setValue(null);
                return;
            // Variant 2 only drops the owner's callback reference.
            case 2:
                ((AnimationOwner) obj).callback = null;
                return;
            case 3:
                AnimationHandle animationHandle2 = (AnimationHandle) obj;
                // The count is read once before the loop, so release is called exactly that many
                // times; with count 3, release runs three times.
                int size = animationHandle2.count();
                while (i2 < size) {
                    animationHandle2.release();
                    i2++;
                }
                return;
            case 4:
                LayoutState layoutState = (LayoutState) obj;
                // Flushes only when the layout state reports ready; otherwise dispose does
                // nothing.
                if (layoutState.isReady()) {
                    AppConstants.flush(layoutState);
                    return;
                }
                return;
            // Variant 5 resets the holder; variant 6 requires the handle to be an
            // ObserverRegistration.
            case 5:
                ((FlowHolder) obj).reset();
                return;
            case 6:
                ((ObserverRegistration) ((ObserverHandle) obj)).release();
                return;
            // Variant 7 disconnects the repository directly.
            case 7:
                ((GoogleFitRepositoryImpl) obj).disconnect();
                return;
            case 8:
                // Tears down the current measurement in a fixed order. It disconnects each entry's
                // non-null handle, removes every root child while root.updating is true, then
                // clears the entries, pending and keys, zeroes both counters and calls reset.
                MeasurementCompanion measurement = ((SlotStateHolder) ((BooleanState) obj).getValue()).current();
                TreeNode root = measurement.root;
                root.updating = true;
                LinkedHashMap linkedHashMap = measurement.entries;
                Iterator it = linkedHashMap.values().iterator();
                while (it.hasNext()) {
                    GoogleFitRepositoryImpl handle = ((NodeState) it.next()).handle;
                    if (handle != null) {
                        handle.disconnect();
                    }
                }
                root.removeAll();
                root.updating = false;
                linkedHashMap.clear();
                measurement.pending.clear();
                measurement.nextKey = 0;
                measurement.nextId = 0;
                measurement.keys.clear();
                measurement.reset();
                return;
            // Variant 9 invokes the function held in field a of the wrapped object.
            case 9:
                ((j1_2) obj).a.invoke();
                return;
            case 10:
                DialogWrapper dialog = (DialogWrapper) obj;
                // The dialog is dismissed before its content is disposed.
                dialog.dismiss();
                dialog.content.dispose();
                return;
            case 11:
                PopupLayout popupLayout = (PopupLayout) obj;
                // Calls c(), clears the popup's content, then removes the popup view through J
                // synchronously.
                popupLayout.c();
                KotlinIntrinsics.clearContent(popupLayout, null);
                popupLayout.J.removeViewImmediate(popupLayout);
                return;
            case 12:
                // The ScreenBase must actually be a ScreenController, or the cast throws.
                // Disabling happens before refresh, so the refresh sees enabled false.
                ScreenController controller = (ScreenController) ((ScreenBase) obj);
                controller.enabled = false;
                controller.refresh();
                return;
            case 13:
                // Here the destroyer is the screen name string, which is logged on exit.
                Logger2.log(StringUtils.concat("SCREENTRACKING screen exit : ", (String) obj));
                return;
            // Every variant above 13 clears the requester's pending value.
            default:
                ((PermissionRequester) obj).pending = null;
                return;
        }
    }
}
