/*
 * Subscribes the current device to the newsletter with the given contact details and logs
 * analytics for the outcome. The device id comes from the first value of deviceIdFlow, then the
 * repository call runs, and success events are logged only after it returns.
 */
package app.coroutines

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.notices.ConsentUpdater
import app.trips.timeline.DeviceRepository
import app.trips.timeline.NewsletterRepository
import kotlinx.coroutines.flow.first

class NewsletterSubscriber(
    private val newsletterRepository: NewsletterRepository,
    private val deviceRepository: DeviceRepository
) : ConsentUpdater {

    override suspend fun subscribe(
        email: String?,
        phoneNumber: String?,
        firstName: String,
        lastName: String,
        countryCode: String,
        postalCode: String?
    ) {
        try {
            // Suspends until deviceIdFlow emits, and a failure here is caught below too.
            val deviceId: String = deviceRepository.deviceIdFlow.first()

            newsletterRepository.subscribe(
                deviceId = deviceId,
                email = email,
                phoneNumber = phoneNumber,
                firstName = firstName,
                lastName = lastName,
                countryCode = countryCode,
                postalCode = postalCode,
            )

            // The email and SMS events are independent: passing both logs two events, passing
            // neither logs none.
            if (email != null) {
                Analytics.logEvent(
                    AnalyticsEvent(
                        "subscribe_to_newsletter",
                        mapOf("newsletter_source" to "app")
                    )
                )
            }

            if (phoneNumber != null) {
                Analytics.logEvent(
                    AnalyticsEvent(
                        "subscribe_to_sms",
                        mapOf("sms_source" to "app")
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception from the id lookup, the subscription or the success logging,
            // cancellation included, is logged with its toString as error_code.
            Analytics.logEvent(
                AnalyticsEvent(
                    name = "subscribe_to_newsletter_error",
                    parameters = mapOf("error_code" to e.toString())
                )
            )
            // Rethrown so the caller still sees the failure.
            throw e
        }

    }

}
