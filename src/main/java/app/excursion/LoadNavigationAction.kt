package app.excursion

import app.notices.ConsentResolver
import app.notices.PhoneCall
import app.trip2.BookingReference

class LoadNavigationAction(
    private val viewModel: ExcursionDetailsViewModel,
    private val callUseCase: ConsentResolver,
    private val navigationData: ExcursionDetailsNavigationData
) {
    suspend operator fun invoke() {
        // The trip is the current value of activeTripFlow. It is null until the first emission, or
        // when no trip is in progress.
        // The reservation's contact, as the call use case gives it for the trip and the excursion's booking; a phone
        // number opens the dialer.
        val contact = callUseCase.resolve(
            viewModel.activeTripFlow.value,
            BookingReference.SecondaryBooking(
                navigationData.bookingNumber.orEmpty(),
                navigationData.encodedId.orEmpty()
            )
        )
        if (contact is PhoneCall) viewModel.navigateToPhone(contact.number)
    }
}
