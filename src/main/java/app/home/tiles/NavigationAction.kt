package app.home.tiles

/** What a tile or tile screen asks its trip screen to do (open a url, the IFE, a call, close, refresh). */
sealed interface NavigationAction

/** Close the screen: the trip screen resets its route. */
object ResetNavigation : NavigationAction

/** Refresh the trip's boarding passes. */
object EmptyResult : NavigationAction
