/*
 * Pairs a title with a description for navigation.
 */
package app.viewmodel

data class NavigationData(val title: String, val description: String)
