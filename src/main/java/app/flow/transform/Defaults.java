/*
 * Holds one shared value, DefaultProvider, built once from DefaultContent.INSTANCE.
 */
package app.flow.transform;

public abstract class Defaults {
    public static final s0.b_2 DefaultProvider = th.a0_2.O(DefaultContent.INSTANCE, false, -771938130);
}
