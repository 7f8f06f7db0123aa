package app.flight3

import app.model.Choice
import app.model.Hyperlink
import app.model.Note
import app.model.Option
import app.model.Placement
import app.model.Row
import app.models.types.BookingSource
import app.models.types.BookingType
import app.models.types.ErrorCode2
import app.models.types.NextStepKind
import app.models.types.TripInput
import app.ui.LocalDay
import app.ui.Timestamp2
import r3.u_2
import r3.v_2

/**
 * Pairs the id with the TripInput it was built from; the typed result is Data.
 */
class FlightResult(
    val id: String,
    val data: TripInput,
) : v_2<FlightResult.Data> {
    data class Data(val outcome: Payload) : u_2 {
        /**
         * Nothing here ties success to which of error and flight is non-null, so readers
         * null-check each field rather than trusting the flag alone.
         */
        data class Payload(val success: Boolean, val error: Error?, val flight: Flight?) {
            data class Error(val code: ErrorCode2)

            /**
             * A Flight can hold further Flight values through notes and NextBestStepFlightValues,
             * so the generated equals, hashCode and toString recurse through that whole nesting.
             */
            data class Flight(
                val typename: String,
                val flightNumber: String,
                val status: BookingType,
                val airline: String,
                val airline2: BookingSource,
                val airlineCode: String,
                val latitude: Double,
                val longitude: Double,
                val checkIn: Timestamp2,
                val arrivalTime: Timestamp2,
                val actions: List<Note>,
                val notes: List<Choice<NextBestStep.NextBestStepFlightValues>>,
            ) : Placement<Flight> {
                data class Hotel(
                    override val encodedId: String?,
                    val address: String?,
                    val confirmationNumber: String?,
                    override val name: String,
                    val rating: String?,
                    val reservationEnds: LocalDay,
                    override val reservationStarts: LocalDay,
                    override val country: String?,
                    val imageUrl: String?,
                    override val code: String,
                ) : Option<Flight>

                /**
                 * values may be any of the Diversion types declared below, each carrying different
                 * fields.
                 */
                data class NextBestStep(
                    override val type: NextStepKind,
                    override val position: Int,
                    override val visibleAt: Timestamp2,
                    override val hiddenAt: Timestamp2,
                    override val values: Diversion,
                ) : Row<Diversion> {
                    data class NextBestStepCheckinFlightValues(
                        val __typename: String,
                        override val url: String,
                        override val exitParams: String,
                    ) : Diversion, Hyperlink

                    data class NextBestStepEventRedirectValues(
                        val __typename: String,
                        override val timelineEventId: String,
                    ) : Diversion,
                        Note

                    data class NextBestStepFlightValues(
                        val __typename: String,
                        override val timelineEventId: String,
                        override val flight: Flight,
                    ) : Diversion, Choice<Flight>
                }

                companion object
            }
        }
    }

    companion object
}
