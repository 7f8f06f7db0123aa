package app.flight.adapter

import app.flight3.flightstatus
import app.ui.Timestamp
import app.ui.Timestamp2
import app.models.types.FlightStatus
import com.lansano.otpublishers.headless.UI.Helper.g_2
import app.flight3.FlightFragment.Data.Node.TripDetails.Alternative
import app.flight3.FlightFragment.Data.Node.TripDetails.Alternative.RescheduledFlight
import app.ui.DateTime
import helpers.HashCombiner
import r3.a_2
import r3.c_2
import r3.j
import r3.t_2
import v3.e_2
import v3.f_2

/**
 * Reads and writes RescheduledFlight using 33 keys. Required fields left null after the loop go to
 * g_2.z with their key. Optional fields pass through as null.
 */
object FlightAdapter : r3.a_2<app.flight3.FlightStatusByFlightDesignatorQuery.Data.SearchFlightStatusFlightsByFlightDesignator.Result.DiversionFlight.RescheduledFlight> {
    override fun a(
        reader: v3.e_2,
        customScalarAdapters: r3.j
    ): app.flight3.FlightStatusByFlightDesignatorQuery.Data.SearchFlightStatusFlightsByFlightDesignator.Result.DiversionFlight.RescheduledFlight {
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
            // Branch numbers are positions in RESPONSE_NAMES, from 0 for "__typename" to 32 for
            // "totalDelayAtArrivalInMinutes". Inserting a name mid-list shifts every later index,
            // and each branch must be renumbered to match.
            when (reader.x0(RESPONSE_NAMES)) {
                0 -> {
                    typename = r3.c_2.a.a(reader, customScalarAdapters)
                }

                1 -> {
                    aircraftType = r3.c_2.i.a(reader, customScalarAdapters)
                }

                2 -> {
                    departureCountryCode = r3.c_2.a.a(reader, customScalarAdapters)
                }

                3 -> {
                    arrivalCountryCode = r3.c_2.a.a(reader, customScalarAdapters)
                }

                4 -> {
                    operatingCarrierName = r3.c_2.a.a(reader, customScalarAdapters)
                }

                5 -> {
                    operatingCarrier = r3.c_2.a.a(reader, customScalarAdapters)
                }

                6 -> {
                    departureAirportCode = r3.c_2.a.a(reader, customScalarAdapters)
                }

                7 -> {
                    departureCity = r3.c_2.a.a(reader, customScalarAdapters)
                }

                8 -> {
                    scheduledDepartureAt = Timestamp(f2.a_2.d(reader, customScalarAdapters))
                }

                9 -> {
                    // A null result stays null. A non-null result that is not a Timestamp throws
                    // ClassCastException at this cast.
                    estimatedDepartureAt = AdapterSupport.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
                }

                10 -> {
                    actualDepartureAt = AdapterSupport.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
                }

                11 -> {
                    arrivalAirportCode = r3.c_2.a.a(reader, customScalarAdapters)
                }

                12 -> {
                    durationInMinutes = r3.c_2.b.a(reader, customScalarAdapters)
                }

                13 -> {
                    arrivalCity = r3.c_2.a.a(reader, customScalarAdapters)
                }

                14 -> {
                    scheduledArrivalAt = Timestamp(f2.a_2.d(reader, customScalarAdapters))
                }

                15 -> {
                    estimatedArrivalAt = AdapterSupport.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
                }

                16 -> {
                    actualArrivalAt = AdapterSupport.readNullableTimestamp(reader, customScalarAdapters) as Timestamp?
                }

                17 -> {
                    // The !! throws on a null status. An unmatched string becomes UNKNOWN__
                    // instead of failing, which also satisfies the required check for
                    // arrivalStatus.
                    val rawValue = reader.m()!!
                    arrivalStatus = FlightStatus.entries.find { it.value == rawValue } ?: FlightStatus.UNKNOWN__
                }

                18 -> {
                    delayReasonText = r3.c_2.i.a(reader, customScalarAdapters)
                }

                19 -> {
                    delayAtArrivalInMinutes = r3.c_2.b.a(reader, customScalarAdapters)
                }

                20 -> {
                    // This decodes the same way as arrivalStatus: null throws, and an unknown
                    // string becomes UNKNOWN__.
                    val rawValue = reader.m()!!
                    departureStatus = FlightStatus.entries.find { it.value == rawValue } ?: FlightStatus.UNKNOWN__
                }

                21 -> {
                    isCancelled = r3.c_2.f.a(reader, customScalarAdapters)
                }

                22 -> {
                    isPrepose = r3.c_2.f.a(reader, customScalarAdapters)
                }

                23 -> {
                    isCodeShare = r3.c_2.f.a(reader, customScalarAdapters)
                }

                24 -> {
                    flightDesignator = r3.c_2.a.a(reader, customScalarAdapters)
                }

                25 -> {
                    // updatedAt is a Timestamp2, unlike the other time fields, so it has its own
                    // helper and cast.
                    updatedAt = AdapterSupport.readNullableTimestamp2(reader, customScalarAdapters) as Timestamp2?
                }

                26 -> {
                    isReturnFlight = r3.c_2.l.a(reader, customScalarAdapters)
                }

                27 -> {
                    arrivalCityEnglish = r3.c_2.a.a(reader, customScalarAdapters)
                }

                28 -> {
                    departureGate = r3.c_2.i.a(reader, customScalarAdapters)
                }

                29 -> {
                    departureTerminal = r3.c_2.i.a(reader, customScalarAdapters)
                }

                30 -> {
                    arrivalGate = r3.c_2.i.a(reader, customScalarAdapters)
                }

                31 -> {
                    arrivalTerminal = r3.c_2.i.a(reader, customScalarAdapters)
                }

                32 -> {
                    totalDelayAtArrivalInMinutes = r3.c_2.b.a(reader, customScalarAdapters)
                }

                else -> break@loop
            }
        }

