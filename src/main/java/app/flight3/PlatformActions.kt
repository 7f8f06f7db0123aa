package app.flight3

/** What the app asks of the platform for phone numbers and the clipboard (PhoneNumberHelper does it on Android). */
interface PlatformActions {
    /** [phoneNumber] in the international format of [country]'s numbering plan; unchanged when it can't be parsed. */
    fun formatNumber(phoneNumber: String, country: String?): String

    /** Puts [text] on the clipboard and tells the user with [toastMessage]. */
    fun copyToClipboard(text: String, toastMessage: String)

    /** Whether [phone] is a valid number of [country]. */
    fun isValidNumber(phone: String?, country: String?): Boolean
}
