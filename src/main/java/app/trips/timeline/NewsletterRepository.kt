package app.trips.timeline

/** Subscribes a device to the newsletter (by email, SMS or both). */
interface NewsletterRepository {
    suspend fun subscribe(
        deviceId: String,
        email: String?,
        phoneNumber: String?,
        firstName: String,
        lastName: String,
        countryCode: String,
        postalCode: String?,
    )
}
