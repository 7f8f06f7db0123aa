package app.trip2

import app.flight3.PlatformActions

/**
 * Every action does nothing: formatting yields an empty string and openUrl reports false.
 */
class NoOpPhoneHandler : PlatformActions {
    override fun copyToClipboard(text: String, toastMessage: String) {
        // Intentional no-op
    }

    override fun formatPhoneNumber(phoneNumber: String, region: String?) = ""

    override fun openUrl(url: String?, fallback: String?) = false
}
