/*
 * Converts a reminder's display range between JSON and DisplayRange, a pair of klock Time values
 * named from and to, using TimeAdapter's read and write extensions; both keys are required.
 */
package app.flight.adapter

import api.adapters.read
import api.adapters.write
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.FlightFragment.Data.Node.TripDetails.Reminder.DisplayRange
import api.adapters.TimeAdapter
import com.soywiz.klock.Time

internal object RouteRangeAdapter : Adapter<DisplayRange> {
  val RESPONSE_NAMES: List<String> = listOf("from", "to")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisplayRange {
    var from: Time? = null
    var to: Time? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A new TimeAdapter instance is made for each of the two fields, both here and in toJson.
        0 -> from = TimeAdapter().read(reader, customScalarAdapters)
        1 -> to = TimeAdapter().read(reader, customScalarAdapters)
        else -> break
      }
    }
    // The keys may arrive in either order, but if either one is absent missingField throws and no
    // DisplayRange is built.
    return DisplayRange(
      from=from ?: missingField(reader,"from"),
      to=to ?: missingField(reader,"to"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DisplayRange,
  ) {
    writer.name("from")
    TimeAdapter().write(writer, customScalarAdapters, value.from)
    writer.name("to")
    TimeAdapter().write(writer, customScalarAdapters, value.to)
  }
}
