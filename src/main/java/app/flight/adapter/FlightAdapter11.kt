/*
 * Decodes and encodes FlightData, the flight record of the booking query, in two shapes. The outer
 * adapter handles 33 keys. The nested RescheduledFlightAdapter handles the same keys plus
 * rescheduledFlight, and hands that value back to the outer adapter through the
 * NextRescheduledFlightAdapter alias. Reading fills one nullable local per key, then calls
 * missingField for each key that must be present but is still null, so an absent required key ends
 * decoding with an exception. Writing emits keys in RESPONSE_NAMES order, partly through chained
 * helpers that also write the name of the following key, so those calls must stay in sequence.
 */
package app.flight.adapter

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import flight.BookingQuery.Data.Trip.Booking.FlightData
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import util.HashCombiner
import flight.BookingQuery.Data.Trip.Booking.FlightData as RescheduledFlight
import app.flight.adapter.FlightAdapter11 as NextRescheduledFlightAdapter

/**
 * Keeps no per-call state: all decoding state lives in fromJson's locals. The single object
 * therefore serves every caller, including the nested adapter below, which reuses it for
 * rescheduled flights.
 */
object FlightAdapter11 : Adapter<FlightData> {
    /**
     * The index in this list is the branch number in fromJson: "__typename" is 0, "departureCity"
     * is 7 and "totalDelayAtArrivalInMinutes" is 32. Inserting a name shifts every later index,
     * and the when branches must be renumbered to match.
     */
    private val RESPONSE_NAMES = listOf(
        "__typename", "aircraftType", "departureCountryCode", "arrivalCountryCode", "operatingCarrierName",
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
        "totalDelayAtArrivalInMinutes"
    )

