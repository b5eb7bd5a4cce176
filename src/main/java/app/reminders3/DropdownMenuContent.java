/*
 * Builds the items of a dropdown menu as a three-argument composable lambda over a column scope.
 * Mode 0 lists each entry of ReminderComponents.weekDays as a numbered item whose click is a
 * DropdownItemAction. Any other mode lists the RepeatInterval constants, each with a
 * DropdownItemClickAction. In both branches each item's click action is remembered in the
 * composition, keyed by the two states, the item value and the callback, so a recomposition reuses
 * the action until one of those keys changes.
 */
package app.reminders3;

import app.dispatch.ComposeLambda;

import app.flow.transform.NumberLabel;

import app.recompose.ColumnScope;

import frames.FrameLoop;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.EmptyMarker;
import runtime.MutableState;

import functions.ClickAction;
import functions.Function1;
import functions.Function3;

import base.FunctionBase;

import composables.ComposableLambdas;

import actions.DropdownItemClickAction;

import intrinsics.KotlinIntrinsics;

import dialogs.AlertDialogKt;

import core.Unit;

public final class DropdownMenuContent
        extends FunctionBase
        implements Function3 {
    /**
     * Chooses the item source: 0 gives week days, and any other value gives repeat intervals.
     */
    public final int mode;
    public final MutableState selectedState;
    public final MutableState expandedState;
    public final Function1 onSelect;

    public DropdownMenuContent(int mode, MutableState mutableState, MutableState mutableState2, Function1 function1) {
        super(3);
        this.mode = mode;
        this.selectedState = mutableState;
        this.expandedState = mutableState2;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        DropdownContent((ColumnScope) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
    }

    public final void DropdownContent(ColumnScope columnScope, Composer composer, int changed) {
        // The composer returns this sentinel from rememberedValue when nothing is stored yet, so
        // comparing against it forces an action to be built on first composition.
        FrameLoop frameLoop = EmptyMarker.Empty;
        switch (this.mode) {
            default: {
                KotlinIntrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                // If the flags masked with 0x51 equal 16 and the composer is skipping, the whole
                // menu content is skipped and no item is emitted.
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // values() returns DAILY and then WEEKLY, so this branch emits exactly two items,
                // in that order.
                for (RepeatInterval interval : RepeatInterval.values()) {
                    MutableState mutableState = this.selectedState;
                    MutableState mutableState2 = this.expandedState;
                    Function1 function1 = this.onSelect;
                    Object[] arrobject = new Object[]{mutableState, mutableState2, interval, function1};
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Remembered click action, rebuilt when any of the keys changes.
                    composerImpl.startReplaceableGroup(-568225417);
                    boolean bl = false;
                    int n = 0;
                    while (n < 4) {
                        // The non-short-circuit | calls changed on all four keys on every pass,
                        // even after one of them has already reported a change.
                        boolean bl2 = composerImpl.changed(arrobject[n]) | bl;
                        ++n;
                        bl = bl2;
                    }
                    Object object = composerImpl.rememberedValue();
                    // A new action is built when a key changed or when nothing is stored yet;
                    // otherwise the stored instance is reused as it is.
                    if (bl || object == frameLoop) {
                        object = new DropdownItemClickAction(interval, function1, mutableState, mutableState2, 6);
                        composerImpl.updateRememberedValue(object);
                    }
                    // This closes the group opened before the key checks, which keeps each item's
                    // remembered slot inside its own group.
                    composerImpl.endReplaceableGroup(false);
                    // The label is a composable lambda that wraps ComposeLambda for this interval,
                    // and the click is the remembered action.
                    AlertDialogKt.DropdownMenuItem((ClickAction) object, null, false, null, null,
                            ComposableLambdas.composableLambda(composerImpl, -834145612, new ComposeLambda(interval, 18)), composerImpl, 0x30000, 30);
                }
                return;
            }
            case 0:
                KotlinIntrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Emits one item per entry of weekDays, so an empty list gives an empty menu.
                for (Number number : (Iterable<Number>) ReminderComponents.weekDays) {
                    int intValue = number.intValue();
                    MutableState mutableState = this.selectedState;
                    MutableState mutableState3 = this.expandedState;
                    Object[] arrobject = new Object[]{mutableState, mutableState3, intValue, this.onSelect};
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-568225417);
                    boolean bl = false;
                    int n = 0;
                    while (n < 4) {
                        boolean bl3 = composerImpl.changed(arrobject[n]) | bl;
                        ++n;
                        bl = bl3;
                    }
                    Object object = composerImpl.rememberedValue();
                    if (bl || object == frameLoop) {
                        // The action captures the day number; a click stores it in expandedState
                        // and passes it to onSelect.
                        object = new DropdownItemAction(intValue, mutableState, mutableState3, this.onSelect);
                        composerImpl.updateRememberedValue(object);
                    }
                    composerImpl.endReplaceableGroup(false);
                    AlertDialogKt.DropdownMenuItem((ClickAction) object, null, false, null, null,
                            ComposableLambdas.composableLambda(composerImpl, -1833800351, new NumberLabel(intValue, 4)), composerImpl, 0x30000, 30);
                }
        }
    }
}
