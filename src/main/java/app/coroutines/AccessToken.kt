package app.coroutines

/** A VoIP call's access token (the VoiceCallToken query's result); null when the server gives none. */
typealias AccessToken = String?