    /**
     * Expects the reader to be positioned inside an already-opened object, since it never calls
     * beginObject or endObject. It returns once selectName gives a position that has no branch.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FlightData {
        // Every local starts as null, so the checks after the loop can tell which keys never
        // arrived. Keys read with a Nullable adapter may also end as null because the JSON held
        // null.
        var typename: String? = null
        var aircraftType: String? = null
        var departureCountryCode: String? = null
        var arrivalCountryCode: String? = null
        var operatingCarrierName: String? = null
        var operatingCarrier: String? = null
        var departureAirportCode: String? = null
        var departureCity: String? = null
        var scheduledDepartureAt: app.ui.Timestamp? = null
        var estimatedDepartureAt: app.ui.Timestamp? = null
        var actualDepartureAt: app.ui.Timestamp? = null
        var arrivalAirportCode: String? = null
        var durationInMinutes: Int? = null
        var arrivalCity: String? = null
        var scheduledArrivalAt: app.ui.Timestamp? = null
        var estimatedArrivalAt: app.ui.Timestamp? = null
        var actualArrivalAt: app.ui.Timestamp? = null
        // Both statuses are decoded by hand in branches 17 and 20 rather than through an adapter.
        var arrivalStatus: FlightStatus? = null
        var delayReasonText: String? = null
        var delayAtArrivalInMinutes: Int? = null
        var departureStatus: FlightStatus? = null
        var isCancelled: Boolean? = null
        var isPrepose: Boolean? = null
        var isCodeShare: Boolean? = null
        var flightDesignator: String? = null
        // updatedAt is the only field of type Timestamp2, and it is read by a different
        // ParserUtils call than the other optional times.
        var updatedAt: app.ui.Timestamp2? = null
        var isReturnFlight: Boolean? = null
        var arrivalCityEnglish: String? = null
        var departureGate: String? = null
        var departureTerminal: String? = null
        var arrivalGate: String? = null
        var arrivalTerminal: String? = null
        var totalDelayAtArrivalInMinutes: Int? = null

        // Each pass consumes one key and its value. A key that appears twice overwrites the
        // earlier value. The loop ends on the first position outside 0 to 32.
        while (true) {
            // selectName gives the current key's position in RESPONSE_NAMES. For example,
            // "durationInMinutes" gives 12, and branch 12 reads it with IntAdapter.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // aircraftType uses NullableStringAdapter, as do branches 18 and 28 to 31, so JSON
                // null is accepted there. The other strings use StringAdapter and must hold a
                // string.
                1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
                // The scheduled times are required. Here, the value read by
                // HashCombiner.readDoubleValue is wrapped into a Timestamp.
                8 -> scheduledDepartureAt = Timestamp(HashCombiner.readDoubleValue(reader, customScalarAdapters))
                // The estimated and actual times in branches 9, 10, 15 and 16 come back from
                // ParserUtils.readAnyValueDefault already assignable to Timestamp?, with no
                // wrapping, and may stay null.
                9 -> estimatedDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters)
                10 -> actualDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters)
                11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
                14 -> scheduledArrivalAt = Timestamp(HashCombiner.readDoubleValue(reader, customScalarAdapters))
                15 -> estimatedArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters)
                16 -> actualArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters)
                17 -> {
                    // nextString()!! throws if the value is JSON null, so a null status fails here
                    // instead of becoming UNKNOWN__.
                    val rawValue = reader.nextString()!!
                    // Compares the string with each FlightStatus entry's value. A string equal to
                    // none of them becomes UNKNOWN__, so an unrecognised status still decodes.
                    arrivalStatus = FlightStatus.entries.firstOrNull { it.value == rawValue } ?: FlightStatus.UNKNOWN__
                }
                // delayReasonText may be null, while delayAtArrivalInMinutes in the next branch is
                // required and read with IntAdapter.
                18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                20 -> {
                    val rawValue = reader.nextString()!!
                    departureStatus = FlightStatus.entries.firstOrNull { it.value == rawValue } ?: FlightStatus.UNKNOWN__
                }
                // The flags in branches 21 to 23 are required booleans. Only isReturnFlight in
                // branch 26 uses the nullable boolean adapter.
                21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
                23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
                24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
                // updatedAt is not checked after the loop, so an absent key leaves it null.
                25 -> updatedAt = ParserUtils.readAnyValue(reader, customScalarAdapters)
                // isReturnFlight is not checked below either, so JSON null and an absent key both
                // give null.
                26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
                28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Branch 32 is the last name in this list. This adapter has no branch for
                // rescheduledFlight, which only the nested adapter reads.
                32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField never returns, so each check either throws with the key's name or lets the
        // compiler treat that local as non-null for the constructor. The checks run in this order,
        // so when several keys are absent the first one listed here is the one reported.
        if (typename == null) missingField(reader, "__typename")
        if (departureCountryCode == null) missingField(reader, "departureCountryCode")
        if (arrivalCountryCode == null) missingField(reader, "arrivalCountryCode")
        if (operatingCarrierName == null) missingField(reader, "operatingCarrierName")
        if (operatingCarrier == null) missingField(reader, "operatingCarrier")
        if (departureAirportCode == null) missingField(reader, "departureAirportCode")
        if (departureCity == null) missingField(reader, "departureCity")
        // Only the scheduled times are checked. The estimated and actual times may reach the
        // constructor as null.
        if (scheduledDepartureAt == null) missingField(reader, "scheduledDepartureAt")
        if (arrivalAirportCode == null) missingField(reader, "arrivalAirportCode")
        if (durationInMinutes == null) missingField(reader, "durationInMinutes")
        if (arrivalCity == null) missingField(reader, "arrivalCity")
        if (scheduledArrivalAt == null) missingField(reader, "scheduledArrivalAt")
        // A status can only be null here if its key never appeared. A present value always yields
        // an entry or UNKNOWN__, or throws on JSON null.
        if (arrivalStatus == null) missingField(reader, "arrivalStatus")
        if (delayAtArrivalInMinutes == null) missingField(reader, "delayAtArrivalInMinutes")
        if (departureStatus == null) missingField(reader, "departureStatus")
        if (isCancelled == null) missingField(reader, "isCancelled")
        if (isPrepose == null) missingField(reader, "isPrepose")
        if (isCodeShare == null) missingField(reader, "isCodeShare")
        if (flightDesignator == null) missingField(reader, "flightDesignator")
        if (arrivalCityEnglish == null) missingField(reader, "arrivalCityEnglish")
        // The keys not checked here are optional and pass through as null when absent:
        // aircraftType, the four estimated and actual times, delayReasonText, updatedAt,
        // isReturnFlight, and the two gates and two terminals.
        if (totalDelayAtArrivalInMinutes == null) missingField(reader, "totalDelayAtArrivalInMinutes")

        // Named arguments make the order here irrelevant. Only the order of RESPONSE_NAMES is tied
        // to the branch numbers.
        return FlightData(
            __typename = typename,
            aircraftType = aircraftType,
            departureCountryCode = departureCountryCode,
            arrivalCountryCode = arrivalCountryCode,
            operatingCarrierName = operatingCarrierName,
            operatingCarrier = operatingCarrier,
            departureAirportCode = departureAirportCode,
            departureCity = departureCity,
            scheduledDepartureAt = scheduledDepartureAt,
            estimatedDepartureAt = estimatedDepartureAt,
            actualDepartureAt = actualDepartureAt,
            arrivalAirportCode = arrivalAirportCode,
            durationInMinutes = durationInMinutes,
            arrivalCity = arrivalCity,
            scheduledArrivalAt = scheduledArrivalAt,
            estimatedArrivalAt = estimatedArrivalAt,
            actualArrivalAt = actualArrivalAt,
            arrivalStatus = arrivalStatus,
            delayReasonText = delayReasonText,
            delayAtArrivalInMinutes = delayAtArrivalInMinutes,
            departureStatus = departureStatus,
            isCancelled = isCancelled,
            isPrepose = isPrepose,
            isCodeShare = isCodeShare,
            flightDesignator = flightDesignator,
            updatedAt = updatedAt,
            isReturnFlight = isReturnFlight,
            arrivalCityEnglish = arrivalCityEnglish,
            departureGate = departureGate,
            departureTerminal = departureTerminal,
            arrivalGate = arrivalGate,
            arrivalTerminal = arrivalTerminal,
            totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes
        )
    }

    /**
     * Writes the members of one flight object, without opening or closing it, in the same key
     * order as RESPONSE_NAMES.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FlightData
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // aircraftType may be null, so it goes through NullableStringAdapter, which writes JSON
        // null for it.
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

        // The write helpers emit a field's value and then the name of the field that follows it.
        writer.name("departureCity")
        // No name call appears for scheduledDepartureAt, estimatedDepartureAt or
        // actualDepartureAt. Each of those names is passed as the last argument of the call before
        // it, so these calls cannot be reordered or split without the keys falling out of step.
        ParserUtils.writeStringField(StringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
        // The result of writeDoubleField is the first argument here. The object this call returns
        // is then used as the adapter whose toJson writes actualDepartureAt.
        HashCombiner.writeValueAndNextName(
            ParserUtils.writeDoubleField(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
            writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
        ).toJson(writer, customScalarAdapters, value.actualDepartureAt)

        // After the chain above, writing returns to the plain pattern of a name followed by a
        // value.
        writer.name("arrivalAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)

        writer.name("durationInMinutes")
        // writeIntField is also handed "arrivalCity", so arrivalCity gets no name call of its own
        // before the next line writes its value.
        ParserUtils.writeIntField(value.durationInMinutes, IntAdapter, writer, customScalarAdapters, "arrivalCity")
        // This follows the same chain as the departure side: arrivalCity's value, then the
        // scheduledArrivalAt name, and so on through actualArrivalAt.
        ParserUtils.writeStringField(StringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
        HashCombiner.writeValueAndNextName(
            ParserUtils.writeDoubleField(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
            writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
        ).toJson(writer, customScalarAdapters, value.actualArrivalAt)

        writer.name("arrivalStatus")
        // The status is written as its value string, the same string fromJson compares against. A
        // decoded status written back keeps its original text, unless it arrived unrecognised and
        // became UNKNOWN__.
        writer.value(value.arrivalStatus.value)

        writer.name("delayReasonText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)

        writer.name("delayAtArrivalInMinutes")
        // This call is handed "departureStatus" as the next name, so the following line writes
        // only the status value.
        ParserUtils.writeIntField(value.delayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "departureStatus")
        writer.value(value.departureStatus.value)

        writer.name("isCancelled")
        // The three booleans chain the same way. Each writes its value and then the name of the
        // next key, ending with "flightDesignator".
        HashCombiner.writeBooleanField(value.isCancelled, BooleanAdapter, writer, customScalarAdapters, "isPrepose")
        HashCombiner.writeBooleanField(value.isPrepose, BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
        HashCombiner.writeBooleanField(value.isCodeShare, BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
        // writeStringAndNextName writes flightDesignator and the "updatedAt" name, then returns
        // the adapter whose toJson writes updatedAt's value.
        HashCombiner.writeStringAndNextName(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
            .toJson(writer, customScalarAdapters, value.updatedAt)

        // The remaining keys are written pair by pair, with no chaining.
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
        // totalDelayAtArrivalInMinutes is last in this adapter's list, so plain IntAdapter is used
        // and no following name is written. The nested adapter instead chains this value into
        // "rescheduledFlight".
        IntAdapter.toJson(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)
    }

    /**
     * Adapter for the same FlightData type, since RescheduledFlight is an import alias of it, with
     * one extra key: rescheduledFlight at index 33. It has the same key order and the same
     * required keys as the outer adapter, but reaches them through differently named helpers.
     */
    object RescheduledFlightAdapter : Adapter<RescheduledFlight> {
      /**
       * Indices 0 to 32 match the outer list exactly and 33 is rescheduledFlight, so the branch
       * numbers below mean the same as in the outer fromJson.
       */
      val RESPONSE_NAMES: List<String> = listOf(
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
          "rescheduledFlight"
      )

