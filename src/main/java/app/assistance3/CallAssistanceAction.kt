/*
 * Logs a "call_assistance" analytics event tagged with the assistance country and the phone
 * number's type name; invoking it only records the event and places no call.
 */
package app.assistance3

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.model.Contact

class CallAssistanceAction(
    private val countryName: String,
    private val contact: Contact,
) {

    operator fun invoke() {
        Analytics.logEvent(
            AnalyticsEvent(
                name = "call_assistance",
                parameters = mapOf(
                    "assistance_country" to countryName,
                    "phone_number_type" to contact.type.name,
                ),
            )
        )
    }
}
