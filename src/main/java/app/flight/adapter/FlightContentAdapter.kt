/*
 * Maps a remark object holding one required content string to and from JSON. fromJson scans names
 * until selectName returns anything other than 0, so a repeated content key keeps its last value.
 * toJson emits the single pair into an object the caller has already opened.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.FlightFragment

@Suppress("NAME_SHADOWING")
object FlightContentAdapter : Adapter<FlightFragment.Data.Node.TripDetails.Flight.TimelineTransferValues.ToHotelTransfer.Remark> {
  /**
   * Only index 0 is matched; any other selectName result stops the read loop.
   */
  val RESPONSE_NAMES = listOf("content")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightFragment.Data.Node.TripDetails.Flight.TimelineTransferValues.ToHotelTransfer.Remark {
    var content: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // content is required. If it never arrived, the name is passed to missingField.
    return FlightFragment.Data.Node.TripDetails.Flight.TimelineTransferValues.ToHotelTransfer.Remark(
      content = content ?: missingField(reader, "content"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlightFragment.Data.Node.TripDetails.Flight.TimelineTransferValues.ToHotelTransfer.Remark) {
    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content)
  }
}
