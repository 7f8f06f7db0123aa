package app.flight.adapter

import adapterutil.JsonAdapterUtils
import app.flight3.TripRequirementsQuery
import app.models.types.TravelOpenness
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import r3.t_2
import v3.e_2
import v3.f_2

/**
 * Reads and writes a TripRequirements Return object. All five fields are required.
 */
object TravelRequirementsAdapter2 : a_2<TripRequirementsQuery.Data.TripRequirements.Result.Return> {
  /**
   * Each name's index is its branch number in the read `when`, so this list and the branches must
   * keep the same order.
   */
  val RESPONSE_NAMES = listOf(
          "__typename",
          "requirements",
          "headline",
          "travelOpenness",
          "travelNotices"
  )

  @Suppress("NAME_SHADOWING")
  override fun a(reader: e_2, customScalarAdapters: j): TripRequirementsQuery.Data.TripRequirements.Result.Return {
    var __typename: String? = null
    var requirements: List<TripRequirementsQuery.Data.TripRequirements.Result.Return.Requirement>? = null
    var headline: String? = null
    var travelOpenness: TravelOpenness? = null
    var travelNotices: List<TripRequirementsQuery.Data.TripRequirements.Result.Return.TravelNotice>? = null
    while (true) {
      when (reader.x0(RESPONSE_NAMES)) {
        0 -> __typename = c_2.a.a(reader, customScalarAdapters)
        1 -> requirements = JsonAdapterUtils.readList(c_2.b(RequirementGroupAdapter2), reader, customScalarAdapters)
        2 -> headline = c_2.a.a(reader, customScalarAdapters)
        3 -> {
          // If reader.m() yields null, the !! throws NullPointerException before the missing-field
          // check is reached.
          val rawValue = reader.m()!!
          // Unknown raw values map to UNKNOWN__
          travelOpenness = TravelOpenness.entries.find { it.rawValue == rawValue } ?: TravelOpenness.UNKNOWN__
        }
        4 -> travelNotices = JsonAdapterUtils.readList(c_2.b(ContentItemAdapter), reader, customScalarAdapters)
        else -> break
      }
    }

    // Every absent field is passed by name to g_2.z. Empty lists are not null and pass through
    // unchanged.
    return TripRequirementsQuery.Data.TripRequirements.Result.Return(
            __typename = __typename ?: g_2.z(reader, "__typename"),
            requirements = requirements ?: g_2.z(reader, "requirements"),
            headline = headline ?: g_2.z(reader, "headline"),
            travelOpenness = travelOpenness ?: g_2.z(reader, "travelOpenness"),
            travelNotices = travelNotices ?: g_2.z(reader, "travelNotices")
    )
  }

  override fun b(writer: f_2, customScalarAdapters: j, value: TripRequirementsQuery.Data.TripRequirements.Result.Return) {
    writer.H0("__typename")
    c_2.a.b(writer, customScalarAdapters, value.__typename)
    writer.H0("requirements")
    t_2(c_2.b(RequirementGroupAdapter2)).d(writer, customScalarAdapters, value.requirements)
    writer.H0("headline")
    c_2.a.b(writer, customScalarAdapters, value.headline)
    writer.H0("travelOpenness")
    // A value read as UNKNOWN__ is written back as UNKNOWN__'s raw value.
    writer.D(value.travelOpenness.rawValue)
    writer.H0("travelNotices")
    t_2(c_2.b(ContentItemAdapter)).d(writer, customScalarAdapters, value.travelNotices)
  }
}
