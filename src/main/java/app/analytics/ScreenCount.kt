/*
 * A name and value pair that ScreenTracker uses for one counter reading.
 */
package app.analytics

data class ScreenCount(val name: String, val value: Any?)
