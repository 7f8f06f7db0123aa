package app.home

import app.destinations.MainNavigationDelegate
import app.home.tiles.NavigationData
import app.navigation.AppNavigationViewModel
import app.notices.NextBestStep
import app.notices.ctaText as noticeCtaText

// Written: what the first commit's NbsCtaAction calls. The home tab's trip cards are built by the first commit's
// SectionsSuspendLambda home branch; the trips are mapped to HomeTripViewData by the first commit's
// app/coroutines/TripTimelineLambda.

/** What NbsCtaAction calls: the trip's details, opened at the step's tile (AppNavigationViewModel's route opener). */
internal fun MainNavigationDelegate.navigateToWebView(data: NavigationData) = (this as AppNavigationViewModel).navigateToWebView(data)

/** The text of a step's button, as NbsCtaAction logs it. */
internal val NextBestStep.ctaText: String get() = noticeCtaText.orEmpty()
