package app.newsletter

import app.strings.StringKey

/**
 * The postal code's Done key (the first commit's TextFieldCallback kind 24 is nowhere; written from the view model's
 * otherwise unread countrySelectedStateFlow and the submit's own rule): with a country picked and a postal code typed,
 * the code is checked against that country's pattern.
 */
fun NewsletterEmailsViewModel.checkPostalCode() {
    val regex = regexStateFlow.value
    if (countrySelectedStateFlow.value == "-1" || regex == null || postalCodeField.text.isEmpty()) return
    if (Regex(regex).matches(postalCodeField.text)) postalCodeField.clearError()
    else postalCodeField.showError(i18N[StringKey.NEWSLETTER_POSTAL_CODE_INVALID])
}
