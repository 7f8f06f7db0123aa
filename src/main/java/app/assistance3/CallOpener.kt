package app.assistance3

import app.destinations.MainNavigationDelegate
import app.destinations.VoipCallSheet
import app.model.Placement
import app.navigation.AppNavigationViewModel
import app.notices.ConsentResolver
import app.notices.MessageDialog
import app.viewmodel.NavigationData as DialogText
import app.notices.PhoneCall
import app.notices.VoipCall
import app.trip2.BookingReference

/**
 * The first commit's `g_2.B` (obfuscated, nowhere): resolves the call of [trip] through [callUseCase] (the permission
 * check) and opens what it resolves to: a VoIP call in the VoipCall dialog, a phone number in the dialer, the message
 * dialog in the MessageDialog route. The consent dialog it can also resolve to has no screen yet (VoipConsentSheet's
 * VoipConsentViewModel is nowhere).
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
    }
}
