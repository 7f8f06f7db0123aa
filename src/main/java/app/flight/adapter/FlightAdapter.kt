/*
 * Converts flight-status records from a designator search between JSON and model objects, in both
 * directions, for the Apollo client. The outer adapter handles a rescheduled flight nested under a
 * diversion. The inner AlternativeAdapter handles the search Result itself, which carries the same
 * 33 fields plus a nullable rescheduled flight and a required list of diversion flights. Each
 * fromJson gathers values into nullable locals, using the index that selectName returns from a
 * name list, then builds the model and throws through missingField for any required field it never
 * saw. Each toJson writes the fields back in that same list order, partly through chained
 * HashCombiner helpers.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import util.HashCombiner as AdapterSupport
import util.HashCombiner as AdapterHelpers
import app.ui.Timestamp
import app.ui.Timestamp2
import app.models.types.FlightStatus
import app.flight3.FlightStatusByFlightDesignatorQuery.Data.SearchFlightStatusFlightsByFlightDesignator.Result as Alternative
import app.flight3.FlightStatusByFlightDesignatorQuery.Data.SearchFlightStatusFlightsByFlightDesignator.Result.RescheduledFlight
import app.ui.DateTime
import util.HashCombiner

/**
 * Stateless singleton whose only data is the constant RESPONSE_NAMES, so one instance serves every
 * call. Neither method opens or closes the JSON object, so the caller must already be positioned
 * inside it, which is what wrapping with obj() provides.
 */
