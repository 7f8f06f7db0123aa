package app.addtrip

/**
 * Arguments received through navigation, used to prefill the form of [BookingFormViewModel].
 */
data class AddTripNavigationViewData(
    val bookingNumber: String,
    val firstName: String?,
    val lastName: String?,
    val date: String,
)
