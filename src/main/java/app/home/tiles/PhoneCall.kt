/*
 * Module-internal navigation action carrying a phone number string, compared by value.
 */
package app.home.tiles

internal data class PhoneCall(val number: String) : NavigationAction
