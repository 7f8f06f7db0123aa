package app.coroutines

import app.flight3.DeviceInfo
import app.i18n.I18n
import app.notices.CountryContactsInfoProvider
import app.strings.StringKey
import app.trips.timeline.DeviceRepository

/**
 * Implementation of CountryContactsInfoProvider that provides information about the contact us email address and subject.
 */
class ContactUsInfoProvider(private val i18N: I18n, private val deviceInfo: DeviceInfo, private val deviceRepository: DeviceRepository) : CountryContactsInfoProvider {
    /**
     * Read from strings on each access, so it follows the current language.
     */
    override val recipients: List<String>
        get() = listOf(i18N.getString(StringKey.CONTACT_US_EMAIL))

    /**
     * Placeholder names must match those in CONTACT_US_EMAIL_BODY; device_id is empty while no
     * device id is known.
     */
    override val emailBody: String
        get() = i18N.format(
                StringKey.CONTACT_US_EMAIL_BODY,
                "device" to deviceInfo.device,
                "os_version" to deviceInfo.osVersion,
                "language" to deviceInfo.language.code,
                "country" to deviceInfo.country,
                "timezone" to deviceInfo.timezone,
                "network_type" to deviceInfo.networkType,
                "app_version" to deviceInfo.appVersion,
                "device_id" to (deviceRepository.deviceId.value?.let { pc.z_2.a0(8, it) } ?: "")
                )

    override val subject: String
        get() = i18N.getString(StringKey.CONTACT_US_SUBJECT)

    override val isDeviceInfoAvailable: Boolean
        get() = deviceInfo.isAvailable()

}
