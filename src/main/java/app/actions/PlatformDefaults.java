/*
 * Holds one shared empty instance created when the class is loaded.
 */
package app.actions;

public abstract class PlatformDefaults {
    public static final androidx.compose.ui.platform.p1_2 emptyInstance = new androidx.compose.ui.platform.p1_2();
}
