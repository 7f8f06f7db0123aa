/*
 * Carries the trip id that CyneTiaViewModel hands to its nested SharedTripViewModel.
 */
package app.viewmodels.trip

data class CyneTiaNavigationViewData(val tripId: String)
