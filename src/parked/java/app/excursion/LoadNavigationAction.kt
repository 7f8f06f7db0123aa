package app.excursion

import app.notices.ConsentResolver
import app.trip2.BookingReference
import com.lansano.otpublishers.headless.UI.Helper.UIHelper

class LoadNavigationAction(
    private val viewModel: ExcursionDetailsViewModel,
    private val callUseCase: ConsentResolver,
    private val navigationData: ExcursionDetailsNavigationData
) {
    suspend operator fun invoke() {
        // The trip is the current value of activeTripFlow. It is null until the first emission, or
        // when no trip is in progress.
        UIHelper.loadSiteReservation(
            viewModelScope = viewModel,
            i18n = viewModel.i18N,
            trip = viewModel.activeTripFlow.value,
            consentManager = callUseCase,
            bookingReference = BookingReference.SecondaryBooking(
                altIdentifier = navigationData.bookingNumber.orEmpty(),
                encodedPassengerId = navigationData.encodedId.orEmpty()
            )
        )
    }
}
