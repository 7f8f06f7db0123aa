/*
 * Navigation action holding a URL, visible only inside this module.
 */
package app.home.tiles

internal data class NavigateToBluebox(val url: String) : NavigationAction
