/*
 * Callback that casts its argument to the data-entry model chosen by variant, hands it to one
 * function and then runs a completion action, returning the unit value.
 */
package app.bodyfat.ui;

import uc.a0_2;

public final class InvokeThenRun extends mh.l_2 implements lh.k_2 {
    // 0 handles a JacksonDataEntryModel, any other value a NavyDataEntryModel
    public final int variant;
    public final lh.k_2 onArgument;
    public final lh.a_2 onComplete;

    public InvokeThenRun(lh.k_2 function1, lh.a_2 clickAction, int i) {
        super(1);
        this.variant = i;
        this.onArgument = function1;
        this.onComplete = clickAction;
    }

    @Override
    public final Object invoke(Object obj) {
        zg.p_2 unit = zg.p_2.a;
        int i = this.variant;
        lh.a_2 clickAction = this.onComplete;
        lh.k_2 function1 = this.onArgument;
        // A wrong argument type fails with ClassCastException at the cast, and the argument is
        // checked by a0_2.z under the name it before either callback runs.
        switch (i) {
            case 0:
                JacksonDataEntryModel jacksonDataEntryModel = (JacksonDataEntryModel) obj;
                a0_2.z(jacksonDataEntryModel, "it");
                function1.invoke(jacksonDataEntryModel);
                // The completion action runs only after the argument callback returns; if that
                // callback throws, it does not run.
                clickAction.invoke();
                return unit;
            default:
                NavyDataEntryModel navyDataEntryModel = (NavyDataEntryModel) obj;
                a0_2.z(navyDataEntryModel, "it");
                function1.invoke(navyDataEntryModel);
                clickAction.invoke();
                return unit;
        }
    }
}
