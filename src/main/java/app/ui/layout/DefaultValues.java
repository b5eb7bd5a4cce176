/*
 * Shared defaults: a spacing spec from SpacingConstants and an elevation of 2.
 */
package app.ui.layout;

public abstract class DefaultValues {
    public static final u.g0_2 defaultSpacing = bk.a0_2.E0(bk.a0_2.L0(SpacingConstants.INSTANCE));
    public static final float defaultElevation = 2;
}