object FlightAdapter : Adapter<app.flight3.FlightStatusByFlightDesignatorQuery.Data.SearchFlightStatusFlightsByFlightDesignator.Result.DiversionFlight.RescheduledFlight> {
    /**
     * Reads one object's fields in any order. Each pass of the loop asks selectName for the index
     * of the next key and stores the value in the matching local. Any index without a branch ends
     * the loop, and the model is then built from the locals.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): app.flight3.FlightStatusByFlightDesignatorQuery.Data.SearchFlightStatusFlightsByFlightDesignator.Result.DiversionFlight.RescheduledFlight {
        // Every local starts null. After the loop, null means the key never appeared, or that a
        // nullable adapter read a JSON null.
        var typename: String? = null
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

        loop@ while (true) {
            // Indexes are positions in RESPONSE_NAMES, so branch 0 is "__typename" and branch 32
            // is "totalDelayAtArrivalInMinutes". If a key appears twice, the later value
            // overwrites the earlier one.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    // NullableStringAdapter lets a JSON null through as null, and the constructor
                    // call below passes this field on without a missingField check, so it is
                    // optional.
                    aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                3 -> {
                    arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                4 -> {
                    operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                5 -> {
                    operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                6 -> {
                    departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                7 -> {
                    departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                8 -> {
                    // Built by wrapping the double returned by HashCombiner.readDouble in
                    // Timestamp. There is no null path, so this field is required.
                    scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                }

                9 -> {
                    // The cast accepts a Timestamp or null from the helper. Any other runtime type
                    // throws ClassCastException here.
                    estimatedDepartureAt = AdapterSupport.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
                }

                10 -> {
                    actualDepartureAt = AdapterSupport.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
                }

                11 -> {
                    arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                12 -> {
                    durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                }

                13 -> {
                    arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                14 -> {
                    scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                }

                15 -> {
                    estimatedArrivalAt = AdapterSupport.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
                }

                16 -> {
                    actualArrivalAt = AdapterSupport.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
                }

                17 -> {
                    // The !! turns a null from nextString into an exception. Matching compares
                    // each entry's value with the raw string, so a raw status that matches no
                    // entry becomes UNKNOWN__ and the original string is not kept.
                    val rawValue = reader.nextString()!!
                    arrivalStatus = FlightStatus.entries.find { it.value == rawValue } ?: FlightStatus.UNKNOWN__
                }

                18 -> {
                    delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                19 -> {
                    // IntAdapter has no nullable form here, so a missing delay is reported by
                    // missingField rather than defaulting to zero.
                    delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                }

                20 -> {
                    val rawValue = reader.nextString()!!
                    departureStatus = FlightStatus.entries.find { it.value == rawValue } ?: FlightStatus.UNKNOWN__
                }

                21 -> {
                    // BooleanAdapter is non-nullable, so this flag and the two below are required.
                    // Only isReturnFlight at index 26 is optional.
                    isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                }

                22 -> {
                    isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
                }

                23 -> {
                    isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
                }

                24 -> {
                    flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                25 -> {
                    // Same cast rule as the Timestamp fields, but checked against Timestamp2 on
                    // the result of readNullableTimestamp2.
                    updatedAt = AdapterSupport.readNullableTimestamp2(reader, customScalarAdapters) as Timestamp2?
                }

                26 -> {
                    isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                }

                27 -> {
                    arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                28 -> {
                    departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                29 -> {
                    departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                30 -> {
                    arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                31 -> {
                    arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                32 -> {
                    totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break@loop
            }
        }

        // Kotlin evaluates these named arguments in the order written, so when several required
        // fields are absent the first one listed is reported. For example, with both departureCity
        // and arrivalCity missing, missingField throws for departureCity. Fields without an elvis
        // fallback pass through as null.
        return app.flight3.FlightStatusByFlightDesignatorQuery.Data.SearchFlightStatusFlightsByFlightDesignator.Result.DiversionFlight.RescheduledFlight(
            typename = typename ?: missingField(reader, "__typename"),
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
            totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: missingField(reader, "totalDelayAtArrivalInMinutes")
        )
    }

    /**
     * Writes every field in RESPONSE_NAMES order into an object the caller has already opened.
     * Each field name written here must match an entry of RESPONSE_NAMES, or fromJson could not
     * read the output back into the same field.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.flight3.FlightStatusByFlightDesignatorQuery.Data.SearchFlightStatusFlightsByFlightDesignator.Result.DiversionFlight.RescheduledFlight
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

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

        // The helpers below write a value and then the name of the field that follows it.
        writer.name("departureCity")
        // The value written here belongs to the name emitted just above, so these two lines must
        // stay adjacent.
        AdapterSupport.writeValueAndName(StringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
        // The inner writeTimestampAndName call is an argument, so Kotlin runs it first: it writes
        // scheduledDepartureAt and the name estimatedDepartureAt. The outer call then writes
        // estimatedDepartureAt and the name actualDepartureAt. Finally, toJson on the object it
        // returns writes actualDepartureAt, completing three fields in order.
        HashCombiner.writeNullableAndName(
            AdapterSupport.writeTimestampAndName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
            writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
        ).toJson(writer, customScalarAdapters, value.actualDepartureAt)

        writer.name("arrivalAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)

        writer.name("durationInMinutes")
        // Writes durationInMinutes, whose name was emitted just above, then the name arrivalCity,
        // whose value the next call supplies. This helper takes the value first, unlike
        // writeValueAndName.
        AdapterSupport.writeIntAndName(value.durationInMinutes, IntAdapter, writer, customScalarAdapters, "arrivalCity")
        AdapterSupport.writeValueAndName(StringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
        // Same nested chain as the departure times: scheduledArrivalAt, estimatedArrivalAt and
        // actualArrivalAt are written in that order.
        HashCombiner.writeNullableAndName(
            AdapterSupport.writeTimestampAndName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
            writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
        ).toJson(writer, customScalarAdapters, value.actualArrivalAt)

        writer.name("arrivalStatus")
        // Enums are written as their value string without an adapter. A status read as UNKNOWN__
        // writes UNKNOWN__'s own value, so an unrecognised raw string does not round-trip.
        writer.value(value.arrivalStatus.value)

        writer.name("delayReasonText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)

        writer.name("delayAtArrivalInMinutes")
        AdapterSupport.writeIntAndName(value.delayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "departureStatus")
        // The name departureStatus was emitted by the helper call above, so this line supplies
        // only the value. Inserting any write between the two would break the name-value pairing.
        writer.value(value.departureStatus.value)

        writer.name("isCancelled")
        // Three chained calls, each writing one boolean and the next field's name, ending with the
        // name flightDesignator.
        HashCombiner.writeBooleanAndName(value.isCancelled, BooleanAdapter, writer, customScalarAdapters, "isPrepose")
        HashCombiner.writeBooleanAndName(value.isPrepose, BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
        HashCombiner.writeBooleanAndName(value.isCodeShare, BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
        // Writes flightDesignator and the name updatedAt. toJson on the returned object then
        // writes updatedAt.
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
        IntAdapter.toJson(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)
    }

    /**
     * The index of each name is the branch number in fromJson, and toJson writes the fields in
     * this order. Reordering, inserting or removing an entry without renumbering the when branches
     * sends values to the wrong locals.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "aircraftType", "departureCountryCode",
        "arrivalCountryCode", "operatingCarrierName", "operatingCarrier", "departureAirportCode", "departureCity",
        "scheduledDepartureAt", "estimatedDepartureAt", "actualDepartureAt", "arrivalAirportCode",
        "durationInMinutes", "arrivalCity", "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt",
        "arrivalStatus", "delayReasonText", "delayAtArrivalInMinutes", "departureStatus", "isCancelled",
        "isPrepose", "isCodeShare", "flightDesignator", "updatedAt", "isReturnFlight", "arrivalCityEnglish",
        "departureGate", "departureTerminal", "arrivalGate", "arrivalTerminal", "totalDelayAtArrivalInMinutes"
    )

    /**
     * Adapter for the search Result itself, aliased as Alternative. It shares the first 33 fields
     * with the outer adapter and adds rescheduledFlight and diversionFlights, which are delegated
     * to ByFlightDesignatorRescheduledFlightAdapter and ByFlightDesignatorDiversionFlightAdapter.
     */
    object AlternativeAdapter: Adapter<Alternative> {
      // Indexes 0 to 32 match RESPONSE_NAMES, and 33 and 34 are the two extra fields. The branch
      // numbers in fromJson depend on this order.
      val fieldNames: List<String> = listOf("__typename", "aircraftType", "departureCountryCode", "arrivalCountryCode", "operatingCarrierName", "operatingCarrier", "departureAirportCode", "departureCity", "scheduledDepartureAt", "estimatedDepartureAt", "actualDepartureAt", "arrivalAirportCode", "durationInMinutes", "arrivalCity", "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt", "arrivalStatus", "delayReasonText", "delayAtArrivalInMinutes", "departureStatus", "isCancelled", "isPrepose", "isCodeShare", "flightDesignator", "updatedAt", "isReturnFlight", "arrivalCityEnglish", "departureGate", "departureTerminal", "arrivalGate", "arrivalTerminal", "totalDelayAtArrivalInMinutes", "rescheduledFlight", "diversionFlights")

