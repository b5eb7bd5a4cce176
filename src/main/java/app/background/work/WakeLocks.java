/*
 * Creates partial wake locks tagged with "WorkManager: " plus the given name. Each lock is
 * recorded with its tag in a shared weak map, so locks that are no longer referenced drop out of
 * it.
 */
package app.background.work;

import android.content.Context;
import android.os.PowerManager;

import java.util.WeakHashMap;

import strings.StringUtils;

// Manages WakeLocks
public abstract class WakeLocks {
    /**
     * Keys are the wake locks and values are their tags. Access is guarded by synchronizing on the
     * map itself.
     */
    public static final WeakHashMap wakeLocks;

    static {
        androidx.work.Logger.tagWithPrefix("WakeLocks");
        wakeLocks = new WeakHashMap();
    }

    public static PowerManager.WakeLock newWakeLock(Context context, String name) {
        PowerManager.WakeLock newWakeLock;
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
        String tag = StringUtils.concat("WorkManager: ", name);
        // 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU running while the screen may
        // turn off.
        newWakeLock = powerManager.newWakeLock(1, tag);
        WeakHashMap weakHashMap = wakeLocks;
        synchronized (weakHashMap) {
            weakHashMap.put(newWakeLock, tag);
        }
        return newWakeLock;
    }
}