        // The optional fields are aircraftType, the estimated and actual times, delayReasonText,
        // updatedAt, isReturnFlight, and the gate and terminal fields. Every other field is
        // required.
        return app.flight3.FlightStatusByFlightDesignatorQuery.Data.SearchFlightStatusFlightsByFlightDesignator.Result.DiversionFlight.RescheduledFlight(
            typename = typename ?: g_2.z(reader, "__typename"),
            aircraftType = aircraftType,
            departureCountryCode = departureCountryCode ?: g_2.z(reader, "departureCountryCode"),
            arrivalCountryCode = arrivalCountryCode ?: g_2.z(reader, "arrivalCountryCode"),
            operatingCarrierName = operatingCarrierName ?: g_2.z(reader, "operatingCarrierName"),
            operatingCarrier = operatingCarrier ?: g_2.z(reader, "operatingCarrier"),
            departureAirportCode = departureAirportCode ?: g_2.z(reader, "departureAirportCode"),
            departureCity = departureCity ?: g_2.z(reader, "departureCity"),
            scheduledDepartureAt = scheduledDepartureAt ?: g_2.z(reader, "scheduledDepartureAt"),
            estimatedDepartureAt = estimatedDepartureAt,
            actualDepartureAt = actualDepartureAt,
            arrivalAirportCode = arrivalAirportCode ?: g_2.z(reader, "arrivalAirportCode"),
            durationInMinutes = durationInMinutes ?: g_2.z(reader, "durationInMinutes"),
            arrivalCity = arrivalCity ?: g_2.z(reader, "arrivalCity"),
            scheduledArrivalAt = scheduledArrivalAt ?: g_2.z(reader, "scheduledArrivalAt"),
            estimatedArrivalAt = estimatedArrivalAt,
            actualArrivalAt = actualArrivalAt,
            arrivalStatus = arrivalStatus ?: g_2.z(reader, "arrivalStatus"),
            delayReasonText = delayReasonText,
            delayAtArrivalInMinutes = delayAtArrivalInMinutes ?: g_2.z(reader, "delayAtArrivalInMinutes"),
            departureStatus = departureStatus ?: g_2.z(reader, "departureStatus"),
            isCancelled = isCancelled ?: g_2.z(reader, "isCancelled"),
            isPrepose = isPrepose ?: g_2.z(reader, "isPrepose"),
            isCodeShare = isCodeShare ?: g_2.z(reader, "isCodeShare"),
            flightDesignator = flightDesignator ?: g_2.z(reader, "flightDesignator"),
            updatedAt = updatedAt,
            isReturnFlight = isReturnFlight,
            arrivalCityEnglish = arrivalCityEnglish ?: g_2.z(reader, "arrivalCityEnglish"),
            departureGate = departureGate,
            departureTerminal = departureTerminal,
            arrivalGate = arrivalGate,
            arrivalTerminal = arrivalTerminal,
            totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: g_2.z(reader, "totalDelayAtArrivalInMinutes")
        )
    }

    override fun b(
        writer: v3.f_2,
        customScalarAdapters: r3.j,
        value: app.flight3.FlightStatusByFlightDesignatorQuery.Data.SearchFlightStatusFlightsByFlightDesignator.Result.DiversionFlight.RescheduledFlight
    ) {
        // Keys are written in the same order as RESPONSE_NAMES.
        writer.H0("__typename")
        r3.c_2.a.b(writer, customScalarAdapters, value.typename)

        writer.H0("aircraftType")
        r3.c_2.i.b(writer, customScalarAdapters, value.aircraftType)

        writer.H0("departureCountryCode")
        r3.c_2.a.b(writer, customScalarAdapters, value.departureCountryCode)

        writer.H0("arrivalCountryCode")
        r3.c_2.a.b(writer, customScalarAdapters, value.arrivalCountryCode)

        writer.H0("operatingCarrierName")
        r3.c_2.a.b(writer, customScalarAdapters, value.operatingCarrierName)

        writer.H0("operatingCarrier")
        r3.c_2.a.b(writer, customScalarAdapters, value.operatingCarrier)

        writer.H0("departureAirportCode")
        r3.c_2.a.b(writer, customScalarAdapters, value.departureAirportCode)

        // The helpers below write a value and then the name of the field that follows it.
        writer.H0("departureCity")
        // From here to actualDepartureAt, only departureCity has an explicit H0. Each later key is
        // the trailing name argument of the call before it. Adding a field here means changing
        // that argument, or a value lands under the wrong key.
        AdapterSupport.writeValueAndName(r3.c_2.a, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
        // Read inside out: the inner call writes scheduledDepartureAt and then
        // "estimatedDepartureAt". The outer call writes estimatedDepartureAt and then
        // "actualDepartureAt". The final .b writes actualDepartureAt with no key of its own.
        f2.a_2.r(
            AdapterSupport.writeTimestampAndName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"),
            writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt"
        ).b(writer, customScalarAdapters, value.actualDepartureAt)

        writer.H0("arrivalAirportCode")
        r3.c_2.a.b(writer, customScalarAdapters, value.arrivalAirportCode)

        writer.H0("durationInMinutes")
        // This writes durationInMinutes followed by the "arrivalCity" key, which the next line
        // fills. The arrival times then chain the same way as the departure times.
        AdapterSupport.writeIntAndName(value.durationInMinutes, r3.c_2.b, writer, customScalarAdapters, "arrivalCity")
        AdapterSupport.writeValueAndName(r3.c_2.a, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
        f2.a_2.r(
            AdapterSupport.writeTimestampAndName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"),
            writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt"
        ).b(writer, customScalarAdapters, value.actualArrivalAt)

        writer.H0("arrivalStatus")
        // UNKNOWN__ is written as its own value, not the string originally received.
        writer.D(value.arrivalStatus.value)

        writer.H0("delayReasonText")
        r3.c_2.i.b(writer, customScalarAdapters, value.delayReasonText)

        writer.H0("delayAtArrivalInMinutes")
        AdapterSupport.writeIntAndName(value.delayAtArrivalInMinutes, r3.c_2.b, writer, customScalarAdapters, "departureStatus")
        // There is no H0 here because the "departureStatus" key comes from the call above, so
        // these two lines must stay adjacent.
        writer.D(value.departureStatus.value)

        writer.H0("isCancelled")
        // The three booleans chain: each call passes on the key for the next field, ending with
        // "flightDesignator".
        f2.a_2.u(value.isCancelled, r3.c_2.f, writer, customScalarAdapters, "isPrepose")
        f2.a_2.u(value.isPrepose, r3.c_2.f, writer, customScalarAdapters, "isCodeShare")
        f2.a_2.u(value.isCodeShare, r3.c_2.f, writer, customScalarAdapters, "flightDesignator")
        // This writes flightDesignator and the "updatedAt" key, and .b then writes updatedAt,
        // which may be null.
        f2.a_2.q(r3.c_2.a, writer, customScalarAdapters, value.flightDesignator, "updatedAt")
            .b(writer, customScalarAdapters, value.updatedAt)

        // The chain ends at updatedAt, so every key from here on is written explicitly.
        writer.H0("isReturnFlight")
        r3.c_2.l.b(writer, customScalarAdapters, value.isReturnFlight)

        writer.H0("arrivalCityEnglish")
        r3.c_2.a.b(writer, customScalarAdapters, value.arrivalCityEnglish)

        writer.H0("departureGate")
        r3.c_2.i.b(writer, customScalarAdapters, value.departureGate)

        writer.H0("departureTerminal")
        r3.c_2.i.b(writer, customScalarAdapters, value.departureTerminal)

        writer.H0("arrivalGate")
        r3.c_2.i.b(writer, customScalarAdapters, value.arrivalGate)

        writer.H0("arrivalTerminal")
        r3.c_2.i.b(writer, customScalarAdapters, value.arrivalTerminal)

        writer.H0("totalDelayAtArrivalInMinutes")
        r3.c_2.b.b(writer, customScalarAdapters, value.totalDelayAtArrivalInMinutes)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "aircraftType", "departureCountryCode",
        "arrivalCountryCode", "operatingCarrierName", "operatingCarrier", "departureAirportCode", "departureCity",
        "scheduledDepartureAt", "estimatedDepartureAt", "actualDepartureAt", "arrivalAirportCode",
        "durationInMinutes", "arrivalCity", "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt",
        "arrivalStatus", "delayReasonText", "delayAtArrivalInMinutes", "departureStatus", "isCancelled",
        "isPrepose", "isCodeShare", "flightDesignator", "updatedAt", "isReturnFlight", "arrivalCityEnglish",
        "departureGate", "departureTerminal", "arrivalGate", "arrivalTerminal", "totalDelayAtArrivalInMinutes"
    )

    /**
     * Converts one Alternative to and from its field-by-field form. Reading accepts the fields in any
     * order. Writing emits them in the order of fieldNames.
     */
    object AlternativeAdapter: a_2<Alternative> {
      /**
       * A name's position here is the index its read branch matches, 0 to 34 for these 35 names.
       * Inserting, removing or reordering a name means renumbering every branch below.
       */
      val fieldNames: List<String> = listOf("__typename", "aircraftType", "departureCountryCode", "arrivalCountryCode", "operatingCarrierName", "operatingCarrier", "departureAirportCode", "departureCity", "scheduledDepartureAt", "estimatedDepartureAt", "actualDepartureAt", "arrivalAirportCode", "durationInMinutes", "arrivalCity", "scheduledArrivalAt", "estimatedArrivalAt", "actualArrivalAt", "arrivalStatus", "delayReasonText", "delayAtArrivalInMinutes", "departureStatus", "isCancelled", "isPrepose", "isCodeShare", "flightDesignator", "updatedAt", "isReturnFlight", "arrivalCityEnglish", "departureGate", "departureTerminal", "arrivalGate", "arrivalTerminal", "totalDelayAtArrivalInMinutes", "rescheduledFlight", "diversionFlights")

      @Suppress("NAME_SHADOWING")
      override fun a(reader: e_2, customScalarAdapters: j): Alternative {
        // Every field starts as null so that a key never read can be told apart from one that was
        // read, when the Alternative is built.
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
        var updatedAt: DateTime? = null
        var isReturnFlight: Boolean? = null
        var arrivalCityEnglish: String? = null
        var departureGate: String? = null
        var departureTerminal: String? = null
        var arrivalGate: String? = null
        var arrivalTerminal: String? = null
        var totalDelayAtArrivalInMinutes: Int? = null
        var rescheduledFlight: RescheduledFlight? = null
        var diversionFlights: ArrayList<Any?>? = null

        // Each pass handles one key. A key seen twice keeps the last value read. Any index outside 0
        // to 34 ends the loop.
        loop@ while (true) {
          when (reader.x0(fieldNames)) {
            0 -> typename = c_2.a.a(reader, customScalarAdapters)
            1 -> aircraftType = c_2.i.a(reader, customScalarAdapters)
            2 -> departureCountryCode = c_2.a.a(reader, customScalarAdapters)
            3 -> arrivalCountryCode = c_2.a.a(reader, customScalarAdapters)
            4 -> operatingCarrierName = c_2.a.a(reader, customScalarAdapters)
            5 -> operatingCarrier = c_2.a.a(reader, customScalarAdapters)
            6 -> departureAirportCode = c_2.a.a(reader, customScalarAdapters)
            7 -> departureCity = c_2.a.a(reader, customScalarAdapters)
            // Scheduled times are wrapped in Timestamp here and unwrapped through value at
            // construction. Estimated and actual times are read as they are and may stay null.
            8 -> scheduledDepartureAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
            9 ->
              estimatedDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters)

            10 ->
              actualDepartureAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters)

            11 -> arrivalAirportCode = c_2.a.a(reader, customScalarAdapters)
            12 -> durationInMinutes = c_2.b.a(reader, customScalarAdapters)
            13 -> arrivalCity = c_2.a.a(reader, customScalarAdapters)
            14 -> scheduledArrivalAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
            15 ->
              estimatedArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters)

            16 ->
              actualArrivalAt = AdapterHelpers.readAnyValueDefault(reader, customScalarAdapters)

            17 -> {
              // The !! throws NullPointerException if the status is null. A string matching no known
              // FlightStatus becomes UNKNOWN__ instead of failing.
              val rawValue = reader.m()!!
              arrivalStatus = FlightStatus.knownValues.find {
                it.rawValue == rawValue
              } ?: FlightStatus.UNKNOWN__
            }
            18 -> delayReasonText = c_2.i.a(reader, customScalarAdapters)
            19 -> delayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters)
            20 -> {
              // Follows the same rule as arrivalStatus: null throws, and an unmatched string becomes
              // UNKNOWN__.
              val rawValue = reader.m()!!
              departureStatus = FlightStatus.knownValues.find {
                it.rawValue == rawValue
              } ?: FlightStatus.UNKNOWN__
            }
            21 -> isCancelled = c_2.f.a(reader, customScalarAdapters)
            22 -> isPrepose = c_2.f.a(reader, customScalarAdapters)
            23 -> isCodeShare = c_2.f.a(reader, customScalarAdapters)
            24 -> flightDesignator = c_2.a.a(reader, customScalarAdapters)
            25 ->
              updatedAt = AdapterHelpers.readAnyValue(reader, customScalarAdapters)

            26 -> isReturnFlight = c_2.l.a(reader, customScalarAdapters)
            27 -> arrivalCityEnglish = c_2.a.a(reader, customScalarAdapters)
            28 -> departureGate = c_2.i.a(reader, customScalarAdapters)
            29 -> departureTerminal = c_2.i.a(reader, customScalarAdapters)
            30 -> arrivalGate = c_2.i.a(reader, customScalarAdapters)
            31 -> arrivalTerminal = c_2.i.a(reader, customScalarAdapters)
            32 -> totalDelayAtArrivalInMinutes = c_2.b.a(reader, customScalarAdapters)
            // rescheduledFlight may be missing and then stays null in the result.
            33 -> rescheduledFlight = c_2.a(c_2.b(RescheduledFlightAdapter)).a(reader, customScalarAdapters)
            // diversionFlights has no nullable fallback; if it is never read, it falls back to g_2.z
            // below.
            34 -> diversionFlights = HashCombiner.readList(c_2.b(FlightDetailsAdapter), reader, customScalarAdapters)

            else -> break@loop
          }
        }

        // Fields still null fall back to g_2.z with their own name. The exceptions are passed through
        // as null: aircraftType, the estimated and actual times, delayReasonText, updatedAt,
        // isReturnFlight, the gates, the terminals and rescheduledFlight.
        return Alternative(
                typename = typename ?: g_2.z(reader, "__typename"),
                aircraftType = aircraftType,
                departureCountryCode = departureCountryCode ?: g_2.z(reader, "departureCountryCode"),
                arrivalCountryCode = arrivalCountryCode ?: g_2.z(reader, "arrivalCountryCode"),
                operatingCarrierName = operatingCarrierName ?: g_2.z(reader, "operatingCarrierName"),
                operatingCarrier = operatingCarrier ?: g_2.z(reader, "operatingCarrier"),
                departureAirportCode = departureAirportCode ?: g_2.z(reader, "departureAirportCode"),
                departureCity = departureCity ?: g_2.z(reader, "departureCity"),
                scheduledDepartureAt = scheduledDepartureAt?.value ?: g_2.z(reader, "scheduledDepartureAt"),
                estimatedDepartureAt = estimatedDepartureAt,
                actualDepartureAt = actualDepartureAt,
                arrivalAirportCode = arrivalAirportCode ?: g_2.z(reader, "arrivalAirportCode"),
                durationInMinutes = durationInMinutes ?: g_2.z(reader, "durationInMinutes"),
                arrivalCity = arrivalCity ?: g_2.z(reader, "arrivalCity"),
                scheduledArrivalAt = scheduledArrivalAt?.value ?: g_2.z(reader, "scheduledArrivalAt"),
                estimatedArrivalAt = estimatedArrivalAt,
                actualArrivalAt = actualArrivalAt,
                arrivalStatus = arrivalStatus ?: g_2.z(reader, "arrivalStatus"),
                delayReasonText = delayReasonText,
                delayAtArrivalInMinutes = delayAtArrivalInMinutes ?: g_2.z(reader, "delayAtArrivalInMinutes"),
                departureStatus = departureStatus ?: g_2.z(reader, "departureStatus"),
                isCancelled = isCancelled ?: g_2.z(reader, "isCancelled"),
                isPrepose = isPrepose ?: g_2.z(reader, "isPrepose"),
                isCodeShare = isCodeShare ?: g_2.z(reader, "isCodeShare"),
                flightDesignator = flightDesignator ?: g_2.z(reader, "flightDesignator"),
                updatedAt = updatedAt,
                isReturnFlight = isReturnFlight,
                arrivalCityEnglish = arrivalCityEnglish ?: g_2.z(reader, "arrivalCityEnglish"),
                departureGate = departureGate,
                departureTerminal = departureTerminal,
                arrivalGate = arrivalGate,
                arrivalTerminal = arrivalTerminal,
                totalDelayAtArrivalInMinutes = totalDelayAtArrivalInMinutes ?: g_2.z(reader, "totalDelayAtArrivalInMinutes"),
                rescheduledFlight = rescheduledFlight,
                diversionFlights = diversionFlights ?: g_2.z(reader, "diversionFlights")
        )
      }

      /**
       * Fields are written in the same order as fieldNames. Some names come from the chained helpers
       * rather than from a separate H0 call.
       */
      override fun b(writer: f_2, customScalarAdapters: j, value: Alternative) {
        writer.H0("__typename")
        c_2.a.b(writer, customScalarAdapters, value.typename)

        writer.H0("aircraftType")
        c_2.i.b(writer, customScalarAdapters, value.aircraftType)

        writer.H0("departureCountryCode")
        c_2.a.b(writer, customScalarAdapters, value.departureCountryCode)

        writer.H0("arrivalCountryCode")
        c_2.a.b(writer, customScalarAdapters, value.arrivalCountryCode)

        writer.H0("operatingCarrierName")
        c_2.a.b(writer, customScalarAdapters, value.operatingCarrierName)

        writer.H0("operatingCarrier")
        c_2.a.b(writer, customScalarAdapters, value.operatingCarrier)

        writer.H0("departureAirportCode")
        c_2.a.b(writer, customScalarAdapters, value.departureAirportCode)

        writer.H0("departureCity")
        // Each helper writes a value and then the name of the following field.
        AdapterHelpers.writeAndName(c_2.a, writer, customScalarAdapters, value.departureCity, "scheduledDepartureAt")
        // Writes the scheduled, estimated and actual departure times in one chain. Each call is given
        // the name of the next field, so a field added between them means changing that trailing name
        // too.
        HashCombiner.writeAndReturnAdapter(AdapterHelpers.writeTimestampAndName(writer, customScalarAdapters, value.scheduledDepartureAt, "estimatedDepartureAt"), writer, customScalarAdapters, value.estimatedDepartureAt, "actualDepartureAt").b(writer, customScalarAdapters, value.actualDepartureAt)

        writer.H0("arrivalAirportCode")
        c_2.a.b(writer, customScalarAdapters, value.arrivalAirportCode)

        writer.H0("durationInMinutes")
        // This helper also writes the name arrivalCity, so no separate H0 call precedes the arrival
        // city value.
        AdapterHelpers.writeIntAndName(value.durationInMinutes, c_2.b, writer, customScalarAdapters, "arrivalCity")
        AdapterHelpers.writeAndName(c_2.a, writer, customScalarAdapters, value.arrivalCity, "scheduledArrivalAt")
        // Mirrors the departure chain for the three arrival times; actualArrivalAt is written last by
        // the returned adapter.
        HashCombiner.writeAndReturnAdapter(AdapterHelpers.writeTimestampAndName(writer, customScalarAdapters, value.scheduledArrivalAt, "estimatedArrivalAt"), writer, customScalarAdapters, value.estimatedArrivalAt, "actualArrivalAt").b(writer, customScalarAdapters, value.actualArrivalAt)

        writer.H0("arrivalStatus")
        // Only rawValue is written. A status read as UNKNOWN__ goes out as UNKNOWN__'s own raw value,
        // not the string originally received.
        writer.D(value.arrivalStatus.rawValue)

        writer.H0("delayReasonText")
        c_2.i.b(writer, customScalarAdapters, value.delayReasonText)

        writer.H0("delayAtArrivalInMinutes")
        // The helper names departureStatus, which is why the status value written next has no H0 call
        // before it.
        AdapterHelpers.writeIntAndName(value.delayAtArrivalInMinutes, c_2.b, writer, customScalarAdapters, "departureStatus")
        writer.D(value.departureStatus.rawValue)

        writer.H0("isCancelled")
        // Three booleans are chained. Each call writes its value and then names the next field, ending
        // with flightDesignator.
        HashCombiner.writeBooleanAndName(value.isCancelled, c_2.f, writer, customScalarAdapters, "isPrepose")
        HashCombiner.writeBooleanAndName(value.isPrepose, c_2.f, writer, customScalarAdapters, "isCodeShare")
        HashCombiner.writeBooleanAndName(value.isCodeShare, c_2.f, writer, customScalarAdapters, "flightDesignator")
        // Writes flightDesignator and names updatedAt; the returned adapter then writes the updatedAt
        // value.
        HashCombiner.writeBeforeDateTime(c_2.a, writer, customScalarAdapters, value.flightDesignator, "updatedAt").b(writer, customScalarAdapters, value.updatedAt)

        writer.H0("isReturnFlight")
        c_2.l.b(writer, customScalarAdapters, value.isReturnFlight)

        writer.H0("arrivalCityEnglish")
        c_2.a.b(writer, customScalarAdapters, value.arrivalCityEnglish)

        writer.H0("departureGate")
        c_2.i.b(writer, customScalarAdapters, value.departureGate)

        writer.H0("departureTerminal")
        c_2.i.b(writer, customScalarAdapters, value.departureTerminal)

        writer.H0("arrivalGate")
        c_2.i.b(writer, customScalarAdapters, value.arrivalGate)

        writer.H0("arrivalTerminal")
        c_2.i.b(writer, customScalarAdapters, value.arrivalTerminal)

        writer.H0("totalDelayAtArrivalInMinutes")
        // Names rescheduledFlight here, so the nullable adapter that follows writes only its value.
        AdapterHelpers.writeIntAndName(value.totalDelayAtArrivalInMinutes, c_2.b, writer, customScalarAdapters, "rescheduledFlight")
        c_2.a(c_2.b(RescheduledFlightAdapter)).b(writer, customScalarAdapters, value.rescheduledFlight)

        writer.H0("diversionFlights")
        t_2(c_2.b(FlightDetailsAdapter)).d(writer, customScalarAdapters, value.diversionFlights)
      }
    }
}
