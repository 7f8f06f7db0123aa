/*
 * Converts the deleteNotifications result, which holds an optional integer result and a required
 * successful flag. fromJson reads both fields by index and keeps result exactly as it came, null
 * included. It fails only when successful was never set. toJson writes result and then successful.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.DeleteNotificationsMutation

/**
 * Reads and writes the `result` and `successful` fields of a deleteNotifications result.
 */
public object DeleteNotificationsResultAdapter :
    Adapter<DeleteNotificationsMutation.DeleteNotificationsData.DeleteNotifications> {
  /**
   * Index 0 maps to result and index 1 maps to successful.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "result",
    "successful"
  )

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): DeleteNotificationsMutation.DeleteNotificationsData.DeleteNotifications {
    var result: Int? = null
    var successful: Boolean? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableIntAdapter accepts a JSON null, so {"result":null,"successful":true} gives
        // result = null and successful = true without an error.
        0 -> result = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> successful = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing result key is not an error, unlike a missing successful key, because result simply
    // stays null.
    return DeleteNotificationsMutation.DeleteNotificationsData.DeleteNotifications(
      result = result,
      successful = successful ?: missingField(reader, "successful")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteNotificationsMutation.DeleteNotificationsData.DeleteNotifications,
  ) {
    writer.name("result")
    // A null result is written under its key as a JSON null value rather than being left out.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.result)
    writer.name("successful")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.successful)
  }
}
