package app.notices

/** What a passport or destination search looks for. */
enum class PassportContext { PASSPORT, WHERE_CONNECTION }
