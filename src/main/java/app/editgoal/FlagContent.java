/*
 * Captures the arguments of one EditGoalScreenKt.FlagRow call so the row can be drawn again later
 * with a fresh composer. invoke casts its first argument to l0.k_2, reads the second as a Number
 * without using its value, and repeats the call with the stored fields.
 */
package app.editgoal;

import l0.a0_2;

public final class FlagContent extends mh.l_2 implements lh.n_2 {

    public final boolean enabled;
    public final int minValue;
    public final int maxValue;
    public final lh.a_2 onChange;
    public final int flags;

    public FlagContent(boolean enabled, int minValue, int maxValue, lh.a_2 onChange, int flags) {
        super(2);
        this.enabled = enabled;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.k_2 composer = (l0.k_2) composerArg;
        ((Number) changedArg).intValue();
        // flags | 1 sets bit 0 of the stored value before it goes to Q. For example, flags 4
        // becomes 5, and flags that are already odd stay unchanged.
        EditGoalScreenKt.FlagRow(enabled, minValue, maxValue, onChange, composer, a0_2.Q(flags | 1));
        return zg.p_2.a;
    }
}
