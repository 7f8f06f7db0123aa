/*
 * Reads and writes a flight's next-best-step values, whose concrete Kotlin type depends on the
 * JSON __typename. fromJson reads __typename first and picks one of five known step shapes or a
 * fallback. It then reads that shape's fields through its own FIELDS list and returns as soon as
 * the field loop ends, failing if a required field is missing. toJson switches on the Kotlin type
 * instead and writes __typename before the other fields, matching the order fromJson expects.
 * Nested values go through other adapters: upsells through BOOKING_ADAPTER's list form and flight
 * through FlightValuesFlightAdapter as an object.
 */
package app.flight.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.flight3.DeviceTripsQuery
import app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.StepValues
import app.models.types.Upsell
import app.input.MultiTypeInputAdapter
import com.apollographql.apollo.api.json.readTypename

object StepValuesAdapter : Adapter<StepValues> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StepValues {
    // readTypename consumes the __typename value before any other field is selected, so the branch
    // is chosen up front. The var lets a later __typename key in the same object replace it.
    var __typename: String = reader.readTypename()

    // Picks the concrete step type from __typename
    when(__typename) {
      "NextBestStepCheckinFlight" -> {
        var url: String? = null
        var exitParams: String? = null

        loop@ while (true) {
          // Indices are tied to this FIELDS list: 0 is __typename, 1 is url and 2 is exitParams,
          // so that list must keep this order for this branch.
          when (reader.selectName((UrlExitParamsAltFields.FIELDS as List<String>))) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> exitParams = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> {
              // The object is built only once selectName returns something other than 0 to 2, so
              // all fields must appear before that. If url and exitParams are absent at that
              // point, the call throws, naming url first.
              return DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.CheckinFlightValues(
                  __typename = __typename ?: throw missingField(reader, "__typename"),
                  url = url ?: throw missingField(reader, "url"),
                  exitParams = exitParams ?: throw missingField(reader, "exitParams")
              )
            }
          }
        }
      }
      "NextBestStepEventRedirect" -> {
        var timelineEventId: String? = null

        loop@ while (true) {
          // Here index 1 is timelineEventId, and the redirect type stores the name under typename
          // rather than __typename.
          when (reader.selectName((TimelineEventIdOnlyFields.FIELDS as List<String>))) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> timelineEventId = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> {
              return DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.EventRedirectValues(
                  typename = __typename ?: throw missingField(reader, "__typename"),
                  timelineEventId = timelineEventId ?: throw missingField(reader, "timelineEventId")
              )
            }
          }
        }
      }
      "NextBestStepLink" -> {
        var url: String? = null

        loop@ while (true) {
          // Only __typename and url are selected for a link step, by indices 0 and 1 of
          // UrlSlotFields.FIELDS.
          when (reader.selectName((UrlSlotFields.FIELDS as List<String>))) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> {
              return DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.NextBestStepLink(
                  __typename = __typename ?: throw missingField(reader, "__typename"),
                  url = url ?: throw missingField(reader, "url")
              )
            }
          }
        }
      }
      "NextBestStepUpsells" -> {
        var timelineEventId: String? = null
        var upsells: List<Upsell>? = null

        loop@ while (true) {
          when (reader.selectName((TimelineUpsellThirdFields.FIELDS as List<String>))) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> timelineEventId = StringAdapter.fromJson(reader, customScalarAdapters)
            // upsells is a JSON array. Each element is read through BOOKING_ADAPTER, and the
            // resulting list is cast to List<Upsell>.
            2 -> upsells = 
                MultiTypeInputAdapter.BOOKING_ADAPTER
            .list().fromJson(reader, customScalarAdapters) as List<Upsell>
            else -> {
              // All three fields are required, so a missing upsells array fails even when
              // timelineEventId is present.
              return DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.NextBestStepUpsells(
                  __typename = __typename ?: throw missingField(reader, "__typename"),
                  timelineEventId = timelineEventId ?: throw missingField(reader, "timelineEventId"),
                  upsells = upsells ?: throw missingField(reader, "upsells")
              )
            }
          }
        }
      }
      "NextBestStepFlight" -> {
        var timelineEventId: String? = null
        var flight: DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues.Flight? = null

        loop@ while (true) {
          // Indices follow TimelineFlightSecondFields.FIELDS: 0 is __typename, 1 is
          // timelineEventId and 2 is flight.
          when (reader.selectName((TimelineFlightSecondFields.FIELDS as List<String>))) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> timelineEventId = StringAdapter.fromJson(reader, customScalarAdapters)
            // flight is read as a nested object through FlightValuesFlightAdapter, and toJson writes it back
            // the same way.
            2 -> flight = FlightValuesFlightAdapter.obj().fromJson(reader, customScalarAdapters)
            else -> {
              return DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues(
                  typename = __typename ?: throw missingField(reader, "__typename"),
                  timelineEventId = timelineEventId ?: throw missingField(reader, "timelineEventId"),
                  flight = flight ?: throw missingField(reader, "flight")
              )
            }
          }
        }
      }
      else -> {
        // Unknown types only carry their __typename
        while (reader.selectName((TypenameBareFields.FIELDS as List<String>)) == 0) {
          // The loop runs only while selectName returns 0, replacing the name each time. The first
          // other result stops it, and no further field is kept.
          __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // There is no missingField check here: __typename was already read by readTypename, so the
        // fallback always has a name.
        return DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.NextBestStepOther(
            __typename = __typename
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StepValues,
  ) {
    // Each branch writes __typename first so that fromJson's readTypename finds it before any
    // other field. For EventRedirectValues and FlightValues, the value comes from the typename
    // property.
    when(value) {
      is DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.CheckinFlightValues -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("exitParams")
        StringAdapter.toJson(writer, customScalarAdapters, value.exitParams)
      }
      is DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.EventRedirectValues -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("timelineEventId")
        StringAdapter.toJson(writer, customScalarAdapters, value.timelineEventId)
      }
      is DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.NextBestStepLink -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
      }
      is DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.FlightValues -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("timelineEventId")
        StringAdapter.toJson(writer, customScalarAdapters, value.timelineEventId)
        writer.name("flight")
        FlightValuesFlightAdapter.obj().toJson(writer, customScalarAdapters, value.flight)
      }
      is DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.NextBestStepUpsells -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("timelineEventId")
        StringAdapter.toJson(writer, customScalarAdapters, value.timelineEventId)
        writer.name("upsells")
        
            // upsells is written as a JSON array with BOOKING_ADAPTER for each element, the
            // inverse of the read in the upsells branch of fromJson.
            MultiTypeInputAdapter.BOOKING_ADAPTER
        .list().toJson(writer, customScalarAdapters, value.upsells)
      }
      is DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.NextBestStepOther -> {
        // The fallback writes only its name, so any other fields an unknown step had in its JSON
        // are not written back.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      }
    }
  }
}
