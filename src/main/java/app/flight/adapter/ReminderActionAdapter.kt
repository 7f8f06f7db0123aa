/*
 * Converts reminder actions between JSON and one of five value classes. fromJson reads the type
 * name first, then runs a per-shape loop that fills locals from that shape's field list and checks
 * the required ones. A type name that matches no listed shape falls back to a value holding only
 * the name. toJson dispatches on the value's class and writes __typename first, followed by that
 * shape's properties in a fixed order.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.FlightFragment.Data.Node.TripDetails.Reminder.OtherValues
import app.flight3.FlightFragment.Data.Node.TripDetails.Reminder.ReminderCheckinFlightValues
import app.flight3.FlightFragment.Data.Node.TripDetails.Reminder.ReminderEventRedirectValues
import app.flight3.FlightFragment.Data.Node.TripDetails.Reminder.ReminderLinkValues
import app.flight3.FlightFragment.Data.Node.TripDetails.Reminder.ReminderUpsellsValues
import app.flight3.ReminderAction
import app.models.types.Upsell
import com.apollographql.apollo.api.json.readTypename

/**
 * Reads and writes a reminder action; the shape is chosen by its `__typename`.
 */
object ReminderActionAdapter : Adapter<ReminderAction> {
    /**
     * A missing required property makes the reader fail.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReminderAction {
        // The type name is consumed here, before any branch runs, so each branch starts past it.
        // The string match below is exact and case-sensitive.
        val typename = reader.readTypename()
        return when (typename) {
            "ReminderCheckinFlight" -> with(reader) {
                // The type name already read is the starting value of __typename
                var __typename: String? = typename
                var exitParams: String? = null
                var url: String? = null
                while (true) {
                    // Indices are read as positions in ExitParamsLinkFields.FIELDS: 0 for
                    // __typename, 1 for exitParams and 2 for url. That list must keep this order
                    // for the values to land in the right locals.
                    when (selectName(ExitParamsLinkFields.FIELDS as List<String>)) {
                        0 -> __typename = StringAdapter.fromJson(this, customScalarAdapters)
                        1 -> exitParams = StringAdapter.fromJson(this, customScalarAdapters)
                        2 -> url = StringAdapter.fromJson(this, customScalarAdapters)
                        else -> break
                    }
                }
                ReminderCheckinFlightValues(
                    typename = __typename ?: missingField(this, "__typename"), exitParams = exitParams ?: missingField(this,
                            "exitParams"), url = url ?: missingField(this, "url")
                )
            }
            "ReminderEventRedirect" -> with(reader) {
                var __typename: String? = typename
                var timelineEventId: String? = null
                while (true) {
                    // Here index 1 of TimelineEventRefAltFields.FIELDS is taken as
                    // timelineEventId, and both properties are required.
                    when (selectName(TimelineEventRefAltFields.FIELDS as List<String>)) {
                        0 -> __typename = StringAdapter.fromJson(this, customScalarAdapters)
                        1 -> timelineEventId = StringAdapter.fromJson(this, customScalarAdapters)
                        else -> break
                    }
                }
                ReminderEventRedirectValues(
                    typename = __typename ?: missingField(this, "__typename"), timelineEventId = timelineEventId ?: missingField(this,
                            "timelineEventId")
                )
            }
            "ReminderLink" -> with(reader) {
                var __typename: String? = typename
                var url: String? = null
                while (true) {
                    // UrlStubFields.FIELDS is read with url at index 1. A missing url fails even
                    // though the type name matched.
                    when (selectName(UrlStubFields.FIELDS as List<String>)) {
                        0 -> __typename = StringAdapter.fromJson(this, customScalarAdapters)
                        1 -> url = StringAdapter.fromJson(this, customScalarAdapters)
                        else -> break
                    }
                }
                ReminderLinkValues(typename = __typename ?: missingField(this, "__typename"), url = url ?: missingField(this, "url"))
            }
            "ReminderUpsells" -> with(reader) {
                var __typename: String? = typename
                var timelineEventId: String? = null
                var upsells: List<Upsell>? = null
                while (true) {
                    // The order assumed in TimelineUpsellAltFields.FIELDS is __typename,
                    // timelineEventId, upsells, and all three are required.
                    when (selectName(TimelineUpsellAltFields.FIELDS as List<String>)) {
                        0 -> __typename = StringAdapter.fromJson(this, customScalarAdapters)
                        1 -> timelineEventId = StringAdapter.fromJson(this, customScalarAdapters)
                        // Each upsell entry is decoded through enumAdapter, and the whole list
                        // goes through ListAdapter. The list is therefore in the same shape that
                        // toJson writes below.
                        2 -> upsells = ListAdapter(enumAdapter<Upsell>()).fromJson(this, customScalarAdapters)
                        else -> break
                    }
                }
                ReminderUpsellsValues(
                    typename = __typename ?: missingField(this, "__typename"), timelineEventId = timelineEventId ?: missingField(this,
                            "timelineEventId"), upsells = upsells ?: missingField(this, "upsells")
                )
            }
            else -> with(reader) {
                // Any type name not listed above lands here, so such objects still parse. Only
                // __typename is kept, and no property is required because this local is never
                // null.
                var __typename: String = typename
                while (true) {
                    when (selectName(TypenameRefFields.FIELDS as List<String>)) {
                        0 -> __typename = StringAdapter.fromJson(this, customScalarAdapters)
                        else -> break
                    }
                }
                // Because only the name is stored, writing this value back produces an object
                // containing just __typename.
                OtherValues(typename = __typename)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReminderAction
    ) {
        // Each branch writes the stored type name rather than a constant, so a value read with a
        // given __typename writes that same name back. As in fromJson, only properties are handled
        // here, and opening and closing the object is left to the caller. A value matching none of
        // the branches writes nothing.
        when(value) {
            is ReminderCheckinFlightValues -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("exitParams")
                // exitParams and url are written as non-null strings, matching the checks that
                // made them required on reading.
                StringAdapter.toJson(writer, customScalarAdapters, value.exitParams)
                writer.name("url")
                StringAdapter.toJson(writer, customScalarAdapters, value.url)
            }
            is ReminderEventRedirectValues -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("timelineEventId")
                StringAdapter.toJson(writer, customScalarAdapters, value.timelineEventId)
            }
            is ReminderLinkValues -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("url")
                StringAdapter.toJson(writer, customScalarAdapters, value.url)
            }
            is ReminderUpsellsValues -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("timelineEventId")
                StringAdapter.toJson(writer, customScalarAdapters, value.timelineEventId)
                writer.name("upsells")
                // The list goes through the same ListAdapter wrapper the reader uses, so null entries are
                // kept in place.
                ListAdapter(enumAdapter<Upsell>()).toJson(writer, customScalarAdapters, value.upsells)
            }
            is OtherValues -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            }
        }
    }
}
