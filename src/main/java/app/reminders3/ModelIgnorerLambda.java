/*
 * Shared one-argument lambda that casts its argument to ReminderSchedule, hands it to uc.a0_2.z
 * labelled "it" and returns zg.p_2.a.
 */
package app.reminders3;

public final class ModelIgnorerLambda extends mh.l_2 implements lh.k_2 {
    public static final ModelIgnorerLambda instance = new ModelIgnorerLambda(1);

    @Override
    public final Object invoke(Object obj) {
        uc.a0_2.z((ReminderSchedule) obj, "it");
        return zg.p_2.a;
    }

    public ModelIgnorerLambda(int i) {
        super(i);
    }
}
