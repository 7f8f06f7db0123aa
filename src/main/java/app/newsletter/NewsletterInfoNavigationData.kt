package app.newsletter

/** What opens the newsletter information screen; no first-commit code fills or reads it yet. */
class NewsletterInfoNavigationData
