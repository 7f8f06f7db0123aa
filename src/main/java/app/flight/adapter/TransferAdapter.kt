/*
 * Decodes and encodes a polymorphic timeline transfer, picking the concrete shape from the
 * object's __typename. fromJson reads the typename first. For ToAirportTransfer, GenericTransfer
 * or ToHotelTransfer it then loops over that variant's field list, fills local slots and builds
 * the matching class once the object ends. Any other typename falls through to OtherTransfer,
 * which has only __typename and type. toJson does the reverse by Kotlin type, and each variant
 * reads and writes its remark list through its own content adapter.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.TimelineTransfer as TimelineTransferFields
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTransferValues as Transfer
import app.models.types.TransferType
import api.adapters.DateIntAdapter
import api.adapters.UtcDateAdapter
import app.ui.CalendarDate
import app.ui.Timestamp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.readTypename
import util.HashCombiner as ReadHelpers

object TransferAdapter : Adapter<TimelineTransferFields> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TimelineTransferFields {
        // readTypename gets __typename before any other field so that the branch can be chosen,
        // and its value also seeds _typename in each branch.
        val __typename = reader.readTypename()
        when (__typename) {
            "ToAirportTransfer" -> {
                // Starting from the typename already read means __typename is filled even if the
                // loop below never matches that key again.
                var _typename: String? = __typename
                var _pickupAt: Timestamp? = null
                var _type: TransferType? = null
                var _meetingPoint: String? = null
                var _hotelName: String? = null
                var _remarks: List<Transfer.ToAirportTransfer.Remark>? = null
                while (true) {
                    // The indices assume MeetingPointFields.FIELDS lists __typename, type,
                    // meetingPoint, pickupAt, hotelName and remarks in that order. Reordering that
                    // list without changing these cases would store values in the wrong slots.
                    when (reader.selectName((MeetingPointFields.FIELDS as List<String>))) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // Unknown raw values map to UNKNOWN__
                        1 -> _type = reader.nextString()!!.let { _v -> TransferType.entries.firstOrNull { it.rawValue == _v } ?: TransferType.UNKNOWN__ }
                        2 -> _meetingPoint = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        // pickupAt is a Timestamp built from the number ReadHelpers.readDouble
                        // returns, whereas the other two variants read a pickupDate through
                        // DateIntAdapter.
                        3 -> _pickupAt = Timestamp(ReadHelpers.readDouble(reader, customScalarAdapters))
                        4 -> _hotelName = StringAdapter.fromJson(reader, customScalarAdapters)
                        // Remarks are read element by element through ContentAdapter2. A
                        // missing list is not defaulted to empty.
                        5 -> _remarks = ReadHelpers.readList(ContentAdapter2.obj(), reader, customScalarAdapters)

                        else -> break
                    }
                }
                // meetingPoint is the only optional field of this variant. Any other slot left
                // null throws through missingField, checked in argument order starting with
                // __typename.
                return Transfer.ToAirportTransfer(
                    __typename = _typename ?: missingField(reader, "__typename"),
                    type = _type ?: missingField(reader, "type"),
                    meetingPoint = _meetingPoint,
                    pickupAt = _pickupAt ?: missingField(reader, "pickupAt"),
                    hotelName = _hotelName ?: missingField(reader, "hotelName"),
                    remarks = _remarks ?: missingField(reader, "remarks"),

                )
            }
            "GenericTransfer" -> {
                var _typename: String? = __typename
                var _name: String? = null
                var _pickupDate: CalendarDate? = null
                var _type: TransferType? = null
                var _remarks: List<Transfer.GenericTransfer.Remark>? = null
                while (true) {
                    // Here the indices assume PickupDetailsFields.FIELDS orders __typename, type,
                    // name, pickupDate and remarks, so slots 2 and 3 mean name and pickupDate, not
                    // meetingPoint and pickupAt.
                    when (reader.selectName((PickupDetailsFields.FIELDS as List<String>))) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // Because an unmatched string still yields UNKNOWN__, type is never null
                        // once its key has been read, and only an absent key reaches missingField.
                        1 -> _type = reader.nextString()!!.let { _v -> TransferType.entries.firstOrNull { it.rawValue == _v } ?: TransferType.UNKNOWN__ }
                        2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                        // A new DateIntAdapter is created for each pickupDate read, and the writer
                        // below uses the same adapter type.
                        3 -> _pickupDate = DateIntAdapter().fromJson(reader, customScalarAdapters)
                        // Remark elements go through ContentAdapter here, and
                        // ContentAdapter.obj().list() writes them back in toJson.
                        4 -> _remarks = ReadHelpers.readList(ContentAdapter.obj(), reader, customScalarAdapters)

                        else -> break
                    }
                }
                // GenericTransfer has no optional fields, so all five values must be present or
                // missingField throws.
                return Transfer.GenericTransfer(
                    __typename = _typename ?: missingField(reader, "__typename"),
                    type = _type ?: missingField(reader, "type"),
                    name = _name ?: missingField(reader, "name"),
                    pickupDate = _pickupDate ?: missingField(reader, "pickupDate"),
                    remarks = _remarks ?: missingField(reader, "remarks"),

                )
            }
            "ToHotelTransfer" -> {
                var _typename: String? = __typename
                var _representativeMeetingPoint: String? = null
                var _pickupDate: CalendarDate? = null
                var _type: TransferType? = null
                var _meetingPoint: String? = null
                var _remarks: List<Transfer.ToHotelTransfer.Remark>? = null
                while (true) {
                    // For ToHotelTransfer the indices expect RepresentativePickupFields.FIELDS in
                    // the order __typename, type, meetingPoint, pickupDate,
                    // representativeMeetingPoint, remarks.
                    when (reader.selectName((RepresentativePickupFields.FIELDS as List<String>))) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _type = reader.nextString()!!.let { _v -> TransferType.entries.firstOrNull { it.rawValue == _v } ?: TransferType.UNKNOWN__ }
                        2 -> _meetingPoint = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> _pickupDate = DateIntAdapter().fromJson(reader, customScalarAdapters)
                        4 -> _representativeMeetingPoint = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        5 -> _remarks = ReadHelpers.readList(FlightContentAdapter.obj(), reader, customScalarAdapters)

                        else -> break
                    }
                }
                // Both meeting points are optional for this variant, while __typename, type,
                // pickupDate and remarks are required.
                return Transfer.ToHotelTransfer(
                    __typename = _typename ?: missingField(reader, "__typename"),
                    type = _type ?: missingField(reader, "type"),
                    meetingPoint = _meetingPoint,
                    pickupDate = _pickupDate ?: missingField(reader, "pickupDate"),
                    representativeMeetingPoint = _representativeMeetingPoint,
                    remarks = _remarks ?: missingField(reader, "remarks"),

                )
            }
        }
        // Any other typename is read with the type-only shape
        var _typename: String? = __typename
        var _type: TransferType? = null
        while (true) {
            // The indices expect TypeOnlyFields.FIELDS to list __typename then type, and only
            // those two values are kept for an unlisted variant.
            when (reader.selectName((TypeOnlyFields.FIELDS as List<String>))) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _type = reader.nextString()!!.let { _v -> TransferType.entries.firstOrNull { it.rawValue == _v } ?: TransferType.UNKNOWN__ }

                else -> break
            }
        }
        // OtherTransfer keeps the typename string that was read, so toJson can write it back
        // unchanged.
        return Transfer.OtherTransfer(
            __typename = _typename ?: missingField(reader, "__typename"),
            type = _type ?: missingField(reader, "type"),

        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TimelineTransferFields,
    ) {
        // The branch is chosen by the value's class, not by its __typename string, and each branch
        // writes its keys in the same order as its read indices.
        when (value) {
            is Transfer.ToAirportTransfer -> {
                writer.name("__typename")
                StringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.__typename,
                )
                writer.name("type")
                // type is written as its raw string. The string originally read is not kept, so an
                // unmatched value is written back as UNKNOWN__'s rawValue.
                writer.value(value.type.rawValue)
                writer.name("meetingPoint")
                NullableStringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.meetingPoint,
                )
                writer.name("pickupAt")
                // pickupAt is read through ReadHelpers.readDouble but written through
                // UtcDateAdapter, so the output takes whatever form UtcDateAdapter produces for a
                // Timestamp.
                UtcDateAdapter().toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.pickupAt,
                )
                writer.name("hotelName")
                StringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.hotelName,
                )
                writer.name("remarks")
                // Remarks use the same content adapter as the read branch, wrapped in list() to
                // write an array.
                ContentAdapter2.obj().list().toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.remarks,
                )
            }
            is Transfer.GenericTransfer -> {
                writer.name("__typename")
                StringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.__typename,
                )
                writer.name("type")
                writer.value(value.type.rawValue)
                writer.name("name")
                StringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.name,
                )
                writer.name("pickupDate")
                // pickupDate is written with DateIntAdapter, the adapter used to read it.
                DateIntAdapter().toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.pickupDate,
                )
                writer.name("remarks")
                ContentAdapter.obj().list().toJson(writer, customScalarAdapters, value.remarks)
            }
            is Transfer.ToHotelTransfer -> {
                writer.name("__typename")
                StringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.__typename,
                )
                writer.name("type")
                writer.value(value.type.rawValue)
                writer.name("meetingPoint")
                NullableStringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.meetingPoint,
                )
                writer.name("pickupDate")
                DateIntAdapter().toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.pickupDate,
                )
                writer.name("representativeMeetingPoint")
                // representativeMeetingPoint may be null, and NullableStringAdapter then writes a
                // JSON null rather than skipping the key.
                NullableStringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.representativeMeetingPoint,
                )
                writer.name("remarks")
                FlightContentAdapter.obj().list().toJson(writer, customScalarAdapters, value.remarks)
            }
            is Transfer.OtherTransfer -> {
                writer.name("__typename")
                StringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.__typename,
                )
                // This shape has only __typename and type, so nothing else is written.
                writer.name("type")
                writer.value(value.type.rawValue)
            }
        }
    }
}
