/*
 * Holds one static array of three attribute ids, built once at class load.
 */
package app.prefs;

public abstract class ThemeAttributes {
    public static final int[] attributeIds;

    static {
        int[] currentThemeColors = {2130969208, 2130969568, 2130969691};
        attributeIds = currentThemeColors;
    }
}
