package app.newsletter

/** What the newsletter form sends: the traveller, their country and locale, and the channels they chose. */
data class NewsletterSubscriptionRequestData(
    val lastName: String,
    val firstName: String,
    val countryCode: String,
    val localeCode: String,
    val phoneSubscription: Boolean,
    val emailSubscription: Boolean,
    val emailAddress: String?,
    val appBundleCode: String,
)
