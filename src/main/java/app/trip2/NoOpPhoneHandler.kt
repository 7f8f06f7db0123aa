package app.trip2

import app.flight3.PlatformActions

/**
 * Every action does nothing: formatting yields an empty string and isValidNumber reports false.
 */
class NoOpPhoneHandler : PlatformActions {
    override fun copyToClipboard(text: String, toastMessage: String) {
        // Intentional no-op
    }

    override fun formatNumber(phoneNumber: String, country: String?) = ""

    override fun isValidNumber(phone: String?, country: String?) = false
}
