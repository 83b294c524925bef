/*
 * Sends app analytics events to Firebase Analytics and, unless excluded, to Amplitude. Each
 * tracker log method picks an AnalyticsEvent constant and wraps its one string argument in an
 * EventParam. The constant's send hands its enum name and params to a single shared
 * EventDispatcher, which copies the params into both a Bundle and a JSONObject. Every event
 * reaches Firebase, and events named by getExcludedEvents skip Amplitude. The tracker holds only
 * the Context it was built with.
 */
package app.dns.analytics

import android.content.Context
import android.os.Bundle
import com.amplitude.api.Amplitude
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import org.json.JSONObject

/**
 * The constructor is private, so instances come only from FACTORY.create, and the stored context
 * is passed on every send.
 */
class AppEventTracker private constructor(val context: Context) {


    companion object FACTORY {
        fun create(context: Context): AppEventTracker = AppEventTracker(context)
    }

    /**
     * Each constant's name is sent verbatim as the event name, so renaming a constant changes the
     * event name recorded by both backends.
     */
    enum class AnalyticsEvent {
        OPENED_APP,
        STATUS_SERVICE,
        WHICH_DNS_CHOOSED,
        FIND_FASTEST_DNS_SPEED_TESTED,
        SEARCHED_SERVERS,
        SEARCHED_CUSTOM_SERVERS,
        MAIN_CUSTOM_DNS_USED,
        ADD_CUSTOM_DNS_USED,
        BOOT,
        FAV,
        SHARE,
        RATEUS,
        REWARDED_WATCHED_FIRST_TIME,
        REWARDED_WATCHED_THIRD_TIME,
        REWARDED_WATCHED_FIFTH_TIME,
        DNS_CHANGED_FIRST_TIME,
        DNS_CHANGED_THIRD_TIME,
        DNS_CHANGED_FIFTH_TIME,
        OPENED_CHOOSEDNS_ACTIVITY;

        /**
         * The params may be empty, as with OPENED_APP in logOpenedApp.
         */
        fun send(context: Context, vararg params: EventParam) {
            DISPATCHER.dispatch(name, context, *params)
        }

        companion object {
            var firebaseAnalytics: FirebaseAnalytics? = null
            /**
             * A single dispatcher is shared by all constants, and it keeps no state between calls.
             */
            private val DISPATCHER = EventDispatcher()
        }

        class EventDispatcher {
            fun dispatch(
                event: String,
                context: Context,
                vararg params: EventParam
            ) {
                firebaseAnalytics = Firebase.analytics
                val jsonParams = JSONObject()
                // The same params feed two copies: JSON for Amplitude and a Bundle for Firebase. A
                // repeated name keeps only its last value in each.
                params.forEach {
                    jsonParams.put(it.name, it.value)
                }
                val bundle = Bundle().apply {
                    params.forEach {
                        putString(it.name, it.value)
                    }
                }
                // Firebase is called before the exclusion check, so excluded events still reach
                // it.
                FirebaseAnalytics.getInstance(context).logEvent(event, bundle)
                // The exclusion test compares enum names as strings, e.g. OPENED_APP is found and
                // skipped here.
                if (event !in getExcludedEvents()) {
                    Amplitude.getInstance().logEvent(event, jsonParams)
                }
            }
        }
    }

    fun logOpenedApp() {
        AnalyticsEvent.OPENED_APP.send(context)
    }

    fun logStatusService(status: String) {
        AnalyticsEvent.STATUS_SERVICE.send(context, EventParam("status", status))
    }

    fun logWhichDnsChosen(status: String) {
        // This event uses the key "server" instead of "status", so queries on it need that key.
        AnalyticsEvent.WHICH_DNS_CHOOSED.send(context, EventParam("server", status))
    }

    fun logSearchedServers(status: String) {
        AnalyticsEvent.SEARCHED_SERVERS.send(context, EventParam("status", status))
    }

    fun logSearchedCustomServers(status: String) {
        AnalyticsEvent.SEARCHED_CUSTOM_SERVERS.send(context, EventParam("status", status))
    }

    fun logMainCustomDnsUsed(status: String) {
        AnalyticsEvent.MAIN_CUSTOM_DNS_USED.send(context, EventParam("status", status))
    }

    fun logAddCustomDnsUsed(status: String) {
        // The key here is "custom_dns", not "status".
        AnalyticsEvent.ADD_CUSTOM_DNS_USED.send(context, EventParam("custom_dns", status))
    }

    fun logFav(status: String) {
        AnalyticsEvent.FAV.send(context, EventParam("status", status))
    }

    fun logShare(status: String) {
        AnalyticsEvent.SHARE.send(context, EventParam("status", status))
    }

    fun logRateUs(status: String) {
        AnalyticsEvent.RATEUS.send(context, EventParam("status", status))
    }

    fun logBoot(status: String) {
        AnalyticsEvent.BOOT.send(context, EventParam("status", status))
    }

    fun logFindFastestDnsSpeedTested(status: String) {
        AnalyticsEvent.FIND_FASTEST_DNS_SPEED_TESTED.send(context, EventParam("status", status))
    }

    fun logRewardedWatchedFirstTime(status: String) {
        AnalyticsEvent.REWARDED_WATCHED_FIRST_TIME.send(context, EventParam("status", status))
    }

    fun logRewardedWatchedThirdTime(status: String) {
        AnalyticsEvent.REWARDED_WATCHED_THIRD_TIME.send(context, EventParam("status", status))
    }

    fun logRewardedWatchedFifthTime(status: String) {
        AnalyticsEvent.REWARDED_WATCHED_FIFTH_TIME.send(context, EventParam("status", status))
    }

    fun logDnsChangedFirstTime(status: String) {
        AnalyticsEvent.DNS_CHANGED_FIRST_TIME.send(context, EventParam("status", status))
    }

    fun logDnsChangedThirdTime(status: String) {
        AnalyticsEvent.DNS_CHANGED_THIRD_TIME.send(context, EventParam("status", status))
    }

    fun logDnsChangedFifthTime(status: String) {
        AnalyticsEvent.DNS_CHANGED_FIFTH_TIME.send(context, EventParam("status", status))
    }
    /**
     * Each log method from here up sends exactly one param built from its argument, and only
     * logOpenedApp sends none.
     */
    fun logOpenedChooseDnsActivity(status: String) {
        AnalyticsEvent.OPENED_CHOOSEDNS_ACTIVITY.send(context, EventParam("status", status))
    }
}
