package app.flight.adapter

import api.adapters.DateIntAdapter
import app.flight3.TripRequirementsQuery.Data.TripRequirements.Result.Departure.TravelNotice
import app.models.types.ContentType
import app.models.types.StringTypes
import app.ui.Conversions
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Converts one TravelNotice to and from its field-by-field form. Read indices must match the
 * positions in fieldNames.
 */
object MessageAdapter: a_2<TravelNotice> {
  val fieldNames: List<String> = listOf("__typename", "title", "subtitle", "content", "type", "updatedAt")

  @Suppress("NAME_SHADOWING")
  override fun a(reader: e_2, customScalarAdapters: j): TravelNotice {
    var typename: String? = null
    var title: String? = null
    var subtitle: String? = null
    var content: String? = null
    var type: ContentType? = null
    var updatedAt: Conversions? = null

    loop@ while (true) {
      when (reader.x0(fieldNames)) {
        0 -> typename = c_2.a.a(reader, customScalarAdapters)
        1 -> title = c_2.a.a(reader, customScalarAdapters)
        // subtitle goes through the adapter registered for htmlStringType; writing uses the same
        // lookup, so both sides agree.
        2 -> subtitle = c_2.a(customScalarAdapters.e<String>(StringTypes.htmlStringType)).a(reader, customScalarAdapters)
        3 -> content = c_2.a.a(reader, customScalarAdapters)
        4 -> {
          // A type string matching no known ContentType becomes UNKNOWN__, and a null one throws
          // at !!.
          val rawValue = reader.m()!!
          type = ContentType.knownValues.find {
            it.rawValue == rawValue
          } ?: ContentType.UNKNOWN__
        }
        5 -> updatedAt = c_2.a(DateIntAdapter()).a(reader, customScalarAdapters)

        else -> break@loop
      }
    }

    // subtitle and updatedAt may stay null. The other fields fall back to g_2.z when never read.
    return TravelNotice(
            typename = typename ?: g_2.z(reader, "__typename"),
            title = title ?: g_2.z(reader, "title"),
            subtitle = subtitle,
            content = content ?: g_2.z(reader, "content"),
            type = type ?: g_2.z(reader, "type"),
            updatedAt = updatedAt
    )
  }

  override fun b(writer: f_2, customScalarAdapters: j, value: TravelNotice) {
    writer.H0("__typename")
    c_2.a.b(writer, customScalarAdapters, value.typename)

    writer.H0("title")
    c_2.a.b(writer, customScalarAdapters, value.title)

    writer.H0("subtitle")
    c_2.a(customScalarAdapters.e<String>(StringTypes.htmlStringType)).b(writer, customScalarAdapters, value.subtitle)

    writer.H0("content")
    c_2.a.b(writer, customScalarAdapters, value.content)

    writer.H0("type")
    // A type read as UNKNOWN__ is written back as UNKNOWN__'s raw value.
    writer.D(value.type.rawValue)

    writer.H0("updatedAt")
    c_2.a(DateIntAdapter()).b(writer, customScalarAdapters, value.updatedAt)
  }
}
