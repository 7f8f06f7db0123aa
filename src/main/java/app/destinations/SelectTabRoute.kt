/*
 * A ScreenRoute that selects a PageSection tab and can optionally carry an Itinerary.
 */
package app.destinations

import app.actions.Action
import viewmodel.PageSection

data class SelectTabRoute(
    val tab: PageSection,
    val bottomSheetAction: Itinerary? = null,
    override val resetBlock: Action = {},
) : ScreenRoute {
    override val name: String = "SelectTab"

    override fun toString(): String =
        "SelectTab(tab=$tab, bottomSheetAction=$bottomSheetAction, resetBlock=$resetBlock)"

    companion object
}
