/*
 * Reacts to flow values for a PickerState, with variant choosing the reaction: 0 clears the
 * pending value, and any other value copies the laid-out index into the state.
 */
package app.ui.picker;

import app.flow2.FlowCollector;

import coroutines.Continuation2;

import lazy.LazyListInfo;

import base.Unit;

public final class PickerCollector implements FlowCollector {
    public final int variant;
    public final PickerState $state;

    public PickerCollector(PickerState pickerState, int i) {
        this.variant = i;
        this.$state = pickerState;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((Boolean) obj).booleanValue();
                this.$state.setPending(null);
                break;
            default:
                Integer integer = (Integer) obj;
                LazyListInfo layoutInfo = this.$state.getLayoutInfo();
                // The index written comes from getLayoutInfo(), not from the emitted Integer; when
                // layout info exists and its index differs from getIndex(), indexState takes it,
                // and with no layout info nothing changes.
                if (layoutInfo != null && layoutInfo.index != this.$state.getIndex()) {
                    this.$state.indexState.setValue(layoutInfo.index);
                    break;
                }
                break;
        }
        return unit;
    }
}
