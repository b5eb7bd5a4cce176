/*
 * Holds a launcher assigned after construction. launch forwards input to it, and throws
 * IllegalStateException while it is still null.
 */
package app.host;

import androidx.activity.result.ActivityResultLauncher;

public final class LauncherHolder {
    public ActivityResultLauncher launcher;

    public final void launch(Object input) {
        ActivityResultLauncher l = launcher;
        if (l != null) {
            l.launch(input);
        }
        if (l == null)
            throw new IllegalStateException("Launcher has not been initialized".toString());
    }
}
