package app.analytics;

/**
 * Implementations receive screen views and named events; NoOpScreenTracker ignores both.
 */
public interface ScreenTracker {
    void logEvent(String eventName, lh.k_2 paramsBuilder);

    void trackScreen(String screenName, String screenClassOverride);
}
