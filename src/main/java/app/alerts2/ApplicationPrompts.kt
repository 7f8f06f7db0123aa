package app.alerts2

import app.newsletter.NewsletterFormData
import app.viewmodel.RegistrationState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * At the app's start (written: nothing in the first commit counts launches or calls the app state's rules): counts the
 * launch, then opens over the app the rate-my-app prompt when its rules allow it (marked shown), else the exclusive
 * offers when theirs do (last seen now). The offers' registration button opens the newsletter form (route 18).
 */
suspend fun AlertsViewModel.showApplicationPrompts() {
    val useCase = applicationUseCase ?: return
    useCase.incrementOpenedAppCount()
    val rateMyApp = useCase.shouldShowRatingAsync()
    withContext(Dispatchers.Main) {
        when {
            rateMyApp -> {
                useCase.markRateMyAppShown()
                navigateToRateMyApp()
            }
            useCase.shouldShowRating() -> {
                useCase.saveLastSeenTime()
                navigateToExclusiveOffers { answer ->
                    if (answer == RegistrationState.OPEN_REGISTRATION) navigateToPayment(NewsletterFormData(false)) { resetRoute() }
                    else resetRoute()
                }
            }
        }
    }
}
