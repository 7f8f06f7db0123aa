package app.newsletter

/** What the newsletter form opens with. */
data class NewsletterFormData(val forceExpandSmsSection: Boolean)