      // Uses the same loop as the outer fromJson. The difference is that the optional times come
      // through readAnyValueDefault and readAnyValue, and the enums are matched through
      // knownValues and rawValue.
      @Suppress("NAME_SHADOWING")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Alternative {
        var typename: String? = null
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
        // Typed with the imported RescheduledFlight under Result, not the DiversionFlight one that
        // the outer adapter builds.
        var rescheduledFlight: RescheduledFlight? = null
        var diversionFlights: ArrayList<Alternative.DiversionFlight>? = null

        loop@ while (true) {
          when (reader.selectName(fieldNames)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> aircraftType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> departureCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> arrivalCountryCode = StringAdapter.fromJson(reader, customScalarAdapters)
            4 -> operatingCarrierName = StringAdapter.fromJson(reader, customScalarAdapters)
            5 -> operatingCarrier = StringAdapter.fromJson(reader, customScalarAdapters)
            6 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
            7 -> departureCity = StringAdapter.fromJson(reader, customScalarAdapters)
            8 -> scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
            // The helper's result is assigned to a Timestamp? local without a cast, unlike the
            // outer adapter, which casts the result of readNullableTimestamp.
            9 ->
              estimatedDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters)

            10 ->
              actualDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters)

            11 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
            12 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
            13 -> arrivalCity = StringAdapter.fromJson(reader, customScalarAdapters)
            14 -> scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
            15 ->
              estimatedArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters)

            16 ->
              actualArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters)

            17 -> {
              // Matches against FlightStatus.knownValues by rawValue. A string matching none
              // becomes UNKNOWN__, and the original is not kept.
              val rawValue = reader.nextString()!!
              arrivalStatus = FlightStatus.knownValues.find {
                it.rawValue == rawValue
              } ?: FlightStatus.UNKNOWN__
            }
            18 -> delayReasonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            19 -> delayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
            20 -> {
              val rawValue = reader.nextString()!!
              departureStatus = FlightStatus.knownValues.find {
                it.rawValue == rawValue
              } ?: FlightStatus.UNKNOWN__
            }
            21 -> isCancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
            22 -> isPrepose = BooleanAdapter.fromJson(reader, customScalarAdapters)
            23 -> isCodeShare = BooleanAdapter.fromJson(reader, customScalarAdapters)
            24 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
            25 ->
              updatedAt = AdapterHelpers.readAnyValue(reader, customScalarAdapters)

