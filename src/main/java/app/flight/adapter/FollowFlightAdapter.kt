/*
 * Reads and writes the data object of FollowFlightMutation, whose only key, followFlight, holds a
 * nested object handled by SuccessResultAdapter.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.flight3.FollowFlightMutation.Data
import app.flight3.FollowFlightMutation.Data.FollowFlight

object FollowFlightAdapter : Adapter<Data> {

  val RESPONSE_NAMES = listOf("followFlight")

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
  ): Data {
    var followFlight: FollowFlight? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps SuccessResultAdapter so that the reader begins the nested JSON object before
        // that adapter reads its fields and ends it afterwards.
        0 -> followFlight =
          
              SuccessResultAdapter
          .obj().fromJson(
              reader,
              customScalarAdapters
          )
        else -> break@loop
      }
    }
    // followFlight is required. If the key never appeared, the value comes from missingField with that
    // name.
    return Data(
        followFlight = followFlight ?: missingField(reader, "followFlight")
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Data
  ) {
    writer.name("followFlight")
    // The write side uses the same obj() wrapper, so the value is written as a nested object under
    // followFlight, mirroring fromJson.
    SuccessResultAdapter.obj().toJson(
        writer,
        customScalarAdapters,
        value.followFlight
    )
  }
}
