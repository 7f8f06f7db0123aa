/*
 * Converts a device result between JSON and DeviceQuery.Data.Device.Result. fromJson fills one
 * nullable local per name in RESPONSE_NAMES and decodes locale and platform by rawValue. It reads
 * id through whatever adapter customScalarAdapters has registered for UuidTypes.uuidType. toJson
 * writes the same six pairs in list order into an object the caller has already opened.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.DeviceQuery
import app.models.types.Locale
import app.models.types.PlatformType
import app.models.types.UuidTypes

@Suppress("NAME_SHADOWING")
object NotificationSettingsAdapter : Adapter<DeviceQuery.Data.Device.Result> {
  val RESPONSE_NAMES = listOf("subscribedToNewsletter", "locale", "countryCode", "id", "notificationToken", "platform")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceQuery.Data.Device.Result {
    var subscribedToNewsletter: Boolean? = null
    var locale: Locale? = null
    var countryCode: String? = null
    var id: String? = null
    var notificationToken: String? = null
    var platform: PlatformType? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> subscribedToNewsletter = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> {
          val rawValue = reader.nextString()!!
          // unknown raw values fall back to UNKNOWN__
          locale = Locale.entries.find { it.rawValue == rawValue } ?: Locale.UNKNOWN__
        }
        2 -> countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        // The id adapter is looked up from the customScalarAdapters passed in on every call, and
        // toJson uses the same lookup, so the registered adapter must handle String in both
        // directions.
        3 -> id = customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).fromJson(reader, customScalarAdapters)
        4 -> notificationToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> {
          val rawValue = reader.nextString()!!
          // As with locale, an unmatched platform string becomes UNKNOWN__, and a null from
          // nextString fails at the !! instead.
          platform = PlatformType.entries.find { it.rawValue == rawValue } ?: PlatformType.UNKNOWN__
        }
        else -> break
      }
    }
    // notificationToken is the one field allowed to be null; the other five go to missingField
    // when they never arrived.
    return DeviceQuery.Data.Device.Result(
      subscribedToNewsletter = subscribedToNewsletter ?: missingField(reader, "subscribedToNewsletter"),
      locale = locale ?: missingField(reader, "locale"),
      countryCode = countryCode ?: missingField(reader, "countryCode"),
      id = id ?: missingField(reader, "id"),
      notificationToken = notificationToken,
      platform = platform ?: missingField(reader, "platform"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceQuery.Data.Device.Result) {
    writer.name("subscribedToNewsletter")
    // writes the value, then the name of the next field
    BooleanAdapter.toJson(writer, customScalarAdapters, value.subscribedToNewsletter)
    writer.name("locale")
    // Locale and platform go out as rawValue, so a value read as UNKNOWN__ is written back as
    // UNKNOWN__'s rawValue, not as the string that came in.
    writer.value(value.locale.rawValue)
    writer.name("countryCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, value.id)
    writer.name("notificationToken")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.notificationToken)
    writer.name("platform")
    writer.value(value.platform.rawValue)
  }
}
