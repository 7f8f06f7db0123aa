/*
 * Public navigation action holding a URL; instances with equal URLs are equal.
 */
package app.home.tiles

public data class Navigate(val url: String) : NavigationAction
