/*
 * Reads and writes the data of the upsert-device mutation. Its only field, upsertDevice, is
 * delegated to OperationResultAdapter wrapped by obj().
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.flight3.UpsertDeviceMutation

object UpsertDeviceMutationAdapter : Adapter<UpsertDeviceMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "upsertDevice"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpsertDeviceMutation.Data {
    var upsertDevice: UpsertDeviceMutation.Data.UpsertDevice? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nested adapter has no nullable() wrapper. The field is also checked after the loop,
        // where a missing key leads to missingField.
        0 -> upsertDevice =
            OperationResultAdapter.obj().fromJson(reader, customScalarAdapters)
                as UpsertDeviceMutation.Data.UpsertDevice?
        else -> break
      }
    }
    // Any index other than 0 ends the loop, so this object is built from at most the one listed
    // key.
    return UpsertDeviceMutation.Data(
      upsertDevice = upsertDevice ?: run {
        missingField(reader, "upsertDevice")
        throw NullPointerException()
      }
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpsertDeviceMutation.Data
  ) {
    // The single key is written, and the nested value goes to the same obj()-wrapped adapter that
    // is used for reading.
    writer.name("upsertDevice")
    OperationResultAdapter.obj().toJson(writer, customScalarAdapters,
        value.upsertDevice)
  }
}
