/*
 * A SheetRoute holding PreviewSharedTripNavigationViewData and a closeAction, with no name or
 * resetBlock override.
 */
package app.destinations

import app.viewmodels.trip.PreviewSharedTripNavigationViewData
import app.actions.Action

data class SharedTripPreviewSheet(
    val navigationViewData: PreviewSharedTripNavigationViewData,
    val closeAction: Action
) : SheetRoute {
    override fun toString(): String =
        "PreviewSharedTrip(navigationViewData=$navigationViewData, closeAction=$closeAction)"
}
