/*
 * Names one country by name and code, with an optional postal-code pattern.
 */
package app.notices

data class NewsletterCountryViewData(
    val name: String,
    val code: String,
    val postalCodeRegex: String?,
)
