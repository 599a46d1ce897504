package app.analytics;

/**
 * The same Umeng event wrapper as analytics.Analytics, under the name the ad classes use.
 */
public final class Analytics extends analytics.Analytics {
    private Analytics() {
    }
}
