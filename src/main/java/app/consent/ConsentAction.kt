package app.consent

/** What a consent screen hands back to its caller (the first commit names it but holds no class; its members from its callers). */
enum class ConsentAction { OPEN_CONSENT, CLOSE, ACCEPT_ALL }
