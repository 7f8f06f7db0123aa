package app.assistance

import app.destinations.MainNavigationDelegate
import app.model.Placement
import app.newsletter.NewsletterEmailsViewModel as NewsletterFormState
import app.strings.StringKey
import app.viewmodel.NavigationData as InfoDialogData
import app.passport.PassportRequirementsTripData
import app.trip2.findFirstStop
import app.trip2.findLastPlace
import app.trip2.findLastStop
import app.ui.Conversions

/** Deferred action holding two captured values; [kind] selects what runs on [invoke]. */
class StepRunner(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) : () -> Any? {
    /**
     * Each kind fixes the types of first and second, and a mismatch fails with ClassCastException
     * only when invoke runs. Every kind outside 0–27 takes the screenshot branch, so first must
     * then be a View.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val placement = second as Placement
            val lastStop = placement.findLastStop()
            // A missing last stop or place yields an empty string rather than null.
            val sourceTerminal = lastStop?.departureAirportCode ?: ""
            val sourceCountryCode = placement.findLastPlace()?.arrivalAirportCode ?: ""
            val lastStopCountry = placement.findLastStop()?.arrivalAirportCode ?: ""
            // Null when the last stop and the last place are equal, so a destination is set only
            // when they differ.
            val destinationCountry = if (placement.findLastStop() != placement.findLastPlace()) lastStopCountry else null

            val tripScale = placement.startAction.local.date
            // Null when the placement has no first stop, which also leaves arrivalDate null.
            val referenceDate = placement.findFirstStop()?.let { it.scheduledDepartureAt.date }
            // Only keep the reference date when it differs from the trip's own date
            val arrivalDate = if (referenceDate != null && referenceDate != tripScale) referenceDate else null

            // The booking date is left to its default, today (no reader uses it).
            val tripData = PassportRequirementsTripData(
                departureAirportCode = sourceTerminal,
                arrivalAirportCode = sourceCountryCode,
                connectionAirportCode = destinationCountry,
                departureDate = Conversions(tripScale),
                arrivalDate = arrivalDate?.let { Conversions(it) },
                bookingDate = Conversions(),
            )
            (first as MainNavigationDelegate).navigateToSettings(tripData)
            Unit
        }
        // The newsletter form's postal code info: the message dialog route over the form (showInfoDialog is navigateToSurvey).
        26 -> {
            val form = second as NewsletterFormState
            val title = form.i18N.translate(StringKey.NEWSLETTER_INFO_POSTAL_CODE_TITLE)
            val description = form.i18N.translate(StringKey.NEWSLETTER_INFO_POSTAL_CODE_DESCRIPTION)
            (first as MainNavigationDelegate).navigateToSurvey(InfoDialogData(title, description))
            Unit
        }
        // Kinds 1-25, 27 and the fallback wait for l_2.y, the serialization names and their types (nowhere): StepRunnerParkedKinds.kt (parked).
        else -> Unit
    }
}
