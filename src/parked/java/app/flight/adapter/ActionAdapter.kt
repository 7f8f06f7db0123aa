package app.flight.adapter

import app.models.types.RequirementType
import app.models.types.StringTypes
import com.lansano.otpublishers.headless.UI.Helper.g_2

object ActionAdapter :
  r3.a_2<RequirementDetail> {
  val NAMES: List<String> = listOf("actions", "description", "iconUrl", "location", "sources",
      "title", "type")
  override fun a(reader: v3.e_2, customScalarAdapters:
      r3.j): RequirementDetail {
    var actions: List<Link>? = null
    var description: String? = null
    var iconUrl: String? = null
    var location: String? = null
    var sources: List<TitleUrl>? = null
    var title: String? = null
    var type: RequirementType? = null
    loop@ while (true) {
      // Case numbers follow the order of NAMES, so reordering NAMES without renumbering swaps
      // fields.
      when (reader.x0(NAMES)) {
        0 -> 
            actions = f2.a_2.p(r3.c_2.b(LinkAdapter), reader,
        customScalarAdapters)
        // Description goes through the htmlStringType entry, unlike the other string fields; the
        // writer must use the same entry.
        1 -> description = customScalarAdapters.e<String>(StringTypes.htmlStringType).a(reader, customScalarAdapters)
        2 -> iconUrl = r3.c_2.a.a(reader, customScalarAdapters)
        3 -> location = r3.c_2.a.a(reader, customScalarAdapters)
        4 -> 
            sources = f2.a_2.p(r3.c_2.b(TitleUrlAdapter), reader,
        customScalarAdapters)
        5 -> title = r3.c_2.a.a(reader, customScalarAdapters)
        6 -> {
          // raw values without a matching constant map to UNKNOWN__
          val rawType = reader.m()!!
          val tempType = RequirementType.values().firstOrNull { it.rawValue == rawType }
          type = tempType ?: RequirementType.UNKNOWN__
        }
        else -> break@loop
      }
    }
    return RequirementDetail(
      actions = actions ?: throw g_2.z(reader, "actions"),
      description = description ?: throw g_2.z(reader, "description"),
      iconUrl = iconUrl ?: throw g_2.z(reader, "iconUrl"),
      location = location ?: throw g_2.z(reader, "location"),
      sources = sources ?: throw g_2.z(reader, "sources"),
      title = title ?: throw g_2.z(reader, "title"),
      type = type ?: throw g_2.z(reader, "type")
    )
  }

  override fun b(
    writer: v3.f_2,
    customScalarAdapters: r3.j,
    value: RequirementDetail
  ) {
    writer.H0("actions")
    r3.t_2(r3.c_2.b(LinkAdapter)).d(writer, customScalarAdapters, value.actions)
    writer.H0("description")
    customScalarAdapters.e<String>(StringTypes.htmlStringType).b(writer, customScalarAdapters, value.description)
    writer.H0("iconUrl")
    r3.c_2.a.b(writer, customScalarAdapters, value.iconUrl)
    writer.H0("location")
    r3.c_2.a.b(writer, customScalarAdapters, value.location)
    writer.H0("sources")
    r3.t_2(r3.c_2.b(TitleUrlAdapter)).d(writer, customScalarAdapters, value.sources)
    writer.H0("title")
    r3.c_2.a.b(writer, customScalarAdapters, value.title)
    writer.H0("type")
    // This writes the enum's own rawValue, so an input first read as UNKNOWN__ is written back as
    // that constant, not as the original string.
    writer.D(value.type.rawValue)
  }
}
