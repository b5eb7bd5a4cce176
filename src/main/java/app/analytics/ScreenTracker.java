/*
 * Contract for reporting named events with a parameter-building function, and screen views.
 */
package app.analytics;

public interface ScreenTracker {
    void logEvent(String eventName, kotlin.jvm.functions.Function1 paramsBuilder);

    void trackScreen(String screenName, String screenClassOverride);
}
