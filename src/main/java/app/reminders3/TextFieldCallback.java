/*
 * One-argument callback over two states whose behaviour is chosen by $arity: mode 0 stores a
 * ReminderSchedule in the first state and passes the second to l1_2.s with true, while the other
 * modes store a string in the first state and reset the second to an empty string. invoke
 * dispatches on $arity and always returns zg.p_2.a.
 */
package app.reminders3;

import app.ui.layout.l1_2;

import l0.f1_2;

public final class TextFieldCallback extends mh.l_2 implements lh.k_2 {
    public final int $arity;
    /**
     * Holds a ReminderSchedule in mode 0 and a String in every other mode.
     */
    public final f1_2 $selectedText$delegate;
    public final f1_2 $mutableState$delegate;

    public TextFieldCallback(f1_2 mutableState, f1_2 mutableState2, int i) {
        super(1);
        this.$arity = i;
        this.$selectedText$delegate = mutableState;
        this.$mutableState$delegate = mutableState2;
    }

    public final void onText(String str) {
        int arity = this.$arity;
        f1_2 mutableState = this.$mutableState$delegate;
        f1_2 selectedText = this.$selectedText$delegate;
        switch (arity) {
            case 1:
                uc.a0_2.z(str, "it");
                // Mode 1 and the default branch store ak.m_2.i1(str).toString() rather than str
                // itself; mode 2 below stores str unchanged.
                selectedText.setValue(ak.m_2.i1(str).toString());
                mutableState.setValue("");
                return;
            case 2:
                uc.a0_2.z(str, "it");
                selectedText.setValue(str);
                mutableState.setValue("");
                return;
            default:
                uc.a0_2.z(str, "it");
                selectedText.setValue(ak.m_2.i1(str).toString());
                mutableState.setValue("");
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        zg.p_2 unit = zg.p_2.a;
        switch (this.$arity) {
            case 0:
                {
                    ReminderSchedule reminderSchedule = (ReminderSchedule) obj;
                    uc.a0_2.z(reminderSchedule, "it");
                    this.$selectedText$delegate.setValue(reminderSchedule);
                    l1_2.s(this.$mutableState$delegate, true);
                    return unit;
                }
            case 1:
                onText((String) obj);
                return unit;
            case 2:
                onText((String) obj);
                return unit;
            default:
                onText((String) obj);
                return unit;
        }
    }
}
