/*
 * Maps an Android string resource id to its text.
 */
package app.analytics;

public interface StringLoader {
    String getString(int resId);
}
