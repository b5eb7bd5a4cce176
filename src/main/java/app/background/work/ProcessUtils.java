/*
 * Decides whether the code is running in the app's default process. The current process name comes
 * from Application.getProcessName on API 28 and later. Below that it comes from a reflective call
 * to ActivityThread.currentProcessName. If that call yields no String, the code scans the running
 * processes for this pid. The name found is compared with the application's process name from
 * ApplicationInfo. If every lookup fails, the current name stays null.
 */
package app.background.work;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public abstract class ProcessUtils {
    static {
        androidx.work.Logger.tagWithPrefix("ProcessUtils");
    }

    public static boolean isDefaultProcess(Context context, androidx.work.b_2 configuration) {
        String currentProcessName;
        String processName = null;
        label1:
        {
            // API 28 is the first level with the static Application.getProcessName.
            if (Build.VERSION.SDK_INT >= 28) {
                processName = Application.getProcessName();
            } else {
                try {
                    // Passing false loads ActivityThread without running its static initializers.
                    Method declaredMethod = Class.forName("android.app.ActivityThread", false, ProcessUtils.class.getClassLoader()).getDeclaredMethod("currentProcessName");
                    declaredMethod.setAccessible(true);
                    Object result = declaredMethod.invoke(null);
                    // A null or non-String result falls through to the pid scan below.
                    if (result instanceof String) {
                        processName = (String) result;
                        currentProcessName = processName;
                        break label1;
                    }
                } catch (Throwable e) {
                    // Any reflection failure is only logged, and the code then falls back to the
                    // pid scan.
                    androidx.work.Logger.get().a(e);
                }
                int myPid = android.os.Process.myPid();
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                if (activityManager != null) {
                    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                    // A null service, null list or empty list leaves the name null.
                    if (!(runningAppProcesses == null || runningAppProcesses.isEmpty())) {
                        Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            ActivityManager.RunningAppProcessInfo next = it.next();
                            // The first process entry whose pid matches this process supplies the
                            // name.
                            if (next.pid == myPid) {
                                currentProcessName = next.processName;
                                break label1;
                            }
                        }
                    }
                }
            }
            // Reached on API 28 and later, or when the pid scan finds no match. In the second case
            // processName is still null.
            currentProcessName = processName;
        }
        configuration.getClass();
        String configuredProcessName = null;
        // configuredProcessName is null here, so this branch is skipped and the comparison uses
        // the application's process name.
        if (!TextUtils.isEmpty(configuredProcessName)) {
            return TextUtils.equals(currentProcessName, configuredProcessName);
        }
        // TextUtils.equals is null-safe: a null current name compared with a non-null process name
        // gives false.
        return TextUtils.equals(currentProcessName, context.getApplicationInfo().processName);
    }
}
