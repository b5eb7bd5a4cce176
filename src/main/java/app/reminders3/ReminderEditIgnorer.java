/*
 * Shared one-argument lambda that casts its argument to ReminderSchedule, passes it to uc.a0_2.z
 * labelled "it", and returns zg.p_2.a; other types fail the cast.
 */
package app.reminders3;

public final class ReminderEditIgnorer extends mh.l_2 implements lh.k_2 {
    public static final ReminderEditIgnorer instance = new ReminderEditIgnorer(1);

    @Override
    public final Object invoke(Object obj) {
        uc.a0_2.z((ReminderSchedule) obj, "it");
        return zg.p_2.a;
    }

    public ReminderEditIgnorer(int i) {
        super(i);
    }
}
