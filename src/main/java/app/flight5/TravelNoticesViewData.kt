/*
 * Wraps the list of travel notice sections displayed together.
 */
package app.flight5

data class TravelNoticesViewData(
    val sections: List<TravelNoticeSectionViewData>
)
