/*
 * Holds an unbound property reference to TripListViewModel's selectedTab.
 */
package app.trip4

internal val SelectedTabProperty = TripListViewModel::selectedTab
