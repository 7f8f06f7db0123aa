/*
 * Reads and writes the unfollow-flight field of UnFollowFlightMutation: a required successful flag
 * and an optional nested result object handled by IdentifierAdapter. Reading matches names against
 * FIELD_NAMES by position, and writing emits both names in the same order.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.UnFollowFlightMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object SuccessfulResultAdapter :
    Adapter<UnFollowFlightMutation.Data.UnfollowFlightField> {
  /**
   * The case numbers in fromJson are positions in this list, so position 0 must stay "successful"
   * and position 1 must stay "result".
   */
  val FIELD_NAMES = listOf("successful", "result")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnFollowFlightMutation.Data.UnfollowFlightField {
    // successful is required and goes to missingField if absent, while result stays null whether
    // it is missing or is JSON null.
    var successful: Boolean? = null
    var result: UnFollowFlightMutation.Data.UnfollowFlightField.Result? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> successful = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null for result be read as null instead of being parsed as an
        // object.
        1 -> result = IdentifierAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UnFollowFlightMutation.Data.UnfollowFlightField(
      successful = successful ?: missingField(reader, "successful"),
      result = result,
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnFollowFlightMutation.Data.UnfollowFlightField
  ) {
    writer.name("successful")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.successful)
    // result is always written, as JSON null when the value holds none, so the output has the same
    // two fields in every case.
    writer.name("result")
    IdentifierAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.result)
  }
}
