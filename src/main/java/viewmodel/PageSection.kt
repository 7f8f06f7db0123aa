package viewmodel

/** The tabs of the main screen; screenName is the name analytics reports a tab's screen under. */
enum class PageSection(val screenName: String) { HOME("home"), TRIP("trip"), ASSISTANCE("assistance"), MENU("more") }
