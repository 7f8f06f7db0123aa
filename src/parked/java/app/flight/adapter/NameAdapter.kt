package app.flight.adapter

import app.flight3.flightstatus
import com.lansano.otpublishers.headless.UI.Helper.g_2

/**
 * This adapter has a single field, and any key other than "name" ends the loop. If "name" is never
 * read, it falls to g_2.z with that key.
 */
object NameAdapter : r3.a_2<app.flight3.DestinationRecommandationsQuery.Data.Recommandations.ActivityRecommandationResult.City> {
    override fun a(
        reader: v3.e_2,
        customScalarAdapters: r3.j
    ): app.flight3.DestinationRecommandationsQuery.Data.Recommandations.ActivityRecommandationResult.City {
        var name: String? = null

        loop@ while (true) {
            // Branch 0 is the position of "name" in RESPONSE_NAMES. A new field needs its name
            // appended to the list and a branch with the matching index.
            when (reader.x0(RESPONSE_NAMES)) {
                0 -> {
                    name = r3.c_2.a.a(reader, customScalarAdapters)
                }

                else -> break@loop
            }
        }

        return app.flight3.DestinationRecommandationsQuery.Data.Recommandations.ActivityRecommandationResult.City(
            name = name ?: g_2.z(reader, "name")
        )
    }

    override fun b(
        writer: v3.f_2,
        customScalarAdapters: r3.j,
        value: app.flight3.DestinationRecommandationsQuery.Data.Recommandations.ActivityRecommandationResult.City
    ) {
        writer.H0("name")
        r3.c_2.a.b(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf("name")
}
