/*
 * Enables or disables one app component through the package manager and logs the outcome. Any
 * Exception from the package manager is caught and logged, so callers do not see it.
 */
package app.background.work;

import android.content.ComponentName;
import android.content.Context;

// Helps to enable/disable components.
public abstract class PackageManagerHelper {
    static {
        androidx.work.Logger.tagWithPrefix("PackageManagerHelper");
    }

    public static void setComponentEnabled(Context context, Class cls, boolean enabled) {
        String disabledText = "disabled";
        String enabledText = "enabled";
        try {
            // 1 and 2 are the platform's enabled and disabled component states. The final 1 is
            // DONT_KILL_APP, so the change does not restart the app.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), enabled ? 1 : 2, 1);
            androidx.work.Logger logger = androidx.work.Logger.get();
            String.format("%s %s", cls.getName(), enabled ? enabledText : disabledText);
            logger.a();
        } catch (Exception e) {
            androidx.work.Logger logger2 = androidx.work.Logger.get();
            String.format("%s could not be %s", cls.getName(), enabled ? enabledText : disabledText);
            logger2.a(e);
        }
    }
}
