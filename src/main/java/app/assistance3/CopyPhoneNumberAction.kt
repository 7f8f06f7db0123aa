/*
 * Copies a contact's phone number to the clipboard with a translated toast, after logging a
 * "copy_phone_number" event tagged with the country and the number's type name.
 */
package app.assistance3

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.flight3.PlatformActions
import app.i18n.I18n
import app.model.Contact
import app.strings.StringKey

class CopyPhoneNumberAction(
    private val countryName: String,
    private val contact: Contact,
    private val platformActions: PlatformActions,
    private val i18n: I18n,
) {

    operator fun invoke() {
        Analytics.logEvent(
            AnalyticsEvent(
                name = "copy_phone_number",
                parameters = mapOf(
                    "assistance_country" to countryName,
                    "phone_number_type" to contact.type.name,
                ),
            )
        )
        // The toast text is translated on each invocation rather than once at construction.
        platformActions.copyToClipboard(
            text = contact.number,
            toastMessage = i18n.translate(StringKey.COPY_CLIPBOARD),
        )
    }
}
