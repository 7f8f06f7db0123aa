package app.viewmodel

/** What the exclusive-offers sheet answers: open the newsletter registration, or nothing. */
enum class RegistrationState { NONE, OPEN_REGISTRATION }
