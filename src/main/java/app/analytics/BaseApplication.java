/*
 * Starts process-wide services in onCreate, in a fixed order. First comes the persistence setup on
 * the shared database instance, then crash reporting and messaging settings from the default
 * SharedPreferences and a preference listener. Last come the feedback rules, a crash event rule,
 * the default uncaught exception handler and the actions for each feedback outcome. An absent
 * preference key is read as null, meaning the user never chose. The constructor builds the
 * listener that onCreate registers.
 */
package app.analytics;

import app.measurement.AppUtils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.appcompat.widget.e4_2;

import app.feedback.NegativeFeedbackLauncher;

import app.flow.a0_2;
import app.flow.i0;

import com.google.firebase.messaging.FirebaseMessaging;

import g.s0_2;
import g.u_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseApplication extends Application {
    /**
     * Both come from a0_2.M0 with an ApplicationLazyInitializer that differs only in its second
     * argument; onCreate casts crashlyticsLazy's value to CrashlyticsController, so initializer 1
     * must build one.
     */
    public final zg.e_2 startupLazy = a0_2.M0(1, new ApplicationLazyInitializer(this, 0));
    public final zg.e_2 crashlyticsLazy = a0_2.M0(1, new ApplicationLazyInitializer(this, 1));
    /**
     * SharedPreferences keeps change listeners only weakly, so this field is what keeps the
     * listener registered in onCreate reachable.
     */
    public final ApplicationPreferenceListener prefsListener;

    @Override
    public void onCreate() {
        super.onCreate();

        dc.i_2.j(this);

        oc.d_2.a().b("Calling InitializedApp");
        oc.d_2.a().b("Calling SetPersistenceEnabled");
        ad.i_2 database = ad.i_2.a();
        // Throws ad.e_2 once database.c has been set, so this block has to stay ahead of any code
        // that uses the database; moving it later would make onCreate throw.
        synchronized (database) {
            if (database.c != null) {
                throw new ad.e_2("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.");
            }
            database.b.i();
        }

        oc.d_2.a().b("Initializing Crashlytics");
        CrashlyticsController crashlytics = (CrashlyticsController) this.crashlyticsLazy.getValue();
        Context applicationContext = this.getApplicationContext();
        SharedPreferences crashPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        // null while the user has never chosen a crash reporting setting
        Boolean crashReporting;
        if (!crashPreferences.contains("com.talsaria.solbero.CrashReportingName")) {
            crashReporting = null;
        } else {
            crashReporting = crashPreferences.getBoolean("com.talsaria.solbero.CrashReportingName", false);
        }
        crashlytics.crashReportingEnabled = crashReporting;
        // A stored false and an absent key both pass false here, so collection stays off until the
        // user turns it on.
        crashlytics.setCrashReporting(crashReporting != null ? crashReporting.booleanValue() : false);
        crashlytics.refreshLogging();

        CrashlyticsLoggerHolder.log("Initializing FCM");
        SharedPreferences fcmPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Boolean fcmEnabled = fcmPreferences.contains("com.talsaria.solbero.FCM")
                ? Boolean.valueOf(fcmPreferences.getBoolean("com.talsaria.solbero.FCM", false)) : null;
        // Only a stored true acts; a stored false and an absent key (null) skip the call, so this
        // code never turns auto init off.
        if (uc.a0_2.n(fcmEnabled, Boolean.TRUE)) {
            FirebaseMessaging.c().f(true);
            cm.c_2.a("Turning on FCM auto init for token");
        }

        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this.prefsListener);

        // these reads only make sure the classes are initialised
        s0_2 delegateState = u_2.w;
        int tintState = e4_2.a;

        // Set before p9.a_2.c(this) and before firstLogger and crashLogger read it back below.
        p9.a_2.l = new AppUtils();
        p9.a_2 feedback = p9.a_2.c(this);
        l9.b_2[] rules = {new l9.a_2(1), new l9.a_2(0)};
        feedback.j = Arrays.copyOf(rules, 2);
        feedback.k = Arrays.copyOf(new l9.b_2[]{new NegativeFeedbackLauncher()}, 1);
        s9.b_2 listener = new s9.b_2();
        ((List) feedback.c.y).add(listener);

        r9.a_2 tracker = feedback.d;
        long threshold = 7;
        s9.a_2 firstRule = tracker.c = new s9.a_2(threshold);
        m9.a_2 firstLogger = p9.a_2.l;
        firstRule.getDescription();
        firstLogger.k();

        r9.b_2 eventTracker = new r9.b_2(tracker.a, 1);
        tracker.d = eventTracker;
        s9.a_2 crashRule = new s9.a_2(threshold);
        // Rules are kept per event name in the map eventTracker.b; the APP_CRASHED list is created
        // on first use and the crash rule appended, so a second run would leave two rules in that
        // list.
        boolean containsKey = ((ConcurrentHashMap) eventTracker.b).containsKey("APP_CRASHED");
        Object events = eventTracker.b;
        if (!containsKey) {
            ((ConcurrentHashMap) events).put("APP_CRASHED", new ArrayList<>());
        }
        ((List) ((ConcurrentHashMap) events).get("APP_CRASHED")).add(crashRule);
        m9.a_2 crashLogger = p9.a_2.l;
        crashRule.getDescription();
        crashLogger.k();

        // install the crash handler once, chaining the previous default handler
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof p9.b_2)) {
            Thread.setDefaultUncaughtExceptionHandler(new p9.b_2(tracker, Thread.getDefaultUncaughtExceptionHandler()));
        }

        p9.c_2 positive = p9.c_2.USER_GAVE_POSITIVE_FEEDBACK;
        s9.c_2 positiveAction = new s9.c_2();
        // The given-positive outcome goes to feedback.i, while critical feedback and both declines
        // go to feedback.h, each with its own s9.d_2 on the same Application.
        feedback.i.a(positive, positiveAction);
        p9.c_2 critical = p9.c_2.USER_GAVE_CRITICAL_FEEDBACK;
        Application application = feedback.a;
        s9.d_2 criticalAction = new s9.d_2(application);
        g.i0 handlers = feedback.h;
        handlers.a(critical, criticalAction);
        handlers.a(p9.c_2.USER_DECLINED_CRITICAL_FEEDBACK, new s9.d_2(application));
        handlers.a(p9.c_2.USER_DECLINED_POSITIVE_FEEDBACK, new s9.d_2(application));
    }

    public BaseApplication() {
        a0_2.f(i0.b);
        this.prefsListener = new ApplicationPreferenceListener(this, 0);
    }
}
