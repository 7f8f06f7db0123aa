/*
 * Converts one flight-details object between JSON and its generated model class by implementing
 * Apollo's Adapter. fromJson matches each incoming key to its index in FIELD_NAMES and stores the
 * value in a nullable local. It then builds the model, calling missingField for every required
 * value that is still null. toJson writes the same 35 fields back in the same order. Several of
 * its helper calls write a value and then the next field's name, so the write order is fixed. The
 * nested rescheduled flight and the diversion list are handled by FlightDetailsAdapter8 and
 * FlightModelAdapter.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.FlightFragment
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import util.HashCombiner
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter

/**
 * A stateless singleton: both methods work only on their arguments and the read-only FIELD_NAMES
 * list, so one instance serves every call.
 */
object FlightDetailsAdapter9 : Adapter<FlightFragment.Data.Node.TripDetails.Flight.TimelineFlight.FlightDetails> {
    /**
     * The position of each name is the number that selectName returns and that the when branches
     * in fromJson match on. For example, "departureCity" sits at index 7 and lands in branch 7.
     * Inserting or reordering a name shifts every later index, so the branches must be renumbered
     * with it.
     */
    val FIELD_NAMES = listOf(
      "__typename",
      "aircraftType",
      "departureCountryCode",
      "arrivalCountryCode",
      "operatingCarrierName",
      "operatingCarrier",
      "departureAirportCode",
      "departureCity",
      "scheduledDepartureAt",
      "estimatedDepartureAt",
      "actualDepartureAt",
      "arrivalAirportCode",
      "durationInMinutes",
      "arrivalCity",
      "scheduledArrivalAt",
      "estimatedArrivalAt",
      "actualArrivalAt",
      "arrivalStatus",
      "delayReasonText",
      "delayAtArrivalInMinutes",
      "departureStatus",
      "isCancelled",
      "isPrepose",
      "isCodeShare",
      "flightDesignator",
      "updatedAt",
      "isReturnFlight",
      "arrivalCityEnglish",
      "departureGate",
      "departureTerminal",
      "arrivalGate",
      "arrivalTerminal",
      "totalDelayAtArrivalInMinutes",
      "rescheduledFlight",
      "diversionFlights"
    )

