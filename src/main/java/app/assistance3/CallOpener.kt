package app.assistance3

import app.destinations.MainNavigationDelegate
import app.destinations.VoipCallSheet
import app.destinations.VoipConsentSheet
import app.location.OneTrustConsentWrapper
import app.model.Placement
import app.navigation.AppNavigationViewModel
import app.notices.ConsentDialog
import app.notices.ConsentResolver
import app.notices.MessageDialog
import app.viewmodel.NavigationData as DialogText
import app.notices.PhoneCall
import app.notices.VoipCall
import app.trip2.BookingReference
import app.voip.ConsentSheetViewModel
import app.voip.WebViewAction
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import org.koin.core.context.GlobalContext

/**
 * Resolves the call of [trip] through [callUseCase] (the permission
 * check) and opens what it resolves to: a VoIP call in the VoipCall dialog, a phone number in the dialer, the message
 * dialog in the MessageDialog route, the consent dialog in the VoipConsentSheet route (the first commit's
 * ConsentSheetViewModel is its VoipConsentViewModel).
 */
internal suspend fun openCall(
    navigation: MainNavigationDelegate,
    i18n: I18n,
    trip: Placement,
    callUseCase: ConsentResolver,
    bookingReference: BookingReference,
) {
    val app = navigation as AppNavigationViewModel
    when (val call = callUseCase.resolve(trip, bookingReference)) {
        is VoipCall -> {
            val close = { app.resetRoute(true) }
            val viewModel = app.viewModelFactory.createCallViewModel(call.number, call.extension, call.trip, app.cancelAndCreateCoroutineScope()) { close() }
            app.updateRoute(VoipCallSheet(viewModel, close))
        }
        is PhoneCall -> app.navigateToPhone(call.number)
        // No microphone permission: the message dialog route with the dialog's title and message.
        is MessageDialog -> app.navigateToSurvey(DialogText(i18n.translate(call.title), i18n.translate(call.message)))
        // No functional consent: the consent sheet. Accept opens the consent wrapper's preference center (the dialog's
        // opener) and, once the consent SDK's views are dismissed, goes on with the call; close (or back) closes.
        is ConsentDialog -> {
            val answer = CompletableDeferred<WebViewAction>()
            val sheet = ConsentSheetViewModel(i18n, { answer.complete(it) }, app.cancelAndCreateCoroutineScope())
            app.updateRoute(VoipConsentSheet(sheet) { answer.complete(WebViewAction.CloseScreen) })
            val accepted = answer.await() == WebViewAction.Accept
            app.resetRoute(true)
            if (accepted) {
                call.openOneTrustPreferenceAction()
                GlobalContext.get().get<OneTrustConsentWrapper>().getSdkDismissed().first()
                openCall(navigation, i18n, trip, callUseCase, bookingReference)
            }
        }
    }
}