      /**
       * Reads one flight's members from an already-opened object, as the outer fromJson does, plus
       * the extra rescheduledFlight branch.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RescheduledFlight {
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
        // rescheduledFlight is the only local typed as the whole model. It holds the nested flight
        // decoded in branch 33.
        var rescheduledFlight: RescheduledFlight? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
            4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
            5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
            6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
            7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
            // The required scheduled times are built from HashCombiner.readTimestampValue. The
            // estimated and actual times come from AdapterHelpers.readNullableTimestamp and may
            // stay null.
            8 -> scheduledDepartureAt = Timestamp(HashCombiner.readTimestampValue(reader, customScalarAdapters))
            9 -> estimatedDepartureAt = AdapterHelpers.readNullableTimestamp(reader, customScalarAdapters)
            10 -> actualDepartureAt = AdapterHelpers.readNullableTimestamp(reader, customScalarAdapters)
            11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
            12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
            13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
            14 -> scheduledArrivalAt = Timestamp(HashCombiner.readTimestampValue(reader, customScalarAdapters))
            15 -> estimatedArrivalAt = AdapterHelpers.readNullableTimestamp(reader, customScalarAdapters)
            16 -> actualArrivalAt = AdapterHelpers.readNullableTimestamp(reader, customScalarAdapters)
            // This is the same lookup as the outer adapter, but it matches on rawValue. A JSON
            // null still throws through !!, and an unmatched string becomes UNKNOWN__.
            17 -> arrivalStatus = reader.nextString()!!.let { rawValue -> FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__ }
            18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
            20 -> departureStatus = reader.nextString()!!.let { rawValue -> FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__ }
            21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
            22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
            23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
            24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
            // updatedAt is read as a nullable Timestamp2 and is not checked below.
            25 -> updatedAt = AdapterHelpers.readNullableTimestamp2(reader, customScalarAdapters)
            26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
            28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
            // The nested flight is read by FlightAdapter11 under its alias. obj() opens and closes
            // the nested object, and nullable() turns a JSON null into null. That adapter's name
            // list has no branch for rescheduledFlight.
            33 -> rescheduledFlight = NextRescheduledFlightAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Each call below throws for a missing required field
        if (__typename == null) {
          missingField(reader, "__typename")
        }
        if (departureCountryCode == null) {
          missingField(reader, "departureCountryCode")
        }
        if (arrivalCountryCode == null) {
          missingField(reader, "arrivalCountryCode")
        }
        if (operatingCarrierName == null) {
          missingField(reader, "operatingCarrierName")
        }
        if (operatingCarrier == null) {
          missingField(reader, "operatingCarrier")
        }
        if (departureAirportCode == null) {
          missingField(reader, "departureAirportCode")
        }
        if (departureCity == null) {
          missingField(reader, "departureCity")
        }
        if (scheduledDepartureAt == null) {
          missingField(reader, "scheduledDepartureAt")
        }
        if (arrivalAirportCode == null) {
          missingField(reader, "arrivalAirportCode")
        }
        if (durationInMinutes == null) {
          missingField(reader, "durationInMinutes")
        }
        if (arrivalCity == null) {
          missingField(reader, "arrivalCity")
        }
        if (scheduledArrivalAt == null) {
          missingField(reader, "scheduledArrivalAt")
        }
        if (arrivalStatus == null) {
          missingField(reader, "arrivalStatus")
        }
        if (delayAtArrivalInMinutes == null) {
          missingField(reader, "delayAtArrivalInMinutes")
        }
        if (departureStatus == null) {
          missingField(reader, "departureStatus")
        }
        if (isCancelled == null) {
          missingField(reader, "isCancelled")
        }
        if (isPrepose == null) {
          missingField(reader, "isPrepose")
        }
        if (isCodeShare == null) {
          missingField(reader, "isCodeShare")
        }
        if (flightDesignator == null) {
          missingField(reader, "flightDesignator")
        }
        if (arrivalCityEnglish == null) {
          missingField(reader, "arrivalCityEnglish")
        }
        if (totalDelayAtArrivalInMinutes == null) {
          missingField(reader, "totalDelayAtArrivalInMinutes")
        }
        // rescheduledFlight has no check, so an absent key and a JSON null both leave it null.
        return RescheduledFlight(
          __typename = __typename,
          aircraftType = aircraftType,
          departureCountryCode = departureCountryCode,
          arrivalCountryCode = arrivalCountryCode,
          operatingCarrierName = operatingCarrierName,
          operatingCarrier = operatingCarrier,
          departureAirportCode = departureAirportCode,
          departureCity = departureCity,
          scheduledDepartureAt = scheduledDepartureAt,
          estimatedDepartureAt = estimatedDepartureAt,
          actualDepartureAt = actualDepartureAt,
          arrivalAirportCode = arrivalAirportCode,
          durationInMinutes = durationInMinutes,
          arrivalCity = arrivalCity,
          scheduledArrivalAt = scheduledArrivalAt,
          estimatedArrivalAt = estimatedArrivalAt,
          actualArrivalAt = actualArrivalAt,
          arrivalStatus = arrivalStatus,
          delayReasonText = delayReasonText,
          delayAtArrivalInMinutes = delayAtArrivalInMinutes,
          departureStatus = departureStatus,
          isCancelled = isCancelled,
          isPrepose = isPrepose,
          isCodeShare = isCodeShare,
          flightDesignator = flightDesignator,
          updatedAt = updatedAt,
          isReturnFlight = isReturnFlight,
          arrivalCityEnglish = arrivalCityEnglish,
          departureGate = departureGate,
          departureTerminal = departureTerminal,
          arrivalGate = arrivalGate,
          arrivalTerminal = arrivalTerminal,
          totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes,
          rescheduledFlight = rescheduledFlight
        )
      }

      /**
       * Writes the same keys as the outer toJson in list order, then rescheduledFlight last.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RescheduledFlight) {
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
        // The helpers write a value and then the name of the following field
        AdapterHelpers.writeValueAndName(StringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
        // The result of writeTimestampAndName feeds writeValueThenName, and the toJson of the
        // object it returns writes actualDepartureAt. None of the scheduled, estimated or actual
        // departure keys get a name call of their own.
        HashCombiner.writeValueThenName(
            AdapterHelpers.writeTimestampAndName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
            writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
        ).toJson(writer, customScalarAdapters, value.actualDepartureAt)
        writer.name("arrivalAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.name("durationInMinutes")
        // This call also writes the "arrivalCity" name, which is why the next line writes
        // arrivalCity's value with no name call before it.
        AdapterHelpers.writeIntAndName(value.durationInMinutes, IntAdapter, writer, customScalarAdapters, "arrivalCity")
        AdapterHelpers.writeValueAndName(StringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
        HashCombiner.writeValueThenName(
            AdapterHelpers.writeTimestampAndName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
            writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
        ).toJson(writer, customScalarAdapters, value.actualArrivalAt)
        writer.name("arrivalStatus")
        // The status is written from rawValue, the property this adapter's fromJson matches
        // against.
        writer.value(value.arrivalStatus.rawValue)
        writer.name("delayReasonText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)
        writer.name("delayAtArrivalInMinutes")
        // This call is handed "departureStatus", so the next line writes just the status string.
        AdapterHelpers.writeIntAndName(value.delayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "departureStatus")
        writer.value(value.departureStatus.rawValue)
        writer.name("isCancelled")
        // Each boolean call writes its value and the next key's name, chaining isCancelled,
        // isPrepose and isCodeShare into flightDesignator.
        HashCombiner.writeBooleanAndName(value.isCancelled, BooleanAdapter, writer, customScalarAdapters, "isPrepose")
        HashCombiner.writeBooleanAndName(value.isPrepose, BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
        HashCombiner.writeBooleanAndName(value.isCodeShare, BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
        // Writes flightDesignator and the "updatedAt" name, then returns the adapter that writes
        // updatedAt's value.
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
        // Unlike in the outer adapter, this call also writes the "rescheduledFlight" name, since
        // that key follows here.
        AdapterHelpers.writeIntAndName(value.totalDelayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "rescheduledFlight")
        // obj() writes braces around the nested flight, and nullable() writes JSON null when there
        // is no nested flight. FlightAdapter11 writes the nested members without a
        // rescheduledFlight key.
        NextRescheduledFlightAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.rescheduledFlight)
      }
    }
}
