/*
 * Builds four wrapped lambdas from UnitSwitchMap entries when the class loads. Two are kept as
 * public fields and two are built but not stored.
 */
package app.ui.layout;

public abstract class CachedLambdas {
    public static final s0.b_2 lambdaOne = th.a0_2.O(UnitSwitchMap.FIRST, false, 997_835_932);

    public static final s0.b_2 lambdaTwo = th.a0_2.O(UnitSwitchMap.SECOND, false, 2_105_616_367);

    static {
        th.a0_2.O(UnitSwitchMap.THIRD, false, 434_140_383);
        th.a0_2.O(UnitSwitchMap.FOURTH, false, -34_833_998);
    }
}
