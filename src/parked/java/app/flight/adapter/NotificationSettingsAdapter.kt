package app.flight.adapter

import app.flight3.DeviceQuery
import app.models.types.Locale
import app.models.types.PlatformType
import app.models.types.UuidTypes
import com.lansano.otpublishers.headless.UI.Helper.g_2
import common.HashCombiner
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

@Suppress("NAME_SHADOWING")
object NotificationSettingsAdapter : a_2<DeviceQuery.Data.Device.Result> {
  /**
   * Each name's position is its branch number in a(), so "locale" is branch 1 and "platform"
   * branch 5. Reordering or inserting a name without renumbering the branches puts values into the
   * wrong fields.
   */
  val RESPONSE_NAMES = listOf("subscribedToNewsletter", "locale", "countryCode", "id", "notificationToken", "platform")

  override fun a(reader: e_2, customScalarAdapters: j): DeviceQuery.Data.Device.Result {
    var subscribedToNewsletter: Boolean? = null
    var locale: Locale? = null
    var countryCode: String? = null
    var id: String? = null
    var notificationToken: String? = null
    var platform: PlatformType? = null

    while (true) {
      // Any index outside 0..5 ends the loop. A field that never arrives leaves its variable null.
      when (reader.x0(RESPONSE_NAMES)) {
        0 -> subscribedToNewsletter = c_2.f.a(reader, customScalarAdapters)
        1 -> {
          // A null raw value throws NullPointerException here; only non-null unrecognised values
          // reach the UNKNOWN__ fallback.
          val rawValue = reader.m()!!
          // unknown raw values fall back to UNKNOWN__
          locale = Locale.entries.find { it.rawValue == rawValue } ?: Locale.UNKNOWN__
        }
        2 -> countryCode = c_2.a.a(reader, customScalarAdapters)
        3 -> id = customScalarAdapters.e<String>(UuidTypes.uuidType).a(reader, customScalarAdapters)
        4 -> notificationToken = c_2.i.a(reader, customScalarAdapters)
        5 -> {
          val rawValue = reader.m()!!
          platform = PlatformType.entries.find { it.rawValue == rawValue } ?: PlatformType.UNKNOWN__
        }
        else -> break
      }
    }
    // notificationToken is the only field allowed to stay null. Every other missing field is
    // passed by name to g_2.z.
    return DeviceQuery.Data.Device.Result(
      subscribedToNewsletter = subscribedToNewsletter ?: g_2.z(reader, "subscribedToNewsletter"),
      locale = locale ?: g_2.z(reader, "locale"),
      countryCode = countryCode ?: g_2.z(reader, "countryCode"),
      id = id ?: g_2.z(reader, "id"),
      notificationToken = notificationToken,
      platform = platform ?: g_2.z(reader, "platform"),
    )
  }

  override fun b(writer: f_2, customScalarAdapters: j, value: DeviceQuery.Data.Device.Result) {
    writer.H0("subscribedToNewsletter")
    // writes the value, then the name of the next field
    HashCombiner.writeBooleanThenName(value.subscribedToNewsletter, c_2.f, writer, customScalarAdapters, "locale")
    // There is no H0 call here because the helper above has already emitted "locale".
    writer.D(value.locale.rawValue)
    writer.H0("countryCode")
    c_2.a.b(writer, customScalarAdapters, value.countryCode)
    writer.H0("id")
    customScalarAdapters.e<String>(UuidTypes.uuidType).b(writer, customScalarAdapters, value.id)
    writer.H0("notificationToken")
    c_2.i.b(writer, customScalarAdapters, value.notificationToken)
    writer.H0("platform")
    writer.D(value.platform.rawValue)
  }
}
