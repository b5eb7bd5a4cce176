/*
 * Keeps the BottomSheetDragHandleView passed at construction; the class has no behaviour of its
 * own.
 */
package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

public final class DragHandleHolder {
    public final BottomSheetDragHandleView dragHandle;

    public DragHandleHolder(final BottomSheetDragHandleView dragHandle) {
        this.dragHandle = dragHandle;
    }
}
