/*
 * Converts a boarding-pass JSON object to the BoardingPass model and back, field by field.
 * fromJson walks the object's keys through RESPONSE_NAMES and decodes each value into a local with
 * a scalar adapter. It then checks the required fields and builds the model, and toJson writes the
 * same keys back in the same order. Sixteen fields are required; carryOnBagInformation and
 * localBoardingDatetime may be null or absent. Neither method opens or closes the JSON object, so
 * the caller must already be inside it when reading and must supply the braces when writing.
 */
package app.flight.adapter

import api.adapters.read
import api.adapters.write
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineBoardingPasses.BoardingPass
import app.ui.Timestamp
import app.ui.Timestamp2
import api.adapters.InstantAdapter
import api.adapters.UtcDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object BoardingPassAdapter : Adapter<BoardingPass> {
    /**
     * Key order is the contract with fromJson: selectName returns a key's position in this list
     * and the when branches decode by that position, so index 3 must stay "boardingDatetime" to
     * reach the InstantAdapter branch. Adding, removing or reordering a key means renumbering the
     * branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "arrivalAirportCode",
        "arrivalAirportName",
        "boardingClass",
        "boardingDatetime",
        "carryOnBagInformation",
        "localBoardingDatetime",
        "boardingGroup",
        "boardingPass",
        "departureAirportCode",
        "departureAirportName",
        "firstName",
        "flightDesignator",
        "gate",
        "lastName",
        "pkpassUrl",
        "seat",
        "sequenceNumber",
        "hasTsaPrecheck",
    )

    /**
     * Reads keys until selectName gives a result outside 0..17, which this loop treats as the end
     * of the object. A key repeated in the input is decoded again, and its last value wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoardingPass {
        // Every field starts as null so the else branch can tell which required keys never
        // arrived.
        var arrivalAirportCode: String? = null
        var arrivalAirportName: String? = null
        var boardingClass: String? = null
        var boardingDatetime: Timestamp2? = null
        var carryOnBagInformation: String? = null
        var localBoardingDatetime: Timestamp? = null
        var boardingGroup: String? = null
        var boardingPass: String? = null
        var departureAirportCode: String? = null
        var departureAirportName: String? = null
        var firstName: String? = null
        var flightDesignator: String? = null
        var gate: String? = null
        var lastName: String? = null
        var pkpassUrl: String? = null
        var seat: String? = null
        var sequenceNumber: String? = null
        var hasTsaPrecheck: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> arrivalAirportName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> boardingClass = StringAdapter.fromJson(reader, customScalarAdapters)
                // The Timestamp2 value is decoded through a new InstantAdapter via the read
                // extension, unlike the String fields, which use Apollo's shared adapter objects.
                3 -> boardingDatetime = InstantAdapter().read(reader, customScalarAdapters)
                // This is one of the two optional fields: NullableStringAdapter accepts a JSON
                // null, and the field is not checked below, so it may stay null.
                4 -> carryOnBagInformation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Also optional: nullable() passes a JSON null through instead of calling
                // UtcDateAdapter, and an absent key leaves the local null.
                5 -> localBoardingDatetime = UtcDateAdapter().nullable().fromJson(reader, customScalarAdapters)
                6 -> boardingGroup = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> boardingPass = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> departureAirportName = StringAdapter.fromJson(reader, customScalarAdapters)
                10 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                11 -> flightDesignator = StringAdapter.fromJson(reader, customScalarAdapters)
                12 -> gate = StringAdapter.fromJson(reader, customScalarAdapters)
                13 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                14 -> pkpassUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                15 -> seat = StringAdapter.fromJson(reader, customScalarAdapters)
                16 -> sequenceNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON false is a non-null value, so it passes the required check below.
                17 -> hasTsaPrecheck = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Each missingField call throws, so the first absent required key stops
                    // parsing and is the one named in the error. The checks run in this fixed
                    // order, so with both gate and seat absent the error names gate. Because
                    // missingField never returns, the locals are non-null by the time the
                    // constructor is called.
                    if (arrivalAirportCode == null) missingField(reader, "arrivalAirportCode")
                    if (arrivalAirportName == null) missingField(reader, "arrivalAirportName")
                    if (boardingClass == null) missingField(reader, "boardingClass")
                    if (boardingDatetime == null) missingField(reader, "boardingDatetime")
                    if (boardingGroup == null) missingField(reader, "boardingGroup")
                    if (boardingPass == null) missingField(reader, "boardingPass")
                    if (departureAirportCode == null) missingField(reader, "departureAirportCode")
                    if (departureAirportName == null) missingField(reader, "departureAirportName")
                    if (firstName == null) missingField(reader, "firstName")
                    if (flightDesignator == null) missingField(reader, "flightDesignator")
                    if (gate == null) missingField(reader, "gate")
                    if (lastName == null) missingField(reader, "lastName")
                    if (pkpassUrl == null) missingField(reader, "pkpassUrl")
                    if (seat == null) missingField(reader, "seat")
                    if (sequenceNumber == null) missingField(reader, "sequenceNumber")
                    if (hasTsaPrecheck == null) missingField(reader, "hasTsaPrecheck")
                    return BoardingPass(
                        arrivalAirportCode = arrivalAirportCode,
                        arrivalAirportName = arrivalAirportName,
                        boardingClass = boardingClass,
                        boardingDatetime = boardingDatetime,
                        carryOnBagInformation = carryOnBagInformation,
                        localBoardingDatetime = localBoardingDatetime,
                        boardingGroup = boardingGroup,
                        boardingPass = boardingPass,
                        departureAirportCode = departureAirportCode,
                        departureAirportName = departureAirportName,
                        firstName = firstName,
                        flightDesignator = flightDesignator,
                        gate = gate,
                        lastName = lastName,
                        pkpassUrl = pkpassUrl,
                        seat = seat,
                        sequenceNumber = sequenceNumber,
                        hasTsaPrecheck = hasTsaPrecheck
                    )
                }
            }
        }
    }

    /**
     * Writes all eighteen keys in RESPONSE_NAMES order, including the two optional ones, which are
     * written as JSON null when unset. Only name/value pairs are written; the enclosing object
     * comes from the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BoardingPass) {
        writer.name("arrivalAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.name("arrivalAirportName")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportName)
        writer.name("boardingClass")
        StringAdapter.toJson(writer, customScalarAdapters, value.boardingClass)
        writer.name("boardingDatetime")
        // Written through a new InstantAdapter via the write extension, the same way fromJson
        // reads this field.
        InstantAdapter().write(writer, customScalarAdapters, value.boardingDatetime)
        writer.name("carryOnBagInformation")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.carryOnBagInformation)
        writer.name("localBoardingDatetime")
        UtcDateAdapter().nullable().toJson(writer, customScalarAdapters, value.localBoardingDatetime)
        writer.name("boardingGroup")
        StringAdapter.toJson(writer, customScalarAdapters, value.boardingGroup)
        writer.name("boardingPass")
        StringAdapter.toJson(writer, customScalarAdapters, value.boardingPass)
        writer.name("departureAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.departureAirportCode)
        writer.name("departureAirportName")
        StringAdapter.toJson(writer, customScalarAdapters, value.departureAirportName)
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("flightDesignator")
        StringAdapter.toJson(writer, customScalarAdapters, value.flightDesignator)
        writer.name("gate")
        StringAdapter.toJson(writer, customScalarAdapters, value.gate)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("pkpassUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.pkpassUrl)
        writer.name("seat")
        StringAdapter.toJson(writer, customScalarAdapters, value.seat)
        writer.name("sequenceNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.sequenceNumber)
        writer.name("hasTsaPrecheck")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasTsaPrecheck)
    }
}
