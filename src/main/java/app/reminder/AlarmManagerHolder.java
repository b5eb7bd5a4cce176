/*
 * Looks up the system alarm service from the application once and keeps it as an AlarmManager, or
 * as null when the service is not one.
 */
package app.reminder;

import android.app.AlarmManager;
import android.app.Application;

import app.analytics.AnalyticsTracker;

import intrinsics.KotlinIntrinsics;

public final class AlarmManagerHolder implements ShareSettings {
    public final AlarmManager alarmManager;

    public AlarmManagerHolder(Application application, AnalyticsTracker analyticsTracker) {
        AlarmManager alarmManager;
        KotlinIntrinsics.checkNotNullParameter(application, "appContext");
        KotlinIntrinsics.checkNotNullParameter(analyticsTracker, "analyticsHelper");
        Object systemService = application.getSystemService("alarm");
        // Any result other than an AlarmManager, null included, leaves alarmManager null, so code
        // reading the field must handle null.
        if (systemService instanceof AlarmManager) {
            alarmManager = (AlarmManager) systemService;
        } else {
            alarmManager = null;
        }

        this.alarmManager = alarmManager;
    }
}
