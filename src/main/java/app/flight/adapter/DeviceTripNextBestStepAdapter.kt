/*
 * Reads and writes a polymorphic next best step object as JSON, picking its concrete shape from
 * __typename. fromJson reads the typename first, then loops over a field list specific to that
 * typename, gathering values into nullable locals before building the matching step type. toJson
 * reverses this with a when over the value's runtime type and writes __typename first. Nested
 * flight and upsell objects go to DeviceTripStepFlightAdapter and UpsellAdapter. z is missingField
 * imported under another name, and it fails the read when a required field is absent.
 */
package app.flight.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField as z
import com.apollographql.apollo.api.json.readTypename
import app.flight3.Diversion
import app.models.types.Upsell
import app.flight3.FlightResult
import flight.BookingQuery.Data.Trip.Booking.VisibilityRule as NextBestStep
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import upsell.UpsellAdapter

object DeviceTripNextBestStepAdapter: ResponseAdapter<Diversion> {
    /**
     * Every branch follows one pattern: index 0 of its FIELDS list re-reads __typename, later
     * indices fill that branch's fields, and the loop ends once selectName returns no listed
     * index. For example, {"__typename":"NextBestStepLink","url":"u"} yields LinkValues with
     * typename NextBestStepLink and url u, while a Link object with no url raises the
     * missing-field error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Diversion {
        // The __typename picks which concrete next best step is read.
        var typename = reader.readTypename()
        when (typename) {
            "NextBestStepCheckinFlight" -> {
                var url: String? = null
                var exitParams: String? = null
                loop@while (true) {
                    // Both url and exitParams are required, so reaching the end of the object with
                    // either still null goes to z.
                    when (reader.selectName((UrlExitParamsThirdFields.FIELDS as List<String>))) {
                        // Because index 0 overwrites typename, the stored value is the last
                        // __typename seen in the object.
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> exitParams = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                return NextBestStep.CheckinFlightValues(
                    typename = typename,
                    url = url ?: z(reader, "url"),
                    exitParams = exitParams ?: z(reader, "exitParams"))

            }


            "NextBestStepEventRedirect" -> {
                var timelineEventId: String? = null
                loop@while (true) {
                    when (reader.selectName((TimelineEventStubFields.FIELDS as List<String>))) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> timelineEventId = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // Only timelineEventId is required for a redirect step.
                return NextBestStep.EventRedirectValues(
                    typename = typename,
                    timelineEventId = timelineEventId ?: z(reader, "timelineEventId"),
                    )
            }

            "NextBestStepLink" -> {
                var url: String? = null
                loop@while (true) {
                    when (reader.selectName((UrlStubAltFields.FIELDS as List<String>))) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                return NextBestStep.LinkValues(
                    typename = typename,
                    url = url ?: z(reader, "url"),
                    )
            }

            "NextBestStepUpsells" -> {
                var timelineEventId: String? = null
                var upsells: List<Upsell>? = null
                loop@while (true) {
                    when (reader.selectName((TimelineUpsellFourthFields.FIELDS as List<String>))) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> timelineEventId = StringAdapter.fromJson(reader, customScalarAdapters)
                        // upsells is a JSON array; ListAdapter reads it and hands each element to
                        // UpsellAdapter.
                        2 -> upsells = ListAdapter(UpsellAdapter).fromJson(
                            reader,
                            customScalarAdapters
                        )

                        else -> break@loop
                    }
                }

                // Here the JSON key timelineEventId fills the eventId property, and toJson writes
                // eventId back under timelineEventId.
                return NextBestStep.UpsellsValues(
                    typename = typename,
                    eventId = timelineEventId ?: z(reader, "timelineEventId"),
                    upsells = upsells ?: z(reader, "upsells"),
                    )
            }

            "NextBestStepFlight" -> {
                var timelineEventId: String? = null
                var flight: FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails?= null
                loop@while (true) {

                    when (reader.selectName((TimelineFlightThirdFields.FIELDS as List<String>))) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

                        1 -> timelineEventId = StringAdapter.fromJson(reader, customScalarAdapters)

                        // flight is a nested object, so DeviceTripStepFlightAdapter is wrapped
                        // with obj() to read the object around its fields.
                        2 -> flight =
                            DeviceTripStepFlightAdapter.obj()
                                    .fromJson(reader, customScalarAdapters)

                        else -> break@loop
                    }
                }

                // timelineEventId maps to itemId and flight maps to details, and toJson reverses
                // both mappings.
                return NextBestStep.FlightItem(
                    typename = typename,
                    itemId = timelineEventId ?: z(reader, "timelineEventId"),
                    details = flight ?: z(reader, "flight"),
                    )
            }

            else -> {
                // Any typename not listed above keeps only __typename and produces a fallback
                // step, so an unlisted kind is still read without error.
                loop@while (true) {
                    when (reader.selectName((TypenameUnitFields.FIELDS as List<String>))) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }
                return NextBestStep.OtherNextBestStepValues(typename)
            }
        }
    }

    /**
     * Writes only the object's fields, not its braces, which callers using obj() supply. Each
     * branch writes __typename first and then the same keys fromJson reads for that kind, using
     * the JSON names rather than the property names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Diversion) {
        when (value) {


            is NextBestStep.CheckinFlightValues -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                writer.name("url")
                StringAdapter.toJson(writer, customScalarAdapters, value.url)

                writer.name("exitParams")
                StringAdapter.toJson(writer, customScalarAdapters, value.exitParams)
            }

            is NextBestStep.LinkValues -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                writer.name("url")
                StringAdapter.toJson(writer, customScalarAdapters, value.url)
            }

            is NextBestStep.UpsellsValues -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                writer.name("timelineEventId")
                StringAdapter.toJson(writer, customScalarAdapters, value.eventId)

                writer.name("upsells")
                // Mirrors the read side: the list becomes an array, and UpsellAdapter writes each
                // element.
                ListAdapter(UpsellAdapter).toJson(writer, customScalarAdapters, value.upsells)
            }


            is NextBestStep.EventRedirectValues -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                writer.name("timelineEventId")
                StringAdapter.toJson(writer, customScalarAdapters, value.timelineEventId)

            }

            is NextBestStep.FlightItem -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)

                writer.name("timelineEventId")
                StringAdapter.toJson(writer, customScalarAdapters, value.itemId)

                writer.name("flight")
                // obj() writes the braces around the nested flight details.
                DeviceTripStepFlightAdapter.obj()
                    .toJson(writer, customScalarAdapters, value.details)
            }

            is NextBestStep.OtherNextBestStepValues -> {
                // The fallback writes back just the typename it kept when read.
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            }
        }
    }
}
