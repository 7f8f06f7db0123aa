package app.usecase

import app.newsletter.NewsletterSubscriptionRequestData
import app.trips.timeline.DeviceRepository
import app.trips.timeline.NewsletterRepository
import kotlinx.coroutines.flow.first

/** Subscribes this device (its server id) to the newsletter with what the form holds. */
class NewsletterUseCase(
    private val newsletterRepository: NewsletterRepository,
    private val deviceRepository: DeviceRepository,
) {
    /** The email goes only with an email subscription; the request carries no phone number or postal code. */
    suspend fun subscribeNewsletter(request: NewsletterSubscriptionRequestData) {
        newsletterRepository.subscribe(
            deviceId = deviceRepository.deviceIdFlow.first(),
            email = request.emailAddress.takeIf { request.emailSubscription },
            phoneNumber = null,
            firstName = request.firstName,
            lastName = request.lastName,
            countryCode = request.countryCode,
            postalCode = null,
        )
    }
}