            26 -> isReturnFlight = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            27 -> arrivalCityEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
            28 -> departureGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            29 -> departureTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            30 -> arrivalGate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            31 -> arrivalTerminal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            32 -> totalDelayAtArrivalInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
            // The nullable wrapper turns a JSON null into null. Otherwise, obj() reads the nested
            // object with ByFlightDesignatorRescheduledFlightAdapter.
            33 -> rescheduledFlight = ByFlightDesignatorRescheduledFlightAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            // diversionFlights has no nullable fallback; if it is never read, it falls back to missingField
            // below.
            34 -> diversionFlights = HashCombiner.readList(ByFlightDesignatorDiversionFlightAdapter.obj(), reader, customScalarAdapters)

            else -> break@loop
          }
        }

        // Fields still null fall back to missingField with their own name. The exceptions are passed through
        // as null: aircraftType, the estimated and actual times, delayReasonText, updatedAt,
        // isReturnFlight, the gates, the terminals and rescheduledFlight.
        return Alternative(
                typename = typename ?: missingField(reader, "__typename"),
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

      // Writes the same 33 fields as the outer toJson, in the same order and with the same
      // chaining, then rescheduledFlight and diversionFlights, into an object the caller has
      // opened.
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Alternative) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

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
        // Each helper writes a value and then the name of the following field.
        AdapterHelpers.writeAndName(StringAdapter, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
        // The nested argument runs first and writes scheduledDepartureAt and the name
        // estimatedDepartureAt. The outer call writes estimatedDepartureAt and the name
        // actualDepartureAt, and toJson on its result writes actualDepartureAt.
        HashCombiner.writeAndReturnAdapter(AdapterHelpers.writeTimestampAndName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"), writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt").toJson(writer, customScalarAdapters, value.actualDepartureAt)

        writer.name("arrivalAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)

        writer.name("durationInMinutes")
        AdapterHelpers.writeIntAndName(value.durationInMinutes, IntAdapter, writer, customScalarAdapters, "arrivalCity")
        AdapterHelpers.writeAndName(StringAdapter, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
        // Same three-step chain, here for the arrival times.
        HashCombiner.writeAndReturnAdapter(AdapterHelpers.writeTimestampAndName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"), writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt").toJson(writer, customScalarAdapters, value.actualArrivalAt)

        writer.name("arrivalStatus")
        // rawValue is written directly, so UNKNOWN__ writes its own rawValue, not the string
        // originally read.
        writer.value(value.arrivalStatus.rawValue)

        writer.name("delayReasonText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.delayReasonText)

        writer.name("delayAtArrivalInMinutes")
        AdapterHelpers.writeIntAndName(value.delayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "departureStatus")
        // Supplies only the value, because the name departureStatus came from the helper call
        // above.
        writer.value(value.departureStatus.rawValue)

        writer.name("isCancelled")
        HashCombiner.writeBooleanAndName(value.isCancelled, BooleanAdapter, writer, customScalarAdapters, "isPrepose")
        HashCombiner.writeBooleanAndName(value.isPrepose, BooleanAdapter, writer, customScalarAdapters, "isCodeShare")
        HashCombiner.writeBooleanAndName(value.isCodeShare, BooleanAdapter, writer, customScalarAdapters, "flightDesignator")
        // writeBeforeDateTime writes flightDesignator and the name updatedAt, and toJson on its
        // result writes updatedAt.
        HashCombiner.writeBeforeDateTime(StringAdapter, writer, customScalarAdapters, value.flightDesignator, "updatedAt").toJson(writer, customScalarAdapters, value.updatedAt)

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
        // Writes totalDelayAtArrivalInMinutes and then the name rescheduledFlight, whose value the
        // next line writes.
        AdapterHelpers.writeIntAndName(value.totalDelayAtArrivalInMinutes, IntAdapter, writer, customScalarAdapters, "rescheduledFlight")
        // A null rescheduledFlight is written as JSON null through the nullable wrapper.
        ByFlightDesignatorRescheduledFlightAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.rescheduledFlight)

        writer.name("diversionFlights")
        // ListAdapter writes a JSON array and passes each element to the object-wrapped diversion
        // adapter. The list itself has no nullable wrapper.
        ListAdapter(ByFlightDesignatorDiversionFlightAdapter.obj()).toJson(writer, customScalarAdapters, value.diversionFlights)
      }
    }
}
