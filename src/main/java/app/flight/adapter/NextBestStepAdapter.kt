/*
 * Converts a polymorphic next-best-step value between JSON and Kotlin objects. Reading takes the
 * __typename first and uses it to pick one of five field-collecting loops, each filling nullable
 * locals and building the matching FlightFragment.Data.Node.TripDetails.Leg class. Any other type
 * name falls through to a generic reader that keeps only __typename in OtherValues. Writing works
 * the other way: it switches on the value's runtime class and emits the same field names the
 * reader expects, so both directions must be changed together.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.models.types.Upsell as UpsellType
import app.flight3.FlightFragment
import app.flight3.NextBestStep
import flight.BookingQuery.Data.Trip.Booking.FlightData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.readTypename

/**
 * A stateless singleton; neither method keeps data between calls, so one instance serves every
 * read and write.
 */
object NextBestStepAdapter : Adapter<NextBestStep> {
  /**
   * Each of the five named branches returns on its own, so control reaches the fallback at the end
   * only for a type name none of them lists.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NextBestStep {
    // The concrete type is chosen from the leading __typename field
    val typename = reader.readTypename()

    when (typename) {
      "NextBestStepCheckinFlight" -> {
        // Starts as the name already read, so a later __typename entry in the object only
        // overwrites it.
        var __typename: String? = typename
        // These stay null until their field is matched; a field still null when the loop ends is
        // reported through missingField instead of being passed on as null.
        var url: String? = null
        var exitParams: String? = null
        while (true) {
          // The case numbers are positions in (ExitLinkFields.FIELDS as List<String>), so reordering that list
          // changes which variable each field lands in. The loop ends on the first result not
          // handled by the when.
          when (reader.selectName((ExitLinkFields.FIELDS as List<String>))) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> exitParams = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // For example, {"__typename":"NextBestStepCheckinFlight","url":"u","exitParams":"p"} gives
        // CheckinFlightValues("NextBestStepCheckinFlight","u","p"), while leaving out exitParams
        // reaches missingField for "exitParams".
        return FlightFragment.Data.Node.TripDetails.Leg.CheckinFlightValues(
            __typename = __typename ?: missingField(reader, "__typename"),
            url = url ?: missingField(reader, "url"),
            exitParams = exitParams ?: missingField(reader, "exitParams"),
        )
      }
      "NextBestStepEventRedirect" -> {
        var __typename: String? = typename
        var timelineEventId: String? = null
        while (true) {
          // Cases 0 and 1 rely on TimelineEventRefFields listing __typename and timelineEventId in
          // that order.
          when (reader.selectName((TimelineEventRefFields.FIELDS as List<String>))) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> timelineEventId = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Both fields are required, so a redirect without timelineEventId is reported as missing
        // rather than built.
        return FlightFragment.Data.Node.TripDetails.Leg.EventRedirectValues(
            __typename = __typename ?: missingField(reader, "__typename"),
            timelineEventId = timelineEventId ?: missingField(reader, "timelineEventId"),
        )
      }
      "NextBestStepLink" -> {
        var __typename: String? = typename
        var url: String? = null
        while (true) {
          // Only __typename and url are read here; UrlOnlyFields must keep them at positions 0 and
          // 1.
          when (reader.selectName((UrlOnlyFields.FIELDS as List<String>))) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return FlightFragment.Data.Node.TripDetails.Leg.NextBestStepLinkValues(
            __typename = __typename ?: missingField(reader, "__typename"),
            url = url ?: missingField(reader, "url"),
        )
      }
      "NextBestStepUpsells" -> {
        var __typename: String? = typename
        var timelineEventId: String? = null
        var upsells: List<UpsellType>? = null
        while (true) {
          when (reader.selectName((TimelineUpsellFields.FIELDS as List<String>))) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> timelineEventId = StringAdapter.fromJson(reader, customScalarAdapters)
            // The list is decoded element by element with the UpsellType enum adapter; it has no
            // nullable wrapper, so the list itself must be present.
            2 -> upsells = ListAdapter(enumAdapter<UpsellType>()).fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return FlightFragment.Data.Node.TripDetails.Leg.NextBestStepUpsellsValues(
            __typename = __typename ?: missingField(reader, "__typename"),
            timelineEventId = timelineEventId ?: missingField(reader, "timelineEventId"),
            upsells = upsells ?: missingField(reader, "upsells"),
        )
      }
      "NextBestStepFlight" -> {
        var __typename: String? = typename
        var timelineEventId: String? = null
        var flight: FlightData? = null
        while (true) {
          when (reader.selectName((TimelineFlightFields.FIELDS as List<String>))) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> timelineEventId = StringAdapter.fromJson(reader, customScalarAdapters)
            // obj() lets FlightDataAdapter read the nested flight object in place, inside this
            // step's object.
            2 -> flight = FlightDataAdapter.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // The NextBestStepFlight type name maps to the class FlightReference, which toJson must
        // match by that class name.
        return FlightFragment.Data.Node.TripDetails.Leg.FlightReference(
            __typename = __typename ?: missingField(reader, "__typename"),
            timelineEventId = timelineEventId ?: missingField(reader, "timelineEventId"),
            flight = flight ?: missingField(reader, "flight"),
        )
      }
    }

    // Loops only while the next field is at position 0 of TypenameSelectionFields; any other
    // result ends the read, so fields other than __typename are not carried into OtherValues.
    var __typename = typename
    while (reader.selectName((TypenameSelectionFields.FIELDS as List<String>)) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    return FlightFragment.Data.Node.TripDetails.Leg.OtherValues(__typename = __typename)
  }

  /**
   * Writes name and value pairs only; opening and closing the enclosing JSON object is left to the
   * caller.
   */
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextBestStep
  ) {
    // Each branch writes __typename first and then the same fields, under the same names, that
    // fromJson reads for that type, so a written value can be read back into the same class.
    when (value) {
        is FlightFragment.Data.Node.TripDetails.Leg.CheckinFlightValues -> {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("url")
          StringAdapter.toJson(writer, customScalarAdapters, value.url)
          writer.name("exitParams")
          StringAdapter.toJson(writer, customScalarAdapters, value.exitParams)
        }
        is FlightFragment.Data.Node.TripDetails.Leg.FlightReference -> {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("timelineEventId")
          StringAdapter.toJson(writer, customScalarAdapters, value.timelineEventId)
          writer.name("flight")
          // Written through the same obj() wrapper that fromJson reads it with, so the nested
          // flight keeps its object form.
          FlightDataAdapter.obj().toJson(writer, customScalarAdapters, value.flight)
        }
        is FlightFragment.Data.Node.TripDetails.Leg.NextBestStepLinkValues -> {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("url")
          StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
        is FlightFragment.Data.Node.TripDetails.Leg.NextBestStepUpsellsValues -> {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("timelineEventId")
          StringAdapter.toJson(writer, customScalarAdapters, value.timelineEventId)
          writer.name("upsells")
          // Each upsell goes through the same enum adapter used when reading, so the list keeps
          // its order.
          ListAdapter(enumAdapter<UpsellType>()).toJson(writer, customScalarAdapters, value.upsells)
        }
        is FlightFragment.Data.Node.TripDetails.Leg.EventRedirectValues -> {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("timelineEventId")
          StringAdapter.toJson(writer, customScalarAdapters, value.timelineEventId)
        }
        is FlightFragment.Data.Node.TripDetails.Leg.OtherValues -> {
          // For an unrecognised step only the type name is written, since OtherValues holds
          // nothing else.
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }
  }
}
