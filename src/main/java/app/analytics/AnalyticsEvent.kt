/*
 * An event name with string parameters, which default to an empty map.
 */
package app.analytics

data class AnalyticsEvent(
    val name: String,
    val parameters: Map<String, String> = mapOf()
)
