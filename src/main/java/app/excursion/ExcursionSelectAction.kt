/*
 * Acts as a no-argument callable bound to one excursion: invoking it logs a select_excursion
 * analytics event and then asks the list view model to navigate with that excursion's details. The
 * excursion's fields are copied one by one into a fresh ExcursionDetailsViewData. The encoded id
 * and booking number come from the surrounding excursions data rather than from the excursion
 * itself.
 */
package app.excursion

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.flight5.DestinationExcursionViewData
import app.flight5.ExcursionDetailsViewData
import app.flight5.ExcursionsData

class ExcursionSelectAction(
    private val excursion: DestinationExcursionViewData,
    private val viewModel: ExcursionsListViewModel,
    private val timelineEventViewData: ExcursionsData,
    private val closeAction: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The name and category name are sent as event parameters, so the event is logged even if
        // navigation later fails.
        Analytics.logEvent(
            AnalyticsEvent(
                name = "select_excursion",
                parameters = mapOf(
                    "excursion_name" to excursion.name,
                    "excursion_category" to excursion.categoryName
                )
            )
        )
        // isReserved is left at its false default, and closeAction is passed along uncalled for
        // the navigation to use.
        viewModel.navigateToSupport(
            ExcursionDetailsNavigationData(
                encodedId = timelineEventViewData.encodedId,
                bookingNumber = timelineEventViewData.bookingNumber,
                excursionViewData = ExcursionDetailsViewData(
                    imageUrls = excursion.imageUrls,
                    name = excursion.name,
                    description = excursion.description,
                    categoryId = excursion.categoryId,
                    categoryName = excursion.categoryName,
                    categoryTag = excursion.categoryTag,
                    durationDays = excursion.durationDays,
                    durationHours = excursion.durationHours,
                    durationMinutes = excursion.durationMinutes,
                    meetingPoint = excursion.meetingPoint,
                    bookingUrl = excursion.bookingUrl
                )
            ),
            closeAction
        )
    }
}
