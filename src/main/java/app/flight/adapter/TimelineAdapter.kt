/*
 * Converts between JSON and the timeline node types nested under a flight's trip details, with one
 * Node subtype for each known __typename and OtherValues for any other. fromJson reads the
 * typename first and, in the matching branch, loops over field names, storing each value in a
 * nullable local. It then builds the subtype, throwing through missingField when a required value
 * never arrived. toJson does the reverse: it matches on the value's runtime class and writes
 * __typename, then that subtype's fields in the same order. Nested objects, lists, enums and the
 * UUID scalar go to other adapters or inline lookups, so both directions must stay in step with
 * those and with each selection's FIELDS list.
 */
package app.flight.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.ui.Timestamp
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.*
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineCheckinFlight.CheckinLink
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineHotel.Hotel
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineOperationMessages.Message
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelNoticesValues.Variables
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.FlightClass
import app.flight3.Node
import app.flight3.TimelineTransfer
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineExploreExcursions.Excursion
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineFlight.FlightDetails
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineBoardingPasses.BoardingPass
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler as Passenger
import com.apollographql.apollo.api.json.readTypename
import app.models.types.ContentStatus
import app.models.types.CountryRegion
import app.models.types.FlexCategory
import app.models.types.UuidTypes
import util.HashCombiner
import api.adapters.UtcDateAdapter

/**
 * TimelineData is another name for Node; fromJson returns one and toJson takes one, and each
 * branch below builds or accepts a single subtype of it.
 */
typealias TimelineData = Node

/**
 * The object holds no fields, so one shared instance serves every call. The ListAdapter and
 * UtcDateAdapter instances it uses are created anew on each call rather than kept.
 */
object TimelineAdapter : Adapter<TimelineData> {

