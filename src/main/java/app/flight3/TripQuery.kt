/*
 * Builds the Trip GraphQL query that a client sends and whose answer it reads back. The
 * constructor holds three variables. serializeVariables writes them as JSON in the order tripId,
 * tripInput, then noticesInput. document() and id() give the query text and its identifier, and
 * adapter() turns the answer into Data. The companion assembles the query text from private
 * constant pieces. FLIGHT_FIELDS, LINK and TRAVELER are each spliced in at more than one place, so
 * one edit to a piece changes every selection that uses it.
 */
package app.flight3

import app.flight.adapter.TripDataAdapter
import app.input.MultiTypeInputAdapter
import app.models.adapters.InputAdapters
import app.models.types.NoticesInput
import app.models.types.TripInput
import app.models.types.UuidTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * A trip's details: the booking that [tripInput] names (booking number, departure date, a traveler's name) under the
 * id [tripId], with its timeline, flights, hotels, next best steps, assistance, excursions and reminders
 * (trip { result { ...TripDetails } }, read by TripDataAdapter into FlightFragment.Data.Node).
 */
data class TripQuery(
    val tripId: String,
    val tripInput: TripInput,
    val noticesInput: Optional<NoticesInput?> = Optional.Absent,
) : Query<TripQuery.Data> {
    /**
     * Returns the fixed OPERATION_ID constant from the companion, not the operation name.
     */
    override fun id(): String = OPERATION_ID

    /**
     * OPERATION_DOCUMENT is a getter, so the text is put together again at each call. It only
     * splices in constants, so every call gives the same string.
     */
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Names are written to the writer before their values, and the field names must match the
     * variables declared in OPERATION_DOCUMENT. Those are $tripId, $tripInput and $noticesInput.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("tripId")
        // tripId is a plain String here, but it goes through the adapter registered for
        // UuidTypes.uuidType. It is written in the form that the custom scalar adapter gives,
        // matching the UUID! type of $tripId.
        customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, tripId)
        writer.name("tripInput")
        // tripInput is required (TripInput! in the document), so it is written on every call with
        // the object adapter from InputAdapters.
        InputAdapters.tripInputAdapter.obj().toJson(writer, customScalarAdapters, tripInput)
        // With the default Optional.Absent the key is left out, so the JSON holds only tripId and
        // tripInput. With Optional.Present(null) the key is written with a null value, which is
        // why the adapter below is wrapped in nullable().
        if (noticesInput is Optional.Present) {
            writer.name("noticesInput")
            // Generic types are erased, so this cast checks nothing at run time. present() unwraps
            // the Optional.Present, nullable() lets a null inside pass, and obj() writes the
            // object itself.
            @Suppress("UNCHECKED_CAST")
            (MultiTypeInputAdapter.FLIGHT_LIST_ADAPTER as Adapter<NoticesInput>).obj().nullable().present().toJson(writer, customScalarAdapters, noticesInput)
        }
    }

    /**
     * TripDataAdapter, wrapped by obj(), reads the response's data object into Data.
     */
    override fun adapter(): Adapter<Data> = TripDataAdapter.obj()

    /**
     * A root field named data of type Query with no arguments or selections. It is built anew at
     * each call.
     */
    override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()

    /** trip, always answered: its result, the trip's details, or null when no device holds such a trip. */
    data class Data(val trip: FlightFragment.Data.Node) : Query.Data

    /**
     * Only OPERATION_ID, OPERATION_NAME and OPERATION_DOCUMENT are public. The other constants
     * exist only to be spliced into the document.
     */
    companion object {
        /**
         * Constant returned by id(). It is a plain string kept as written.
         */
        const val OPERATION_ID = "244681f6cfadb28fca4a2f54e6ea6c9a963b285aa14cc1b022fe055773405fb6"

        /**
         * Returned by name(). It matches the name in "query Trip" at the start of
         * OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME = "Trip"

        /**
         * The selection of the FlightFields fragment. FlightFragment spreads it into the flight,
         * its rescheduledFlight, each diversion flight and that diversion's rescheduledFlight. A
         * field added here is therefore asked at all four levels, and in every place
         * FlightFragment is used.
         */
        private const val FLIGHT_FIELDS = "aircraftType departureCountryCode arrivalCountryCode operatingCarrierName operatingCarrier departureAirportCode departureCity scheduledDepartureAt estimatedDepartureAt actualDepartureAt arrivalAirportCode durationInMinutes arrivalCity scheduledArrivalAt estimatedArrivalAt actualArrivalAt arrivalStatus delayReasonText delayAtArrivalInMinutes departureStatus isCancelled isPrepose isCodeShare flightDesignator updatedAt isReturnFlight arrivalCityEnglish departureGate departureTerminal arrivalGate arrivalTerminal totalDelayAtArrivalInMinutes"

        /**
         * Reads url, isEligible and eligibilityReason only for values whose type is TimelineLink;
         * for other types only __typename comes back. It is spliced into each of TRAVELER's three
         * upsell selections.
         */
        private const val LINK = "values { __typename ... on TimelineLink { url isEligible eligibilityReason } }"

        /**
         * Spliced into both TimelineExcursions' travelers and TimelineTravelers' travelers, so
         * both ask the same traveler fields. Only seatsUpsell asks disabledAt and enabledAt in its
         * timeConfiguration. baggageUpsell and mealUpsell stop at visibleAt and the two priority
         * bounds.
         */
        private const val TRAVELER = "firstName lastName hasKidsClub baggage { hasDiaperBag hasCarSeat hasStroller hasPersonalItem cabinBagsCount checkedBagsCount } " +
            "seats { number arrivalAirportCode departureAirportCode } seatsChange { isAvailable url } " +
            "seatsUpsell { __typename timeConfiguration { visibleAt disabledAt enabledAt priorityStartsAt priorityEndsAt } $LINK } " +
            "baggageUpsell { __typename timeConfiguration { visibleAt priorityStartsAt priorityEndsAt } $LINK } " +
            "mealUpsell { __typename timeConfiguration { visibleAt priorityStartsAt priorityEndsAt } $LINK } " +
            "meals { mealType name preorderUrl } paidSsrs { category count }"

        /** The document asks exactly the fields that the adapters of the response tree read. */
        val OPERATION_DOCUMENT: String
            get() = "query Trip(\$tripId: UUID!, \$tripInput: TripInput!, \$noticesInput: NoticesInput) { trip(tripId: \$tripId, input: \$tripInput, noticesInput: \$noticesInput) { result { __typename ...TripDetails } } }  " +
                "fragment FlightFields on Flight { $FLIGHT_FIELDS }  " +
                "fragment FlightFragment on Flight { __typename ...FlightFields rescheduledFlight { __typename ...FlightFields } diversionFlights { __typename ...FlightFields rescheduledFlight { __typename ...FlightFields } } }  " +
                "fragment timelineValues on TimelineValues { __typename " +
                "... on TimelineExcursions { excursions { name description imageUrl imageUrls meetingPoint supplierName travelers { $TRAVELER } url } } " +
                "... on TimelineOperationMessages { message { title subtitle content internalName } } " +
                "... on TimelineHotel { hotel { address city confirmationNumber country descriptionUrl imageUrl name postalCode rating reservationStarts reservationEnds state localCheckoutAt latitude longitude rooms { imageUrl mealPlan { code name } name occupancy travelers { firstName lastName } view } } } " +
                "... on TimelineExploreExcursions { encodedId bookingNumber excursions { destinationId imageUrls name description categoryId categoryName categoryTag durationDays durationHours durationMinutes meetingPoint bookingUrl } } " +
                "... on TimelineFlight { flights { ...FlightFragment } } " +
                "... on TimelineBidUpgrade { alreadyBid type bidUpgradeUrl } " +
                "... on TimelineWelcomeSessions { welcomeSessions { locale location localStartsAt } } " +
                "... on TimelineOptionFlex { category changePhoneNumber changeTimeBefore transferPhoneNumber transferTimeBefore cancelTimeBefore cancelUrl } " +
                "... on TimelineBoardingPasses { lastFlightArrivalAt boardingPasses { arrivalAirportCode arrivalAirportName boardingClass boardingDatetime carryOnBagInformation localBoardingDatetime boardingGroup boardingPass departureAirportCode departureAirportName firstName flightDesignator gate lastName pkpassUrl seat sequenceNumber hasTsaPrecheck } } " +
                "... on TimelineCheckinFlight { isCompleted exitParams link { url isEligible eligibilityReason } } " +
                "... on TimelineExploreViatorExcursions { viatorCategory viatorUrl } " +
                "... on TimelineBaggageDimension { checkedBagMaxWeight } " +
                "... on TimelineFlightMeal { inclusion } " +
                "... on TimelineTransfer { transfer { __typename ... on ToAirportTransfer { type meetingPoint pickupAt hotelName remarks { content } } ... on GenericTransfer { type name pickupDate remarks { content } } ... on ToHotelTransfer { type meetingPoint pickupDate representativeMeetingPoint remarks { content } } ... on OtherTransfer { type } } } " +
                "... on TimelinePrivoRa { privoRaUrl departureAirportCode arrivalAirportCode } " +
                "... on TimelineTravelers { flightClass { cabinClass fareClassName type } travelers { $TRAVELER } } " +
                "... on TimelineRecommandation { arrivalMonth cityId cityName type } " +
                "... on TimelineLink { url isEligible eligibilityReason } " +
                "... on TimelineTravelNotices { name variables { segments { arrivalAirportCode departureAirportCode departureDate } } } }  " +
                "fragment TripDetails on Trip { id type bookingNumber bookingSource imageUrl localStartsAt localEndsAt updatedAt bookingAt " +
                "timelineEvents { type values { ...timelineValues } __typename id category priorityPosition timeConfiguration { visibleAt disabledAt enabledAt priorityStartsAt priorityEndsAt } } " +
                "travelers { firstName lastName } flights { __typename ...FlightFragment } " +
                "hotels { encodedId address confirmationNumber name rating reservationEnds reservationStarts country imageUrl code } " +
                "nextBestSteps { type position visibleAt hiddenAt values { __typename ... on NextBestStepCheckinFlight { url exitParams } ... on NextBestStepEventRedirect { timelineEventId } ... on NextBestStepLink { url } ... on NextBestStepUpsells { timelineEventId upsells } ... on NextBestStepFlight { timelineEventId flight { __typename ...FlightFragment } } } } " +
                "assistance { __typename chatEnabled destinationPhoneNumber destinationRepresentatives { firstName lastName imageUrl phoneNumber schedules { location localStartsAt localEndsAt } } } " +
                "excursions { name imageUrl url } " +
                "reminders { __typename remindedAt type values { __typename ... on ReminderCheckinFlight { exitParams url } ... on ReminderEventRedirect { timelineEventId } ... on ReminderLink { url } ... on ReminderUpsells { timelineEventId upsells } } displayRange { from to } } }"
    }
}
