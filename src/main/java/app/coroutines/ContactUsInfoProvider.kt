/*
 * Builds the parts of a contact-us email. The single recipient and the subject come from localized
 * strings. The body fills a localized template with the device's model, OS version, language code,
 * country, time zone, network type, app version and a shortened device id.
 */
package app.coroutines

import com.jaldedor.airtransat.DeviceInfo
import app.i18n.I18n
import app.notices.ConsentSnapshot as CountryContactsInfoProvider
import app.strings.StringKey
import app.trips.timeline.DeviceRepository

/**
 * Implementation of CountryContactsInfoProvider that provides information about the contact us email address and subject.
 */
class ContactUsInfoProvider(private val i18N: I18n, private val deviceInfo: DeviceInfo, private val deviceRepository: DeviceRepository) : CountryContactsInfoProvider {
    override fun recipients(): List<String> = listOf(i18N.getString(StringKey.CONTACT_US_EMAIL))

    /**
     * The device id keeps only its first eight characters, so a twelve-character id loses its last
     * four. While the id flow holds null, the placeholder gets an empty string.
     */
    override fun content(): String = i18N.format(
                StringKey.CONTACT_US_EMAIL_BODY,
                "device" to deviceInfo.deviceModel,
                "os_version" to deviceInfo.osVersion,
                "language" to deviceInfo.language.code,
                "country" to deviceInfo.countryCode,
                "timezone" to deviceInfo.timeZoneId,
                "network_type" to deviceInfo.networkType,
                "app_version" to deviceInfo.version,
                "device_id" to (deviceRepository.deviceId.value?.let { it.take(8) } ?: "")
                )

    override fun subject(): String = i18N.getString(StringKey.CONTACT_US_SUBJECT)

    override fun canSendEmail(): Boolean = deviceInfo.canSendEmail

}
