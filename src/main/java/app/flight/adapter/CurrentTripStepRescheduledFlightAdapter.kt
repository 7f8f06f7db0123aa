/*
 * Converts a rescheduled-flight object between JSON and RescheduledFlightInfo, in both directions.
 * fromJson reads names in any order into nullable locals, then checks the required ones and builds
 * the value. toJson writes every field back in the same order as FIELD_NAMES. Both sides share the
 * FIELD_NAMES list, whose positions are the indices the read loop switches on. Plain scalars go
 * through the shared Adapters, the two status fields are mapped by hand to FlightStatus, and
 * timestamps use helper readers and chained write helpers.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails.RescheduledFlightRef as RescheduledFlightInfo
import api.adapters.read
import api.adapters.write
import app.flight.adapter.AdapterHelpers
import app.flight.adapter.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import app.flight.adapter.ResponseAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2

/**
 * A stateless singleton whose only field is the read-only FIELD_NAMES list, so one instance can
 * serve every parse and every write.
 */
object CurrentTripStepRescheduledFlightAdapter : ResponseAdapter<RescheduledFlightInfo> {
        /**
         * Each name's position is the index that selectName returns and that the when branch in
         * fromJson handles, so inserting or reordering an entry shifts every later branch. For
         * example, "arrivalStatus" sits at index 17, the branch that maps a raw status string.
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
        )

        /**
         * Reads one rescheduled-flight object in three stages: a read loop, then required-field
         * checks, then construction. When a checked field is absent, it throws instead of
         * returning a partial value.
         */
        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RescheduledFlightInfo {
            // Every field starts as null, so after the loop a null means the name never appeared
            // or arrived as null. A name repeated in the input simply overwrites the earlier
            // value.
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

            // Each pass reads one name and its value. The loop ends on the first selectName result
            // that no branch from 0 to 32 matches.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // The typename is read as a required string and is never compared against any
                    // expected type name.
                    0 -> typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    // aircraftType goes through the nullable adapter and has no check after the
                    // loop, so null is an accepted result.
                    1 -> aircraftType = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                    2 -> departureCountryCode = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    3 -> arrivalCountryCode = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    4 -> operatingCarrierName = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    5 -> operatingCarrier = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    6 -> departureAirportCode = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    7 -> departureCity = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    // Scheduled times are read as a Double and wrapped in Timestamp directly,
                    // unlike the estimated and actual times below.
                    8 -> scheduledDepartureAt = Timestamp(AdapterHelpers.readDouble(reader, customScalarAdapters))
                    // The generic reader's result is cast with as Timestamp?. A JSON null stays
                    // null, but a non-null value of any other type throws ClassCastException.
                    9 -> estimatedDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                    10 -> actualDepartureAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                    11 -> arrivalAirportCode = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    12 -> durationInMinutes = Adapters.intAdapter.read(reader, customScalarAdapters)
                    13 -> arrivalCity = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    14 -> scheduledArrivalAt = Timestamp(AdapterHelpers.readDouble(reader, customScalarAdapters))
                    15 -> estimatedArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                    16 -> actualArrivalAt = ParserUtils.readAnyValueDefault(reader, customScalarAdapters) as Timestamp?
                    17 -> {
                        // A null from nextString fails the !! assertion, so that case stops
                        // parsing here rather than at the missing-field check.
                        val rawValue = reader.nextString()!!
                        // raw values without a matching entry map to UNKNOWN__
                        arrivalStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                    }
                    // delayReasonText may be null and is never checked, unlike the two delay
                    // counts around it.
                    18 -> delayReasonText = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                    19 -> delayAtArrivalInMinutes = Adapters.intAdapter.read(reader, customScalarAdapters)
                    20 -> {
                        val rawValue = reader.nextString()!!
                        // Uses the same lookup as arrivalStatus, so departureStatus is never null
                        // once this branch has run.
                        departureStatus = FlightStatus.entries.find { it.rawValue == rawValue } ?: FlightStatus.UNKNOWN__
                    }
                    // All three flags use the non-null boolean adapter and are checked after the
                    // loop, while isReturnFlight below is optional.
                    21 -> isCancelled = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                    22 -> isPrepose = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                    23 -> isCodeShare = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                    24 -> flightDesignator = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    // updatedAt uses readAnyValue rather than readAnyValueDefault and is cast to
                    // Timestamp2?, so a non-null value of another type throws ClassCastException.
                    // It is not checked afterwards.
                    25 -> updatedAt = ParserUtils.readAnyValue(reader, customScalarAdapters) as Timestamp2?
                    26 -> isReturnFlight = Adapters.nullableBooleanAdapter.read(reader, customScalarAdapters)
                    27 -> arrivalCityEnglish = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    // Gates and terminals use the nullable adapter and have no check below, so any
                    // of them may stay null in the result.
                    28 -> departureGate = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                    29 -> departureTerminal = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                    30 -> arrivalGate = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                    31 -> arrivalTerminal = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                    32 -> totalDelayAtArrivalInMinutes = Adapters.intAdapter.read(reader, customScalarAdapters)
                    else -> break
                }
            }

            // a missing required field is reported through the reader and aborts parsing
            if (typename == null) {
                // The checks run in this fixed order, so when several fields are missing only the
                // first of them is reported, starting with __typename.
                missingField(reader, "__typename")
                // The explicit throw keeps execution from passing a failed check. It also lets
                // Kotlin smart-cast each checked local to non-null in the constructor call.
                throw NullPointerException()
            }

            if (departureCountryCode == null) {
                missingField(reader, "departureCountryCode")
                throw NullPointerException()
            }

            if (arrivalCountryCode == null) {
                missingField(reader, "arrivalCountryCode")
                throw NullPointerException()
            }

            if (operatingCarrierName == null) {
                missingField(reader, "operatingCarrierName")
                throw NullPointerException()
            }

            if (operatingCarrier == null) {
                missingField(reader, "operatingCarrier")
                throw NullPointerException()
            }

            if (departureAirportCode == null) {
                missingField(reader, "departureAirportCode")
                throw NullPointerException()
            }

            if (departureCity == null) {
                missingField(reader, "departureCity")
                throw NullPointerException()
            }

            // Only the scheduled times are required; the estimated, actual and updated timestamps
            // have no check and may stay null.
            if (scheduledDepartureAt == null) {
                missingField(reader, "scheduledDepartureAt")
                throw NullPointerException()
            }

            if (arrivalAirportCode == null) {
                missingField(reader, "arrivalAirportCode")
                throw NullPointerException()
            }

            if (durationInMinutes == null) {
                missingField(reader, "durationInMinutes")
                throw NullPointerException()
            }

            if (arrivalCity == null) {
                missingField(reader, "arrivalCity")
                throw NullPointerException()
            }

            if (scheduledArrivalAt == null) {
                missingField(reader, "scheduledArrivalAt")
                throw NullPointerException()
            }

            // This is reached only when the status name never appeared, because the branch for
            // index 17 always assigns a value.
            if (arrivalStatus == null) {
                missingField(reader, "arrivalStatus")
                throw NullPointerException()
            }

            // Both delay counts are required even though the reason text is optional.
            if (delayAtArrivalInMinutes == null) {
                missingField(reader, "delayAtArrivalInMinutes")
                throw NullPointerException()
            }

            if (departureStatus == null) {
                missingField(reader, "departureStatus")
                throw NullPointerException()
            }

            if (isCancelled == null) {
                missingField(reader, "isCancelled")
                throw NullPointerException()
            }

            if (isPrepose == null) {
                missingField(reader, "isPrepose")
                throw NullPointerException()
            }

            if (isCodeShare == null) {
                missingField(reader, "isCodeShare")
                throw NullPointerException()
            }

            if (flightDesignator == null) {
                missingField(reader, "flightDesignator")
                throw NullPointerException()
            }

            if (arrivalCityEnglish == null) {
                missingField(reader, "arrivalCityEnglish")
                throw NullPointerException()
            }

            if (totalDelayAtArrivalInMinutes == null) {
                missingField(reader, "totalDelayAtArrivalInMinutes")
                throw NullPointerException()
            }


            // The arguments are positional, so their order must match the RescheduledFlightInfo
            // constructor. Checked locals are non-null here; optional ones pass through exactly as
            // read.
            return RescheduledFlightInfo(
                    typename,
                    aircraftType,
                    departureCountryCode,
                    arrivalCountryCode,
                    operatingCarrierName,
                    operatingCarrier,
                    departureAirportCode,
                    departureCity,
                    scheduledDepartureAt,
                    estimatedDepartureAt,
                    actualDepartureAt,
                    arrivalAirportCode,
                    durationInMinutes,
                    arrivalCity,
                    scheduledArrivalAt,
                    estimatedArrivalAt,
                    actualArrivalAt,
                    arrivalStatus,
                    delayReasonText,
                    delayAtArrivalInMinutes,
                    departureStatus,
                    isCancelled,
                    isPrepose,
                    isCodeShare,
                    flightDesignator,
                    updatedAt,
                    isReturnFlight,
                    arrivalCityEnglish,
                    departureGate,
                    departureTerminal,
                    arrivalGate,
                    arrivalTerminal,
                    totalDelayAtArrivalInMinutes
            )
        }
        /**
         * Writes name/value pairs in FIELD_NAMES order; no beginObject or endObject appears here.
         * Several fields have no writer.name call of their own, because the helper before them has
         * already written their name.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RescheduledFlightInfo
        ) {
            writer.name("__typename")
            Adapters.stringAdapter.write(writer, customScalarAdapters, value.__typename)
            writer.name("aircraftType")
            Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.aircraftType)
            writer.name("departureCountryCode")
            Adapters.stringAdapter.write(
                writer,
                customScalarAdapters,
                value.departureCountryCode
            )
            writer.name("arrivalCountryCode")
            Adapters.stringAdapter.write(
                writer,
                customScalarAdapters,
                value.arrivalCountryCode
            )
            writer.name("operatingCarrierName")
            Adapters.stringAdapter.write(
                writer,
                customScalarAdapters,
                value.operatingCarrierName
            )
            writer.name("operatingCarrier")
            Adapters.stringAdapter.write(
                writer,
                customScalarAdapters,
                value.operatingCarrier
            )
            writer.name("departureAirportCode")
            Adapters.stringAdapter.write(
                writer,
                customScalarAdapters,
                value.departureAirportCode
            )
            // Only departureCity's name is written directly. Its value and the names of the next
            // three fields come from the chained helpers below.
            writer.name("departureCity")
            // each helper writes one value and then the name of the following field
            ParserUtils.writeThenName(
                Adapters.stringAdapter,
                writer,
                customScalarAdapters,
                value.departureCity,
                "scheduledDepartureAt"
            )
            // The chain is traced from the inside out. The innermost call writes
            // scheduledDepartureAt and the name "estimatedDepartureAt". Its result goes into
            // writeAndPassAdapter, which writes estimatedDepartureAt and the name
            // "actualDepartureAt". The object that call returns then writes actualDepartureAt.
            AdapterHelpers.writeAndPassAdapter(
                ParserUtils.writeTimestampThenName(
                    writer,
                    customScalarAdapters,
                    value.scheduledDepartureAt,
                    "estimatedDepartureAt"
                ),
                writer,
                customScalarAdapters,
                value.estimatedDepartureAt,
                "actualDepartureAt"
            ).write(writer, customScalarAdapters, value.actualDepartureAt)
            // The chain ends after the actualDepartureAt value, so naming resumes with a direct
            // writer.name call.
            writer.name("arrivalAirportCode")
            Adapters.stringAdapter.write(
                writer,
                customScalarAdapters,
                value.arrivalAirportCode
            )
            writer.name("durationInMinutes")
            // Writes durationInMinutes and then the name "arrivalCity", which is why the next call
            // has no name line of its own.
            ParserUtils.writeIntThenName(
                value.durationInMinutes,
                Adapters.intAdapter,
                writer,
                customScalarAdapters,
                "arrivalCity"
            )
            ParserUtils.writeThenName(
                Adapters.stringAdapter,
                writer,
                customScalarAdapters,
                value.arrivalCity,
                "scheduledArrivalAt"
            )
            // This is the same three-step chain as the departure times: scheduledArrivalAt, then
            // estimatedArrivalAt, then actualArrivalAt, with each name written by the step before
            // it.
            AdapterHelpers.writeAndPassAdapter(
                ParserUtils.writeTimestampThenName(
                    writer,
                    customScalarAdapters,
                    value.scheduledArrivalAt,
                    "estimatedArrivalAt"
                ),
                writer,
                customScalarAdapters,
                value.estimatedArrivalAt,
                "actualArrivalAt"
            ).write(writer, customScalarAdapters, value.actualArrivalAt)
            writer.name("arrivalStatus")
            // Only rawValue is written. A status that was read as UNKNOWN__ therefore goes back
            // out as UNKNOWN__'s rawValue, not as the string originally received.
            value.arrivalStatus.let { writer.value(it.rawValue) }
            writer.name("delayReasonText")
            Adapters.nullableStringAdapter.write(
                writer,
                customScalarAdapters,
                value.delayReasonText
            )
            writer.name("delayAtArrivalInMinutes")
            // Besides the delay value, this writes the name "departureStatus", so the status value
            // that follows needs no separate name call.
            ParserUtils.writeIntThenName(
                value.delayAtArrivalInMinutes,
                Adapters.intAdapter,
                writer,
                customScalarAdapters,
                "departureStatus"
            )
            // This is the value paired with the "departureStatus" name written by the previous
            // helper, mapped to rawValue like arrivalStatus.
            value.departureStatus.let { writer.value(it.rawValue) }
            writer.name("isCancelled")
            // The three boolean helpers form a chain. Each writes its flag and the next flag's
            // name, and the last one ends with the name "flightDesignator".
            AdapterHelpers.writeBooleanThenName(
                value.isCancelled,
                Adapters.booleanAdapter,
                writer,
                customScalarAdapters,
                "isPrepose"
            )
            AdapterHelpers.writeBooleanThenName(
                value.isPrepose,
                Adapters.booleanAdapter,
                writer,
                customScalarAdapters,
                "isCodeShare"
            )
            AdapterHelpers.writeBooleanThenName(
                value.isCodeShare,
                Adapters.booleanAdapter,
                writer,
                customScalarAdapters,
                "flightDesignator"
            )
            // Writes flightDesignator and the name "updatedAt". The returned object then writes
            // the updatedAt value, which may be null.
            AdapterHelpers.writeAndGetNextAdapter(
                Adapters.stringAdapter,
                writer,
                customScalarAdapters,
                value.flightDesignator,
                "updatedAt"
            ).write(writer, customScalarAdapters, value.updatedAt)
            // Naming resumes directly here, since the updatedAt chain emits no following name.
            writer.name("isReturnFlight")
            Adapters.nullableBooleanAdapter.write(
                writer,
                customScalarAdapters,
                value.isReturnFlight
            )
            writer.name("arrivalCityEnglish")
            Adapters.stringAdapter.write(
                writer,
                customScalarAdapters,
                value.arrivalCityEnglish
            )
            writer.name("departureGate")
            Adapters.nullableStringAdapter.write(
                writer,
                customScalarAdapters,
                value.departureGate
            )
            writer.name("departureTerminal")
            Adapters.nullableStringAdapter.write(
                writer,
                customScalarAdapters,
                value.departureTerminal
            )
            writer.name("arrivalGate")
            Adapters.nullableStringAdapter.write(
                writer,
                customScalarAdapters,
                value.arrivalGate
            )
            writer.name("arrivalTerminal")
            Adapters.nullableStringAdapter.write(
                writer,
                customScalarAdapters,
                value.arrivalTerminal
            )
            // This is the final pair. totalDelayAtArrivalInMinutes is required on read and is
            // written with the non-null int adapter.
            writer.name("totalDelayAtArrivalInMinutes")
            Adapters.intAdapter.write(
                writer,
                customScalarAdapters,
                value.totalDelayAtArrivalInMinutes
            )

        }
    }
