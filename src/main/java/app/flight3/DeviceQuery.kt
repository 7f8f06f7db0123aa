/*
 * Defines an Apollo GraphQL query that fetches one device's record by its id. The id is written as
 * the single `deviceId` variable. The response is parsed through `DeviceAdapter` into the nested
 * `Data`, `Device` and `Result` classes. Equality, hashing and `toString` use only `deviceId`, so
 * two queries for the same device compare equal.
 */
package app.flight3

import app.flight.adapter.DeviceAdapter
import app.models.types.Locale2
import app.models.types.PlatformType
import app.models.types.UuidTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class DeviceQuery(
  val deviceId: String
) : Query<DeviceQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("deviceId")
    // The Kotlin value is a plain String, but the document declares it `UUID!`. It is therefore
    // written through whatever adapter `customScalarAdapters` maps to `UuidTypes.uuidType`, not as
    // a raw string.
    customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, deviceId)
  }

  override fun adapter(): Adapter<Data> = DeviceAdapter.obj()
  override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeviceQuery) return false
    return deviceId == other.deviceId
  }

  override fun hashCode(): Int {
    return deviceId.hashCode()
  }

  override fun toString(): String {
    return "DeviceQuery(deviceId=$deviceId)"
  }

  companion object {
    /**
     * Returned by `id()` as the operation's identifier. It is a fixed value and is not recomputed
     * when `OPERATION_DOCUMENT` is edited.
     */
    const val OPERATION_ID: String =
        "67954964d19e757e551e31bf9cc457f940f8916067e482042cbd5374a7e827a5"

    val OPERATION_DOCUMENT: String =
        "query DeviceQuery(\$deviceId: UUID!) { device(deviceId: \$deviceId) { result { subscribedToNewsletter locale countryCode id notificationToken platform } } }"

    val OPERATION_NAME: String = "DeviceQuery"
  }

  data class Data(
    val device: Device
  ) : Query.Data {
    /**
     * `device` is never null, but its `result` may be, so callers must handle a device that
     * returns no record.
     */
    data class Device(
      val result: Result?
    ) {
      /**
       * Fields mirror the selection set in `OPERATION_DOCUMENT`, and `notificationToken` is the
       * only nullable one.
       */
      data class Result(
        val subscribedToNewsletter: Boolean,
        val locale: Locale2,
        val countryCode: String,
        val id: String,
        val notificationToken: String?,
        val platform: PlatformType
      )
    }
  }
}
