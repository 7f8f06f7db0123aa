package app.flight.adapter

import app.models.types.LinkType2
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2
import app.flight3.TripRequirementsQuery

object LinkAdapter3 : a_2<TripRequirementsQuery.Data.TripRequirements.Result.Return.Requirement.RequirementDetail.Action> {
    /**
     * Positions here are the when branches below: 0 is title, 1 is type, 2 is url. Reordering the
     * list without the branches swaps fields.
     */
    val RESPONSE_NAMES = listOf("title", "type", "url")

    override fun a(reader: e_2, customScalarAdapters: j): TripRequirementsQuery.Data.TripRequirements.Result.Return.Requirement.RequirementDetail.Action {
        var title: String? = null
        var type: LinkType2? = null
        var url: String? = null
        loop@ while (true) {
            when (reader.x0(RESPONSE_NAMES)) {
                0 -> title = c_2.a.a(reader, customScalarAdapters)
                1 -> {
                    // The !! throws NullPointerException on a null raw value. An unmatched string
                    // becomes UNKNOWN__ and the received text is dropped.
                    val rawValue = reader.m()!!
                    type = LinkType2.entries.find { it.rawValue == rawValue } ?: LinkType2.UNKNOWN__
                }
                2 -> url = c_2.a.a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return TripRequirementsQuery.Data.TripRequirements.Result.Return.Requirement.RequirementDetail.Action(
          title = title ?: g_2.z(reader, "title"),
          type = type ?: g_2.z(reader, "type"),
          url = url ?: g_2.z(reader, "url")
        )
    }

    override fun b(writer: f_2, customScalarAdapters: j, value: TripRequirementsQuery.Data.TripRequirements.Result.Return.Requirement.RequirementDetail.Action) {
        writer.H0("title")
        c_2.a.b(writer, customScalarAdapters, value.title)
        writer.H0("type")
        // For a type read as UNKNOWN__, this writes UNKNOWN__'s rawValue rather than the original
        // string.
        writer.D(value.type.rawValue)
        writer.H0("url")
        c_2.a.b(writer, customScalarAdapters, value.url)
    }
}
