package app.home.tiles

/** Close the screen: the trip screen resets its route (the tile screens' close buttons send it). */
object ResetNavigation : NavigationAction

/** Refresh the trip's boarding passes. */
object EmptyResult : NavigationAction
