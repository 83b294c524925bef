package app.dns.analytics

// Events that are only sent to Firebase
private val EXCLUDED_EVENTS = listOf(
    AppEventTracker.AnalyticsEvent.OPENED_APP.name,
    AppEventTracker.AnalyticsEvent.STATUS_SERVICE.name
)

/**
 * The list holds enum names, and dispatch matches each event string against these names.
 */
fun getExcludedEvents(): List<String> {
    return EXCLUDED_EVENTS
}
