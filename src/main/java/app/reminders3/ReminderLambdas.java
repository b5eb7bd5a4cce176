/*
 * Holds three s0.b_2 values made by th.a0_2.O from the dismiss, save and delete content in
 * UnitSwitchMap with fixed keys; the static block also calls O for four ReminderContent screens
 * and discards the results.
 */
package app.reminders3;

public abstract class ReminderLambdas {
    public static final s0.b_2 dismissLambda = th.a0_2.O(UnitSwitchMap.dismissContent, false, -378023742);
    public static final s0.b_2 saveLambda = th.a0_2.O(UnitSwitchMap.saveContent, false, 1683250795);
    public static final s0.b_2 deleteLambda = th.a0_2.O(UnitSwitchMap.deleteContent, false, 1734294410);

    static {
        th.a0_2.O(ReminderContent.Screen0, false, 1297297572);
        th.a0_2.O(ReminderContent.Screen1, false, -1877083290);
        th.a0_2.O(ReminderContent.Screen2, false, -1098100223);
        th.a0_2.O(ReminderContent.Screen3, false, 1355944577);
    }
}
