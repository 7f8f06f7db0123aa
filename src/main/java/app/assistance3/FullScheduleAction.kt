package app.assistance3

import app.destinations.MainNavigationDelegate
import app.navigation.AppNavigationViewModel
import app.trip2.buildContent
import app.trip2.buildContentForAccessibility
import kotlinx.coroutines.CoroutineScope

/**
 * The on-site card's see-full-schedule button (the first commit's ButtonBinding of RepresentativesOnSiteViewModel,
 * nowhere): opens the representative schedule (DestinationRepresentativeSchedule) with every day of [viewModel]'s
 * schedule and its spoken summary; an on-call tap there closes it and scrolls to the office card; [closeAction] runs
 * when it closes.
 */
class FullScheduleAction(
    private val navigation: MainNavigationDelegate,
    private val viewModel: RepresentativesOnSiteViewModel,
    private val coroutineScope: CoroutineScope,
    private val closeAction: () -> Unit,
    private val scrollToRepresentativeOfficeCard: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val onCall = { navigation.resetRoute(true); scrollToRepresentativeOfficeCard() }
        val items = viewModel.schedule.buildContent(true, viewModel.today, viewModel.i18n, viewModel.formatter, coroutineScope, onCall)
        val summary = viewModel.schedule.buildContentForAccessibility(true, viewModel.today, viewModel.i18n, viewModel.formatter).joinToString()
        (navigation as AppNavigationViewModel).navigateToSchedule(items, summary, viewModel.today.unixMillis, closeAction)
    }
}
