/*
 * Forwards analytics events and user properties to Firebase Analytics through one shared tracker.
 * That tracker is resolved from the global Koin context when the companion first loads, so Koin
 * must be started before any call here. Events are flattened into a string-only Bundle and also
 * printed to the console. logLazyEvent lets a caller build its event from the session
 * ScreenTracker, for example adding its screen count.
 */
package app.analytics

import android.os.Bundle

class Analytics {

    companion object {

        val instance = Analytics()
        @JvmField internal val firebaseTracker = LazyFirebaseTracker().tracker // ConsentAnalyticsEmitter sets its consent
        private val screenTracker = ScreenTracker(dateTimeProvider = LazyDateTimeTracker().tracker)

        /** The session's screen counter: its toParameters() go with each screen view. */
        val session: ScreenTracker get() = screenTracker

        fun track(event: AnalyticsEvent) = logEvent(event)

        fun logUserProperty(
            name: String,
            value: String?
        ) {
            firebaseTracker.firebase.setUserProperty(name, value)
        }

        fun logEvent(event: AnalyticsEvent) {
            val (name, parameters) = event

            // actual track
            val params = Bundle()
            // Each parameter is stored with putString, so Firebase receives every value as text.
            for ((key, value) in parameters) {
                params.putString(key, value)
            }
            firebaseTracker.firebase.logEvent(name, params)

            println("ANALYTICS: TRACKING EVENT: $name, PARAMS: $parameters")
        }

        fun logLazyEvent(buildEvent: (ScreenTracker) -> AnalyticsEvent) {
            logEvent(buildEvent.invoke(screenTracker))
        }
    }
}
