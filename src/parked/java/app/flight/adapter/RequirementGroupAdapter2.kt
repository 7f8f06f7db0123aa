package app.flight.adapter

import com.lansano.otpublishers.headless.UI.Helper.g_2
import app.flight3.TripRequirementsQuery.Data.Trip.Traveler.RequirementSet.Requirement
import r3.a_2
import r3.c_2
import r3.j
import r3.t_2
import app.models.types.RequirementGroup
import util.HashCombiner
import v3.e_2
import v3.f_2

/**
 * Maps a Requirement. group, name and requirements are required; headline may be null.
 */
object RequirementGroupAdapter2 : a_2<Requirement> {
  val RESPONSE_NAMES: List<String> = listOf(
      "group",
      "headline",
      "name",
      "requirements"
  )

  override fun a(reader: e_2, customScalarAdapters: j): Requirement {
    var group: RequirementGroup? = null
    var headline: String? = null
    var name: String? = null
    var requirements: List<Requirement.Action>? = null

    while (true) {
      when (reader.x0(RESPONSE_NAMES)) {
        // An unknown group string becomes UNKNOWN__. A null value throws at !!.
        0 -> group = reader.m()!!.let { rawValue -> RequirementGroup.entries.find { it.rawValue == rawValue } ?: RequirementGroup.UNKNOWN__ }
        1 -> headline = c_2.i.a(reader, customScalarAdapters)
        2 -> name = c_2.a.a(reader, customScalarAdapters)
        // Each element goes through ActionAdapter. An empty list passes the check below; only a
        // list that never appeared fails it.
        3 -> requirements = HashCombiner.readList(c_2.b(ActionAdapter), reader, customScalarAdapters)
        else -> break
      }
    }
    // Each call below throws for a missing required field
    if (group == null) {
      g_2.z(reader, "group")
    }
    if (name == null) {
      g_2.z(reader, "name")
    }
    if (requirements == null) {
      g_2.z(reader, "requirements")
    }
    return Requirement(
      group = group,
      headline = headline,
      name = name,
      requirements = requirements
    )
  }

  override fun b(writer: f_2, customScalarAdapters: j, value: Requirement) {
    writer.H0("group")
    // The raw value is written, so UNKNOWN__ does not keep the string that was received.
    writer.D(value.group.rawValue)
    writer.H0("headline")
    c_2.i.b(writer, customScalarAdapters, value.headline)
    writer.H0("name")
    c_2.a.b(writer, customScalarAdapters, value.name)
    writer.H0("requirements")
    t_2(c_2.b(ActionAdapter)).d(writer, customScalarAdapters, value.requirements)
  }
}
