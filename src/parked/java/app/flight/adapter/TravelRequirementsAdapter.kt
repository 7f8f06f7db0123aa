package app.flight.adapter

import app.flight3.TripRequirementsQuery.Data.TripRequirements.Result.Departure
import app.models.types.TravelOpenness
import com.lansano.otpublishers.headless.UI.Helper.g_2
import util.HashCombiner

/**
 * Reads and writes [Departure] field by field.
 */
object TravelRequirementsAdapter : r3.a_2<Departure> {
    /**
     * Case numbers in the read loop are positions in this list; for example, travelOpenness is 3.
     */
    val RESPONSE_FIELDS = arrayOf<String>(
        "__typename",
        "requirements",
        "headline",
        "travelOpenness",
        "travelNotices"
    ).asList()

    /**
     * All five fields are required: any left null after the loop goes to g_2.z with its name.
     */
    override fun a(reader: v3.e_2, customScalarAdapters: r3.j): Departure {
        var typename: String? = null
        var requirements: List<Departure.RequirementGroup>? = null
        var headline: String? = null
        var travelOpenness: TravelOpenness? = null
        var travelNotices: List<Departure.Message>? = null

        while (true) {
            when (reader.x0(RESPONSE_FIELDS)) {
                0 -> typename = r3.c_2.a.a(reader, customScalarAdapters)
                1 -> requirements = HashCombiner.readList(r3.c_2.b(RequirementGroupAdapter), reader, customScalarAdapters)
                2 -> headline = r3.c_2.a.a(reader, customScalarAdapters)
                // An openness text missing from TravelOpenness.knownValues becomes UNKNOWN__, so
                // an unlisted value still yields a Departure.
                3 -> travelOpenness = reader.m()!!.let { s -> TravelOpenness.knownValues.find { it.value == s } ?: TravelOpenness.UNKNOWN__ }
                4 -> travelNotices = HashCombiner.readList(r3.c_2.b(MessageAdapter), reader, customScalarAdapters)
                else -> break
            }
        }

        return Departure(
            typename = typename ?: g_2.z(reader, "__typename"),
            requirements = requirements ?: g_2.z(reader, "requirements"),
            headline = headline ?: g_2.z(reader, "headline"),
            travelOpenness = travelOpenness ?: g_2.z(reader, "travelOpenness"),
            travelNotices = travelNotices ?: g_2.z(reader, "travelNotices")
        )
    }

    override fun b(writer: v3.f_2, customScalarAdapters: r3.j, value: Departure) {
        writer.H0("__typename")
        r3.c_2.a.b(writer, customScalarAdapters, value.typename)
        writer.H0("requirements")
        // Lists are read through HashCombiner.readList but written through r3.t_2 wrapping the
        // same element adapter. Changing the element adapter means updating both places.
        r3.t_2(r3.c_2.b(RequirementGroupAdapter)).d(writer, customScalarAdapters, value.requirements)
        writer.H0("headline")
        r3.c_2.a.b(writer, customScalarAdapters, value.headline)
        writer.H0("travelOpenness")
        writer.D(value.travelOpenness.value)
        writer.H0("travelNotices")
        r3.t_2(r3.c_2.b(MessageAdapter)).d(writer, customScalarAdapters, value.travelNotices)
    }
}
