/*
 * Converts a single-field remark, the content text of a to-airport transfer in a flight timeline,
 * between JSON and its model.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTransferValues.ToAirportTransfer.Remark


object ContentAdapter2 :
  Adapter<Remark> {
  val NAMES: List<String> = listOf("content")
  override fun fromJson(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): Remark {
    var content: String? = null
    // Any selectName result other than 0 stops the loop, and a repeated content key keeps the last
    // value.
    loop@ while (true) {
      when (reader.selectName(NAMES)) {
        0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Content is required, so an object without it fails via missingField; an empty string is
    // accepted.
    return Remark(
      content = content ?: throw missingField(reader, "content")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Remark
  ) {
    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content)
  }
}