    /**
     * The string from readTypename picks a branch. Each branch collects fields into nullable
     * locals and then passes them to a constructor. A required field left null reaches
     * missingField, whose Nothing return means it throws instead of producing a value. A field
     * declared nullable, such as encodedId or flightClass, is passed on as null. This method never
     * calls beginObject or endObject; the nested adapters here are wrapped with obj() for that,
     * and this adapter needs its caller to do the same.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimelineData {
        // The match is an exact, case-sensitive string comparison. For example, "TimelineHotel"
        // selects the hotel branch, but "timelinehotel" falls through to the else branch and keeps
        // only its typename.
        val typename = reader.readTypename()
        return when (typename) {
            "TimelineExcursions" -> {
                // Seeding __typename with the string already read keeps it set even if the key
                // does not come up again in the loop. If the key does come up again, the value
                // read there replaces the seed.
                var __typename: String? = typename
                // A JSON array that is present but empty gives an empty list, which passes the
                // required check below. Only a missing key leaves this null and makes construction
                // throw.
                var excursions: List<Activity>? = null
                while (true) {
                    // selectName returns a position in ExcursionsFields.FIELDS, and the
                    // case numbers must follow that list's order. Reordering the list without
                    // renumbering puts values into the wrong variables. Any other result ends the
                    // loop. Key order in the JSON does not matter, and a key that appears twice
                    // keeps its last value. Every branch below reads its fields this way.
                    when (reader.selectName((ExcursionsFields.FIELDS as List<String>))) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // Each element goes through ActivityAdapter wrapped by obj(), so every
                        // item in the array has to be a JSON object that ActivityAdapter can read.
                        1 -> excursions = ListAdapter(ActivityAdapter.obj()).fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // The elvis checks run in parameter order, so the first required field still null
                // decides which name missingField reports. For example, a payload with __typename
                // but no excursions key fails with the name "excursions".
                TimelineExcursions(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    excursions = excursions ?: missingField(reader, "excursions")
                )
            }

            "TimelineOperationMessages" -> {
                var __typename: String? = typename
                var message: Message? = null
                while (true) {
                    when (reader.selectName((MessageOnlyFields.FIELDS as List<String>))) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // The message object is read by TextContentAdapter into this branch's
                        // Message type. It is required, so its absence throws at construction.
                        1 -> message = TextContentAdapter.obj()
                            .fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                TimelineOperationMessages(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    message = message ?: missingField(reader, "message")
                )
            }

            "TimelineHotel" -> {
                var __typename: String? = typename
                var hotel: Hotel? = null
                while (true) {
                    when (reader.selectName((HotelSelectionFields.FIELDS as List<String>))) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // The whole hotel object is delegated to HotelAdapter through obj(). Any
                        // rule about the hotel's own fields lives in that adapter, not here.
                        1 -> hotel = HotelAdapter.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                TimelineHotel(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    hotel = hotel ?: missingField(reader, "hotel")
                )
            }

            "TimelineExploreExcursions" -> {
                var __typename: String? = typename
                // encodedId is the one optional field in this branch. A JSON null or an absent key
                // both leave it null, and it goes to the constructor with no missingField check.
                var encodedId: String? = null
                var bookingNumber: String? = null
                var excursions: List<Excursion>? = null
                while (true) {
                    when (reader.selectName((ExcursionBookingFields.FIELDS as List<String>))) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> encodedId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        // bookingNumber uses the non-null StringAdapter while encodedId above uses
                        // NullableStringAdapter. That split matches which constructor arguments
                        // are checked below.
                        2 -> bookingNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> excursions = ListAdapter(ExcursionAdapter.obj())
                            .fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // Of the four fields built here, only encodedId may end up null. The other three
                // must have been read, or construction throws.
                TimelineExploreExcursions(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    encodedId = encodedId,
                    bookingNumber = bookingNumber ?: missingField(reader, "bookingNumber"),
                    excursions = excursions ?: missingField(reader, "excursions")
                )
            }

            "TimelineFlight" -> {
                var __typename: String? = typename
                var flights: List<FlightDetails>? = null
                while (true) {
                    when (reader.selectName((FlightsFields.FIELDS as List<String>))) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // Each flight entry is read by FlightDetailsAdapter9 into FlightDetails,
                        // and toJson writes the list back with the same adapter.
                        1 -> flights = ListAdapter(FlightDetailsAdapter9.obj())
                            .fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                TimelineFlight(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    flights = flights ?: missingField(reader, "flights")
                )
            }

            "TimelineBidUpgrade" -> {
                var __typename: String? = typename
                var alreadyBid: Boolean? = null
                var type: String? = null
                var bidUpgradeUrl: String? = null
                while (true) {
                    when (reader.selectName((BidUpgradeFields.FIELDS as List<String>))) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // alreadyBid is a Boolean that starts as null, so a present false is kept
                        // as false. Only an absent key counts as missing.
                        1 -> alreadyBid = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> bidUpgradeUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // All four values are required. A payload carrying __typename, alreadyBid and type
                // but no bidUpgradeUrl throws naming "bidUpgradeUrl".
                TimelineBidUpgrade(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    alreadyBid = alreadyBid ?: missingField(reader, "alreadyBid"),
                    type = type ?: missingField(reader, "type"),
                    bidUpgradeUrl = bidUpgradeUrl ?: missingField(reader, "bidUpgradeUrl")
                )
            }

            "TimelineWelcomeSessions" -> {
                var __typename: String? = typename
                var welcomeSessions: List<LocalizedLocation>? = null
                while (true) {
                    when (reader.selectName((WelcomeSessionsFields.FIELDS as List<String>))) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> welcomeSessions = ListAdapter(LocalizedLocationAdapter.obj())
                            .fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // The typename "TimelineWelcomeSessions" builds a class named WelcomeSessions.
                // toJson matches on that class and writes the stored __typename, so the original
                // string comes back.
                WelcomeSessions(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    welcomeSessions = welcomeSessions ?: missingField(reader, "welcomeSessions")
                )
            }

            "TimelineOptionFlex" -> {
                var __typename: String? = typename
                var category: FlexCategory? = null
                var changePhoneNumber: String? = null
                var changeTimeBefore: String? = null
                var transferPhoneNumber: String? = null
                var transferTimeBefore: String? = null
                var cancelTimeBefore: String? = null
                var cancelUrl: String? = null
                while (true) {
                    when (reader.selectName((ChangeOptionsFields.FIELDS as List<String>))) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // The raw string is compared with each entry's rawValue in turn. A string
                        // matching none of them becomes FlexCategory.UNKNOWN__ rather than
                        // failing. The !! means a null result from nextString throws a
                        // NullPointerException instead of reaching missingField.
                        1 -> category = reader.nextString()!!.let { rawValue -> FlexCategory.entries.find { it.rawValue == rawValue } ?: FlexCategory.UNKNOWN__ }
                        2 -> changePhoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> changeTimeBefore = StringAdapter.fromJson(reader, customScalarAdapters)
                        4 -> transferPhoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                        5 -> transferTimeBefore = StringAdapter.fromJson(reader, customScalarAdapters)
                        6 -> cancelTimeBefore = StringAdapter.fromJson(reader, customScalarAdapters)
                        7 -> cancelUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // All eight values are required here. Any one missing field, such as cancelUrl,
                // makes the whole node fail to build, even when the other seven were read.
                FlexValues(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    category = category ?: missingField(reader, "category"),
                    changePhoneNumber = changePhoneNumber ?: missingField(reader, "changePhoneNumber"),
                    changeTimeBefore = changeTimeBefore ?: missingField(reader, "changeTimeBefore"),
                    transferPhoneNumber = transferPhoneNumber ?: missingField(reader, "transferPhoneNumber"),
                    transferTimeBefore = transferTimeBefore ?: missingField(reader, "transferTimeBefore"),
                    cancelTimeBefore = cancelTimeBefore ?: missingField(reader, "cancelTimeBefore"),
                    cancelUrl = cancelUrl ?: missingField(reader, "cancelUrl")
                )
            }

            "TimelineBoardingPasses" -> {
                var __typename: String? = typename
                var lastFlightArrivalAt: Timestamp? = null
                var boardingPasses: List<BoardingPass>? = null
                while (true) {
                    when (reader.selectName((BoardingPassesFields.FIELDS as List<String>))) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // The number read by HashCombiner.readDouble is wrapped in a Timestamp.
                        // Writing goes through UtcDateAdapter instead, so changing the format on
                        // one side means checking the other.
                        1 -> lastFlightArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                        // The boarding passes are read by BoardingPassAdapter, each element
                        // through obj(). An empty array is accepted as an empty list.
                        2 -> boardingPasses = ListAdapter(BoardingPassAdapter.obj())
                            .fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                TimelineBoardingPasses(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    lastFlightArrivalAt = lastFlightArrivalAt ?: missingField(reader, "lastFlightArrivalAt"),
                    boardingPasses = boardingPasses ?: missingField(reader, "boardingPasses")
                )
            }

            "TimelineCheckinFlight" -> {
                var __typename: String? = typename
                var isCompleted: Boolean? = null
                var exitParams: String? = null
                var link: CheckinLink? = null
                while (true) {
                    when (reader.selectName((CompletedLinkFields.FIELDS as List<String>))) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> isCompleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        2 -> exitParams = StringAdapter.fromJson(reader, customScalarAdapters)
                        // The link object is read by EligibilityAdapter into CheckinLink, and
                        // toJson uses the same adapter for it.
                        3 -> link = EligibilityAdapter.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // isCompleted, exitParams and link are all required. A present isCompleted of
                // false is still a value, so only an absent key throws.
                TimelineCheckinFlight(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    isCompleted = isCompleted ?: missingField(reader, "isCompleted"),
                    exitParams = exitParams ?: missingField(reader, "exitParams"),
                    link = link ?: missingField(reader, "link")
                )
            }

            "TimelineExploreViatorExcursions" -> {
                var __typename: String? = typename
                var viatorCategory: CountryRegion? = null
                var viatorUrl: String? = null
                while (true) {
                    when (reader.selectName((ViatorFields.FIELDS as List<String>))) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // This uses the same lookup as the category field: an exact rawValue match
                        // against CountryRegion.entries, falling back to UNKNOWN__. The string
                        // actually received is not kept anywhere.
                        1 -> viatorCategory = reader.nextString()!!.let { rawValue -> CountryRegion.entries.find { it.rawValue == rawValue } ?: CountryRegion.UNKNOWN__ }
                        2 -> viatorUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                TimelineExploreViatorExcursions(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    viatorCategory = viatorCategory ?: missingField(reader, "viatorCategory"),
                    viatorUrl = viatorUrl ?: missingField(reader, "viatorUrl")
                )
            }

            "TimelineBaggageDimension" -> {
                var __typename: String? = typename
                var checkedBagMaxWeight: Double? = null
                while (true) {
                    when (reader.selectName((CheckedBagFields.FIELDS as List<String>))) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // The weight is read as a Double by DoubleAdapter with no unit conversion,
                        // so whatever number arrives is stored as it is.
                        1 -> checkedBagMaxWeight = DoubleAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                TimelineBaggageDimensionValues(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    checkedBagMaxWeight = checkedBagMaxWeight ?: missingField(reader, "checkedBagMaxWeight")
                )
            }

            "TimelineFlightMeal" -> {
                var __typename: String? = typename
                var inclusion: ContentStatus? = null
                while (true) {
                    when (reader.selectName((InclusionFields.FIELDS as List<String>))) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // An inclusion string not found among the ContentStatus rawValues becomes
                        // ContentStatus.UNKNOWN__. A null result from nextString throws through
                        // the !! instead.
                        1 -> inclusion = reader.nextString()!!.let { rawValue -> ContentStatus.entries.find { it.rawValue == rawValue } ?: ContentStatus.UNKNOWN__ }
                        else -> break
                    }
                }
                TimelineFlightMeal(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    inclusion = inclusion ?: missingField(reader, "inclusion")
                )
            }

            "TimelineTransfer" -> {
                var __typename: String? = typename
                var transfer: TimelineTransfer? = null
                while (true) {
                    when (reader.selectName((TransferSelectionFields.FIELDS as List<String>))) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // The transfer object is read by TransferAdapter into the top-level
                        // TimelineTransfer type. It is wrapped in TimelineTransferValues below.
                        1 -> transfer = TransferAdapter.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                TimelineTransferValues(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    transfer = transfer ?: missingField(reader, "transfer")
                )
            }

            "TimelinePrivoRa" -> {
                var __typename: String? = typename
                var privoRaUrl: String? = null
                var departureAirportCode: String? = null
                var arrivalAirportCode: String? = null
                while (true) {
                    when (reader.selectName((PrivoRaFields.FIELDS as List<String>))) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> privoRaUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // All three strings after __typename are required. Both airport codes are read as
                // plain strings with no format check here.
                TimelinePrivoRa(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    privoRaUrl = privoRaUrl ?: missingField(reader, "privoRaUrl"),
                    departureAirportCode = departureAirportCode ?: missingField(reader, "departureAirportCode"),
                    arrivalAirportCode = arrivalAirportCode ?: missingField(reader, "arrivalAirportCode")
                )
            }

            "TimelineTravelers" -> {
                var __typename: String? = typename
                var flightClass: FlightClass? = null
                var travelers: List<Passenger>? = null
                while (true) {
                    when (reader.selectName((TravelersFlightClassFields.FIELDS as List<String>))) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // The nullable() wrapper lets a JSON null through as null, and an absent
                        // key also leaves null. flightClass is passed on without a missingField
                        // check, unlike travelers.
                        1 -> flightClass = FareAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                        // Passenger is the import alias for the Traveler type. Each element is
                        // read by PassengerAdapter.
                        2 -> travelers = ListAdapter(PassengerAdapter.obj())
                            .fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                TimelineTravelersValues(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    flightClass = flightClass,
                    travelers = travelers ?: missingField(reader, "travelers")
                )
            }

            "TimelineRecommandation" -> {
                var __typename: String? = typename
                var arrivalMonth: Int? = null
                var cityId: String? = null
                var cityName: String? = null
                var type: String? = null
                while (true) {
                    when (reader.selectName((ArrivalSearchFields.FIELDS as List<String>))) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> arrivalMonth = IntAdapter.fromJson(reader, customScalarAdapters)
                        // The adapter for cityId is looked up in customScalarAdapters by
                        // UuidTypes.uuidType on every read, and its result is typed as String.
                        // toJson does the same lookup, so both directions must be given the same
                        // registry.
                        2 -> cityId = customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).fromJson(reader, customScalarAdapters)
                        3 -> cityName = StringAdapter.fromJson(reader, customScalarAdapters)
                        4 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // All five fields are required. For example, a payload lacking cityName throws
                // naming "cityName", even though cityId was read.
                TimelineRecommandationValues(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    arrivalMonth = arrivalMonth ?: missingField(reader, "arrivalMonth"),
                    cityId = cityId ?: missingField(reader, "cityId"),
                    cityName = cityName ?: missingField(reader, "cityName"),
                    type = type ?: missingField(reader, "type")
                )
            }

            "TimelineLink" -> {
                var __typename: String? = typename
                var url: String? = null
                var isEligible: Boolean? = null
                var eligibilityReason: String? = null
                while (true) {
                    when (reader.selectName((EligibilityLinkFields.FIELDS as List<String>))) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // url and eligibilityReason are nullable and skip the missingField check.
                        // isEligible is the only required field in this branch besides __typename.
                        1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> isEligible = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        3 -> eligibilityReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                LinkValues(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    url = url,
                    isEligible = isEligible ?: missingField(reader, "isEligible"),
                    eligibilityReason = eligibilityReason
                )
            }

            "TimelineTravelNotices" -> {
                var __typename: String? = typename
                var name: String? = null
                var variables: Variables? = null
                while (true) {
                    when (reader.selectName((NamedVariablesFields.FIELDS as List<String>))) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                        // The variables object is read by TravelNoticesVariablesAdapter and is
                        // required, as is name.
                        2 -> variables = TravelNoticesVariablesAdapter.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                TimelineTravelNoticesValues(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    name = name ?: missingField(reader, "name"),
                    variables = variables ?: missingField(reader, "variables")
                )
            }

            else -> {
                // Unrecognised typenames keep only __typename
                var __typename: String = typename
                while (true) {
                    // TypenameProbeFields is the list matched here. Only index 0 reads a value,
                    // and the first non-zero result ends the loop.
                    val _name = reader.selectName((TypenameProbeFields.FIELDS as List<String>))
                    if (_name != 0) break
                    // A later __typename key replaces the string from readTypename, the same way
                    // the seed is replaced in the named branches.
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                // Keeping the original typename string lets toJson write it back unchanged. For
                // example, an unlisted "TimelineFoo" node comes out as only its __typename, with
                // its other fields dropped.
                OtherValues(
                    __typename = __typename,
                )
            }
        }
    }

    /**
     * Branches are chosen by the runtime class of value, not by its __typename string. A value
     * that matches none of them writes no fields at all. Nullable fields are written through
     * nullable adapters, so a null comes out as an explicit JSON null instead of the key being
     * left out. Field order follows fromJson's branches.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TimelineData) {
        when (value) {
            is TimelineExcursions -> {
                // The stored __typename is written, not a constant, so the string that chose the
                // fromJson branch is reproduced. If the two disagree, reading the output back
                // picks the branch by the string.
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("excursions")
                // ListAdapter writes the elements in list order, and an empty list comes out as
                // [].
                ListAdapter(ActivityAdapter.obj()).toJson(writer, customScalarAdapters, value.excursions)
            }

            is TimelineOperationMessages -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("message")
                TextContentAdapter.obj().toJson(writer, customScalarAdapters, value.message)
            }

            is TimelineHotel -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("hotel")
                HotelAdapter.obj().toJson(writer, customScalarAdapters, value.hotel)
            }

            is TimelineExploreExcursions -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("encodedId")
                // When encodedId is null, its key is still written, with a JSON null value. On
                // reading back, that gives null, the same result as leaving the key out.
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.encodedId)

                writer.name("bookingNumber")
                StringAdapter.toJson(writer, customScalarAdapters, value.bookingNumber)

                writer.name("excursions")
                ListAdapter(ExcursionAdapter.obj()).toJson(writer, customScalarAdapters, value.excursions)
            }

            is TimelineFlight -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("flights")
                // The same FlightDetailsAdapter9 as in fromJson keeps the flight list's shape
                // consistent in both directions.
                ListAdapter(FlightDetailsAdapter9.obj()).toJson(writer, customScalarAdapters, value.flights)
            }

            is TimelineBidUpgrade -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("alreadyBid")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.alreadyBid)

                writer.name("type")
                StringAdapter.toJson(writer, customScalarAdapters, value.type)

                writer.name("bidUpgradeUrl")
                StringAdapter.toJson(writer, customScalarAdapters, value.bidUpgradeUrl)
            }

            is WelcomeSessions -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("welcomeSessions")
                ListAdapter(LocalizedLocationAdapter.obj()).toJson(writer, customScalarAdapters, value.welcomeSessions)
            }

            is FlexValues -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("category")
                // The enum is written as its rawValue string through writer.value, the inverse of
                // the lookup in fromJson. A category read as UNKNOWN__ is written with UNKNOWN__'s
                // own rawValue, not the string originally received.
                writer.value(value.category.rawValue)

                writer.name("changePhoneNumber")
                StringAdapter.toJson(writer, customScalarAdapters, value.changePhoneNumber)

                writer.name("changeTimeBefore")
                StringAdapter.toJson(writer, customScalarAdapters, value.changeTimeBefore)

                writer.name("transferPhoneNumber")
                StringAdapter.toJson(writer, customScalarAdapters, value.transferPhoneNumber)

                writer.name("transferTimeBefore")
                StringAdapter.toJson(writer, customScalarAdapters, value.transferTimeBefore)

                writer.name("cancelTimeBefore")
                StringAdapter.toJson(writer, customScalarAdapters, value.cancelTimeBefore)

                writer.name("cancelUrl")
                StringAdapter.toJson(writer, customScalarAdapters, value.cancelUrl)
            }

            is TimelineBoardingPasses -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("lastFlightArrivalAt")
                // A new UtcDateAdapter is built on each call to write the Timestamp. It does not
                // share code with the HashCombiner path used when reading.
                UtcDateAdapter().toJson(writer, customScalarAdapters, value.lastFlightArrivalAt)

                writer.name("boardingPasses")
                ListAdapter(BoardingPassAdapter.obj()).toJson(writer, customScalarAdapters, value.boardingPasses)
            }

            is TimelineCheckinFlight -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("isCompleted")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.isCompleted)

                writer.name("exitParams")
                StringAdapter.toJson(writer, customScalarAdapters, value.exitParams)

                writer.name("link")
                EligibilityAdapter.obj().toJson(writer, customScalarAdapters, value.link)
            }

            is TimelineExploreViatorExcursions -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("viatorCategory")
                // As with category, the rawValue of viatorCategory is written. An UNKNOWN__ entry
                // therefore cannot reproduce the unrecognised string it replaced.
                writer.value(value.viatorCategory.rawValue)

                writer.name("viatorUrl")
                StringAdapter.toJson(writer, customScalarAdapters, value.viatorUrl)
            }

            is TimelineBaggageDimensionValues -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("checkedBagMaxWeight")
                // The Double is written as a JSON number exactly as stored.
                DoubleAdapter.toJson(writer, customScalarAdapters, value.checkedBagMaxWeight)
            }

            is TimelineFlightMeal -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("inclusion")
                // The inclusion is written from ContentStatus's rawValue, which mirrors the lookup
                // used when reading.
                writer.value(value.inclusion.rawValue)
            }

            is TimelineTransferValues -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("transfer")
                TransferAdapter.obj().toJson(writer, customScalarAdapters, value.transfer)
            }

            is TimelinePrivoRa -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("privoRaUrl")
                StringAdapter.toJson(writer, customScalarAdapters, value.privoRaUrl)

                writer.name("departureAirportCode")
                StringAdapter.toJson(writer, customScalarAdapters, value.departureAirportCode)

                writer.name("arrivalAirportCode")
                StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
            }

            is TimelineTravelersValues -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("flightClass")
                // The same nullable() wrapper as in reading writes a null flightClass as JSON
                // null, so the key is always present in the output.
                FareAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.flightClass)

                writer.name("travelers")
                ListAdapter(PassengerAdapter.obj()).toJson(writer, customScalarAdapters, value.travelers)
            }

            is TimelineRecommandationValues -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("arrivalMonth")
                IntAdapter.toJson(writer, customScalarAdapters, value.arrivalMonth)

                writer.name("cityId")
                // The scalar adapter is fetched from customScalarAdapters again here. A registry
                // without a UUID adapter affects writing just as it affects reading.
                customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, value.cityId)

                writer.name("cityName")
                StringAdapter.toJson(writer, customScalarAdapters, value.cityName)

                writer.name("type")
                StringAdapter.toJson(writer, customScalarAdapters, value.type)
            }

            is LinkValues -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("url")
                // url and eligibilityReason may be null and are written as JSON null when they
                // are. isEligible always has a Boolean value.
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

                writer.name("isEligible")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.isEligible)

                writer.name("eligibilityReason")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.eligibilityReason)
            }

            is TimelineTravelNoticesValues -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, value.name)

                writer.name("variables")
                // The variables object is delegated to TravelNoticesVariablesAdapter through
                // obj(), matching how it is read.
                TravelNoticesVariablesAdapter.obj().toJson(writer, customScalarAdapters, value.variables)
            }

            is OtherValues -> {
                // OtherValues carries nothing but its typename, so this writes a single field,
                // whatever extra keys the node had when it was read.
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            }
        }
    }
}
