/*
 * Reads and writes the polymorphic next-best-step object, choosing the concrete model by its type
 * name. fromJson first reads the type name with readTypename. It then runs a selectName loop over
 * that type's own field list, checks the required fields with missingField, and returns one of
 * five known models, or OtherValues for any other type name. toJson matches on the model's class
 * and writes __typename plus that variant's keys. Every returned model is used as NextBestStep, so
 * each must be a subtype of it.
 */
package app.flight.adapter

import app.flight3.Diversion as NextBestStep
import flight.BookingQuery.Data.Trip.Booking.VisibilityRule.CheckinFlightValues
import flight.BookingQuery.Data.Trip.Booking.VisibilityRule.EventRedirectValues
import flight.BookingQuery.Data.Trip.Booking.VisibilityRule.LinkValues as NextBestStepLink
import flight.BookingQuery.Data.Trip.Booking.VisibilityRule.UpsellsValues as NextBestStepUpsells
import flight.BookingQuery.Data.Trip.Booking.VisibilityRule.FlightItem as Connection
import app.flight3.FlightResult.Data.Payload.Flight.NextBestStep.FlightItem.FlightDetails as FlightInfo
import app.flight.adapter.UrlOnlyFields as LinkFields
import flight.BookingQuery.Data.Trip.Booking.VisibilityRule.OtherNextBestStepValues as OtherValues
import app.input.MultiTypeInputAdapter
import app.models.types.Upsell as UpsellType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readTypename

object CurrentTripNextBestStepAdapter : Adapter<NextBestStep> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextBestStep {
        // This value selects the branch below. It is a var because each loop replaces it whenever
        // its field list yields index 0.
        var __typename = reader.readTypename()
        when (__typename) {
            "NextBestStepFlight" -> {
                var flight: FlightInfo? = null
                var id: String? = null
                while (true) {
                    // Assumes index 0 of TimelineFlightFields.FIELDS is the type name key, 1 the
                    // event id and 2 the flight, as the branches use them. The nested flight is
                    // read through obj(), which handles that object's own braces.
                    when (reader.selectName((TimelineFlightFields.FIELDS as List<String>))) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> flight = CurrentTripStepFlightAdapter.obj().fromJson(reader, customScalarAdapters)
                        else -> {
                            if (__typename == null) missingField(reader, "__typename")
                            // A missing id is reported as timelineEventId, the key it is written
                            // under.
                            if (id == null) missingField(reader, "timelineEventId")
                            if (flight == null) missingField(reader, "flight")
                            // Connection is the alias for VisibilityRule.FlightItem; its
                            // constructor takes the type name, id and flight by position, in that
                            // order.
                            return Connection(__typename, id, flight)
                        }
                    }
                }
            }
            "NextBestStepUpsells" -> {
                var id: String? = null
                var up: List<UpsellType>? = null
                while (true) {
                    when (reader.selectName((TimelineUpsellSecondFields.FIELDS as List<String>))) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        // ListAdapter expects a JSON array here and decodes each element with
                        // MultiTypeInputAdapter.BOOKING_ADAPTER.
                        2 -> up = ListAdapter(MultiTypeInputAdapter.BOOKING_ADAPTER).fromJson(reader, customScalarAdapters) as List<UpsellType>
                        else -> {
                            if (__typename == null) missingField(reader, "__typename")
                            if (id == null) missingField(reader, "timelineEventId")
                            if (up == null) missingField(reader, "upsells")
                            return NextBestStepUpsells(__typename, id, up)
                        }
                    }
                }
            }
            "NextBestStepEventRedirect" -> {
                var id: String? = null
                // Event redirects carry only the type name and the event id, so any selectName
                // result other than 0 or 1 ends the loop.
                val fields = (TimelineEventOnlyFields.FIELDS as List<String>)
                while (true) {
                    val name2 = reader.selectName(fields)
                    when (name2) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> {
                            if (__typename == null) missingField(reader, "__typename")
                            if (id == null) missingField(reader, "timelineEventId")
                            return EventRedirectValues(__typename, id)
                        }
                    }
                }
            }
            "NextBestStepCheckinFlight" -> {
                var url: String? = null
                var paramUrl: String? = null
                // Index 2 of UrlExitParamsFields feeds paramUrl, which is checked and written
                // under the key exitParams.
                val fields = (UrlExitParamsFields.FIELDS as List<String>)
                while (true) {
                    val name2 = reader.selectName(fields)
                    when (name2) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> paramUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> {
                            if (__typename == null) missingField(reader, "__typename")
                            if (url == null) missingField(reader, "url")
                            if (paramUrl == null) missingField(reader, "exitParams")
                            return CheckinFlightValues(__typename, url, paramUrl)
                        }
                    }
                }
            }
            "NextBestStepLink" -> {
                var url: String? = null
                // Besides the type name, the link variant needs only a url.
                val fields = (LinkFields.FIELDS as List<String>)
                while (true) {
                    val name2 = reader.selectName(fields)
                    when (name2) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> {
                            if (__typename == null) missingField(reader, "__typename")
                            if (url == null) missingField(reader, "url")
                            return NextBestStepLink(__typename, url)
                        }
                    }
                }
            }
            else -> {
                // Unknown type: only __typename is read
                var str = __typename
                // For an unknown type name, keys are read only while selectName returns 0, and the
                // last type name read is kept; the first other result stops reading. For example,
                // if readTypename returns a name not listed above and no later type name key
                // matches, OtherValues gets that name unchanged.
                while (reader.selectName((TypenameGuardFields.FIELDS as List<String>)) == 0) str = StringAdapter.fromJson(reader, customScalarAdapters)
                return OtherValues(str)
            }
        }
    }
    /**
     * Writes only the fields. The surrounding object braces come from the caller, as
     * CurrentTripStepFlightAdapter.obj() supplies them for the nested flight.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextBestStep) {
        // Each case writes the keys that its fromJson branch checks; a value matching none of the
        // six cases writes no fields.
        when (value) {
            is Connection -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("timelineEventId")
                // The model's property for the event id differs by variant (itemId here, eventId
                // for upsells, timelineEventId for redirects), but each is written under the key
                // timelineEventId.
                StringAdapter.toJson(writer, customScalarAdapters, value.itemId)
                writer.name("flight")
                CurrentTripStepFlightAdapter.obj().toJson(writer, customScalarAdapters, value.details)
            }
            is NextBestStepUpsells -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("timelineEventId")
                StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
                writer.name("upsells")
                // Upsells are written with the same BOOKING_ADAPTER list adapter that reads them,
                // so elements are encoded the same way they are decoded.
                ListAdapter(MultiTypeInputAdapter.BOOKING_ADAPTER).toJson(writer, customScalarAdapters, value.`upsells`)
            }
            is CheckinFlightValues -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("url")
                StringAdapter.toJson(writer, customScalarAdapters, value.`url`)
                writer.name("exitParams")
                // The check-in model's exitParams property holds the value that fromJson read into
                // paramUrl.
                StringAdapter.toJson(writer, customScalarAdapters, value.`exitParams`)
            }
            is NextBestStepLink -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("url")
                StringAdapter.toJson(writer, customScalarAdapters, value.`url`)
            }
            is EventRedirectValues -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("timelineEventId")
                StringAdapter.toJson(writer, customScalarAdapters, value.`timelineEventId`)
            }
            is OtherValues -> {
                writer.name("__typename")
                // Unknown variants keep only their type name, so no other keys from the input are
                // written back.
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            }
        }
    }
}