    /**
     * Reads one JSON object field by field in whatever order the keys arrive, then checks for
     * required fields only after the whole object has been consumed.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): FlightFragment.Data.Node.TripDetails.Flight.TimelineFlight.FlightDetails {
      // Every local starts as null, so a null left after the loop means the key never appeared or,
      // for the nullable adapters, arrived as JSON null.
      var __typename: String? = null
      var aircraftType: String? = null
      var departureCountryCode: String? = null
      var arrivalCountryCode: String? = null
      var operatingCarrierName: String? = null
      var operatingCarrier: String? = null
      var departureAirportCode: String? = null
      var departureCity: String? = null
      var scheduledDepartureAt: Timestamp? = null
      var estimatedDepartureAt: Timestamp? = null
      var actualDepartureAt: Timestamp? = null
      var arrivalAirportCode: String? = null
      var durationInMinutes: Int? = null
      var arrivalCity: String? = null
      var scheduledArrivalAt: Timestamp? = null
      var estimatedArrivalAt: Timestamp? = null
      var actualArrivalAt: Timestamp? = null
      var arrivalStatus: FlightStatus? = null
      var delayReasonText: String? = null
      var delayAtArrivalInMinutes: Int? = null
      var departureStatus: FlightStatus? = null
      var isCancelled: Boolean? = null
      var isPrepose: Boolean? = null
      var isCodeShare: Boolean? = null
      var flightDesignator: String? = null
      var updatedAt: Timestamp2? = null
      var isReturnFlight: Boolean? = null
      var arrivalCityEnglish: String? = null
      var departureGate: String? = null
      var departureTerminal: String? = null
      var arrivalGate: String? = null
      var arrivalTerminal: String? = null
      var totalDelayAtArrivalInMinutes: Int? = null
      var rescheduledFlight: FlightFragment.Data.Node.TripDetails.Flight.TimelineFlight.FlightDetails.FlightDetails? = null
      var diversionFlights: List<FlightFragment.Data.Node.TripDetails.Flight.TimelineFlight.FlightDetails.FlightModel>? = null

      // Each pass reads one key and its value. Any result from selectName other than 0 to 34 ends
      // the loop and leads to construction.
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // __typename is required, so a null left here makes construction fail through
          // missingField.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The fields read through NullableStringAdapter are the same ones left without a null check in the
          // constructor below. Keep the adapter choice and the nullability in step.
          1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only the scheduled time is wrapped directly in Timestamp via
          // HashCombiner.readTimestampValue, and it is the only one of the three departure times
          // checked as required. The estimated and actual times go through
          // AdapterHelpers.readAnyValueDefault and may stay null.
          8 -> scheduledDepartureAt = Timestamp(HashCombiner.readTimestampValue(reader, customScalarAdapters))
          9 -> estimatedDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters)
          10 -> actualDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters)
          11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter gives a non-null Int, and durationInMinutes is checked as required below.
          12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
          13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> scheduledArrivalAt = Timestamp(HashCombiner.readTimestampValue(reader, customScalarAdapters))
          15 -> estimatedArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters)
          16 -> actualArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters)
          17 -> {
            // A JSON null here makes the non-null assertion throw NullPointerException, before the
            // missingField check is ever reached.
            val rawValue = reader.nextString()!!
            // This is a linear search over all enum entries. A status string that matches no
            // rawValue becomes FlightStatus.UNKNOWN__ instead of failing, so newer server values
            // still parse.
            arrivalStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
          }
          // The delay reason is optional, while the minute count read next is required.
          18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
          20 -> {
            val rawValue = reader.nextString()!!
            // Follows the same UNKNOWN__ rule as arrivalStatus. A JSON null likewise throws on the
            // non-null assertion.
            departureStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
          }
          // isCancelled, isPrepose and isCodeShare are all read as non-null and all checked as
          // required.
          21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
          23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
          24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
          // updatedAt uses AdapterHelpers.readAnyValue, not the Default variant used for the
          // estimated and actual times. It yields a Timestamp2 that goes into the model without a
          // null check.
          25 -> updatedAt = AdapterHelpers.readAnyValue(reader, customScalarAdapters)
          // isReturnFlight uses NullableBooleanAdapter, unlike the other booleans, and is the only boolean
          // passed on without a null check.
          26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
          // The two gate and two terminal fields are all optional and pass through as read.
          28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This total delay is required, just like delayAtArrivalInMinutes.
          32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
          // The same FlightDetailsAdapter8.obj().nullable() chain is used in toJson. Change
          // both together.
          33 -> rescheduledFlight = FlightDetailsAdapter8.obj().nullable().fromJson(reader, customScalarAdapters)
          // Read through HashCombiner.readList but written with ListAdapter. Both wrap
          // FlightModelAdapter.obj(), and the two must stay matched.
          34 -> diversionFlights = HashCombiner.readList(FlightModelAdapter.obj(), reader, customScalarAdapters)
          else -> break
        }
      }

      // Named arguments are evaluated top to bottom, and missingField returns Nothing, so it
      // throws. The first absent required field therefore decides the error. For example, JSON
      // lacking both departureCity and arrivalCity reports departureCity.
      return FlightFragment.Data.Node.TripDetails.Flight.TimelineFlight.FlightDetails(
        __typename = __typename ?: missingField(reader, "__typename"),
        aircraftType = aircraftType,
        departureCountryCode = departureCountryCode ?: missingField(reader, "departureCountryCode"),
        arrivalCountryCode = arrivalCountryCode ?: missingField(reader, "arrivalCountryCode"),
        operatingCarrierName = operatingCarrierName ?: missingField(reader, "operatingCarrierName"),
        operatingCarrier = operatingCarrier ?: missingField(reader, "operatingCarrier"),
        departureAirportCode = departureAirportCode ?: missingField(reader, "departureAirportCode"),
        departureCity = departureCity ?: missingField(reader, "departureCity"),
        scheduledDepartureAt = scheduledDepartureAt ?: missingField(reader, "scheduledDepartureAt"),
        estimatedDepartureAt = estimatedDepartureAt,
        actualDepartureAt = actualDepartureAt,
        arrivalAirportCode = arrivalAirportCode ?: missingField(reader, "arrivalAirportCode"),
        durationInMinutes = durationInMinutes ?: missingField(reader, "durationInMinutes"),
        arrivalCity = arrivalCity ?: missingField(reader, "arrivalCity"),
        scheduledArrivalAt = scheduledArrivalAt ?: missingField(reader, "scheduledArrivalAt"),
        estimatedArrivalAt = estimatedArrivalAt,
        actualArrivalAt = actualArrivalAt,
        arrivalStatus = arrivalStatus ?: missingField(reader, "arrivalStatus"),
        delayReasonText = delayReasonText,
        delayAtArrivalInMinutes = delayAtArrivalInMinutes ?: missingField(reader, "delayAtArrivalInMinutes"),
        departureStatus = departureStatus ?: missingField(reader, "departureStatus"),
        isCancelled = isCancelled ?: missingField(reader, "isCancelled"),
        isPrepose = isPrepose ?: missingField(reader, "isPrepose"),
        isCodeShare = isCodeShare ?: missingField(reader, "isCodeShare"),
        flightDesignator = flightDesignator ?: missingField(reader, "flightDesignator"),
        updatedAt = updatedAt,
        isReturnFlight = isReturnFlight,
        arrivalCityEnglish = arrivalCityEnglish ?: missingField(reader, "arrivalCityEnglish"),
        departureGate = departureGate,
        departureTerminal = departureTerminal,
        arrivalGate = arrivalGate,
        arrivalTerminal = arrivalTerminal,
        totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: missingField(reader, "totalDelayAtArrivalInMinutes"),
        rescheduledFlight = rescheduledFlight,
        diversionFlights = diversionFlights ?: missingField(reader, "diversionFlights")
      )
    }

    /**
     * Writes the fields in the same order as FIELD_NAMES. Helper calls that take a trailing name
     * string write the name of the following field, so that field has no writer.name call of its
     * own.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FlightFragment.Data.Node.TripDetails.Flight.TimelineFlight.FlightDetails,
    ) {
      // __typename is written first, matching index 0 on the read side.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("aircraftType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.aircraftType)
      writer.name("departureCountryCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.departureCountryCode)
      writer.name("arrivalCountryCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCountryCode)
      writer.name("operatingCarrierName")
      StringAdapter.toJson(writer, customScalarAdapters, value.operatingCarrierName)
      writer.name("operatingCarrier")
      StringAdapter.toJson(writer, customScalarAdapters, value.operatingCarrier)
      writer.name("departureAirportCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.departureAirportCode)
      writer.name("departureCity")
      // This helper gets "scheduledDepartureAt" as its trailing name. Moving or removing the next
      // field means changing this argument too.
      AdapterHelpers.writeValueAndName(StringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
      // Argument evaluation order fixes the write order. The inner call runs first and writes
      // scheduledDepartureAt plus the name "estimatedDepartureAt". The outer call writes
      // estimatedDepartureAt plus "actualDepartureAt", and the adapter it returns writes
      // actualDepartureAt.
      HashCombiner.writeChainedAndName(
        AdapterHelpers.writeTimestampAndName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
        writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
      ).toJson(writer, customScalarAdapters, value.actualDepartureAt)
      writer.name("arrivalAirportCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
      writer.name("durationInMinutes")
      // Writes durationInMinutes and the name "arrivalCity". The next line then writes the
      // arrivalCity value and the name "scheduledArrivalAt".
      AdapterHelpers.writeIntAndName(value.durationInMinutes, IntAdapter, writer, customScalarAdapters, "arrivalCity")
      AdapterHelpers.writeValueAndName(StringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
      // Mirrors the departure chain: the scheduled, estimated and actual arrival times are written
      // in that order.
      HashCombiner.writeChainedAndName(
        AdapterHelpers.writeTimestampAndName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
        writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
      ).toJson(writer, customScalarAdapters, value.actualArrivalAt)
      writer.name("arrivalStatus")
      // An enum is written as its rawValue string. A status read as UNKNOWN__ is written back as
      // UNKNOWN__'s rawValue, not as the string originally received, because fromJson does not
      // keep that string.
      writer.value(value.arrivalStatus.rawValue)
      writer.name("delayReasonText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
      writer.name("delayAtArrivalInMinutes")
      // This helper writes the delay and then the name "departureStatus". The status value follows
      // directly on the next line with no name call of its own.
      AdapterHelpers.writeIntAndName(value.delayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "departureStatus")
      writer.value(value.departureStatus.rawValue)
      writer.name("isCancelled")
      // Each boolean call writes its flag and then the next name, chaining isCancelled, isPrepose,
      // isCodeShare and "flightDesignator".
      HashCombiner.writeBooleanAndName(value.isCancelled, BooleanAdapter, writer, customScalarAdapters, "isPrepose")
      HashCombiner.writeBooleanAndName(value.isPrepose, BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
      HashCombiner.writeBooleanAndName(value.isCodeShare, BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
      // Writes flightDesignator and the name "updatedAt". The returned adapter then writes the
      // updatedAt value.
      HashCombiner.writeStringAndName(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
        .toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("isReturnFlight")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isReturnFlight)
      writer.name("arrivalCityEnglish")
      StringAdapter.toJson(writer, customScalarAdapters, value.arrivalCityEnglish)
      writer.name("departureGate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.departureGate)
      writer.name("departureTerminal")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.departureTerminal)
      writer.name("arrivalGate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalGate)
      writer.name("arrivalTerminal")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.arrivalTerminal)
      writer.name("totalDelayAtArrivalInMinutes")
      // This helper also writes the name "rescheduledFlight", which is why no writer.name call
      // comes before the next line.
      AdapterHelpers.writeIntAndName(value.totalDelayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "rescheduledFlight")
      // The nullable wrapper lets an absent rescheduled flight be written as null rather than
      // failing.
      FlightDetailsAdapter8.obj().nullable().toJson(writer, customScalarAdapters, value.rescheduledFlight)
      writer.name("diversionFlights")
      // diversionFlights is non-null in the model, so it is always written as a JSON array, which
      // may be empty.
      ListAdapter(FlightModelAdapter.obj()).toJson(writer, customScalarAdapters, value.diversionFlights)
    }
}
