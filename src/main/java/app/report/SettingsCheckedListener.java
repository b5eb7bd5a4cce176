/*
 * One checked-change listener is shared by several settings switches and chips, and kind chooses
 * the behavior. Kinds 0 and 2 save the show-total-gain/loss flag through FirebaseRepo. Kind 1
 * forwards user presses to the summary settings repo. Any other kind treats the target as a Chip:
 * it updates the chip's CheckGroup and then passes the event on to the chip's own listener. The
 * target is held as a KeyEvent.Callback, a type that both activities and views implement, so the
 * one field can hold either.
 */
package app.report;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import checkable.CheckGroup;
import checkable.CheckableView;
import checkable.GroupCheckedListener;
import com.talsaria.solbero.ui.signupflow.SettingsActivity;
import com.google.android.material.chip.Chip;
import app.repo.FirebaseRepo;
import runtime.Intrinsics;

public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public SettingsCheckedListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0: {
                SettingsActivity activity = (SettingsActivity) this.target;
                int flags = SettingsActivity.CLASS_FLAGS;
                activity.getClass();
                FirebaseRepo.INSTANCE.getClass();
                FirebaseRepo.saveShowTotalGainLoss(z);
                return;
            }
            case 1: {
                SettingsActivity activity = (SettingsActivity) this.target;
                int flags = SettingsActivity.CLASS_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // isPressed is true only while the user is touching the button, so a programmatic
                // setChecked, such as an observer restoring state, is not written back to the
                // repo.
                if (compoundButton.isPressed()) {
                    activity.getViewModel().summarySettingsRepo.setChecked(z);
                    return;
                }
                return;
            }
            case 2: {
                SettingsActivity activity = (SettingsActivity) this.target;
                int flags = SettingsActivity.CLASS_FLAGS;
                activity.getClass();
                FirebaseRepo.INSTANCE.getClass();
                FirebaseRepo.saveShowTotalGainLoss(z);
                return;
            }
            default: {
                Chip chip = (Chip) this.target;
                // When chip.w is null, the group bookkeeping is skipped. Otherwise it is treated
                // as a GroupCheckedListener, and the chip's group is updated from it.
                CheckableView.Listener<Chip> internalListener = chip.w;
                if (internalListener != null) {
                    GroupCheckedListener groupListener = (GroupCheckedListener) (Object) internalListener;
                    if (z) {
                        if (groupListener.group.check(chip)) {
                            groupListener.group.notifyChanged();
                        }
                    } else {
                        CheckGroup group = groupListener.group;
                        // The group's own selectionRequired flag is passed in, so whether the
                        // uncheck succeeds and notifies depends on that group setting.
                        if (group.uncheck(chip, group.selectionRequired)) {
                            groupListener.group.notifyChanged();
                        }
                    }
                }
                // chip.v receives the event after the group has been updated, so that listener
                // sees the group already adjusted.
                CompoundButton.OnCheckedChangeListener callback = chip.v;
                if (callback != null) {
                    callback.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
            }
        }
    }
}
