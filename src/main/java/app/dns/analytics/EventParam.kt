/*
 * Holds one analytics param name and string value, printed as AnalyticsParameter.
 */
package app.dns.analytics

data class EventParam(var name: String, var value: String) {
    override fun toString(): String = "AnalyticsParameter(name=$name, value=$value)"
}
