package app.home.tiles

/** Where a tile's tap leads: a web page, the in-flight entertainment page or a phone call. */
sealed interface NavigationAction
