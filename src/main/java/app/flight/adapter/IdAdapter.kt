/*
 * Reads and writes the single id field of the upsert-device result. The id goes through whatever
 * custom scalar adapter is registered for UuidTypes.uuidType rather than a built-in string
 * adapter. fromJson throws through missingField when the key is absent.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.UpsertDeviceMutation.Data.UpsertDevice.Result
import app.models.types.UuidTypes

internal object IdAdapter : Adapter<Result> {
  val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Result {
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Reading and writing both key on UuidTypes.uuidType, so id round-trips through one scalar
        // adapter. A missing id goes to g_2.z.
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Result(
      id=id ?: missingField(reader,"id"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Result,
  ) {
    writer.name("id")
    // Looks up the same registered adapter as fromJson, so the written id takes the form that
    // adapter reads back.
    customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, value.id)
  }
}
