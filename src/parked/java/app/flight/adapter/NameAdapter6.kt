package app.flight.adapter

import app.flight3.DestinationRecommandationsQuery
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Reads and writes one field. The loop stops on any index other than 0.
 */
object NameAdapter6 : a_2<DestinationRecommandationsQuery.Data.Recommandations.TipsAndTricksRecommandationResult.TipsAndTricksCity> {
    val RESPONSE_NAMES = listOf("name")

    override fun a(reader: e_2, customScalarAdapters: j): DestinationRecommandationsQuery.Data.Recommandations.TipsAndTricksRecommandationResult.TipsAndTricksCity {
        var name: String? = null
        // A repeated "name" overwrites the earlier value, so the last one read wins.
        loop@ while (true) {
            when (reader.x0(RESPONSE_NAMES)) {
                0 -> name = c_2.a.a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing name goes to g_2.z with "name" instead of into TipsAndTricksCity.
        return DestinationRecommandationsQuery.Data.Recommandations.TipsAndTricksRecommandationResult.TipsAndTricksCity(
          name = name ?: g_2.z(reader, "name")
        )
    }

    override fun b(writer: f_2, customScalarAdapters: j, value: DestinationRecommandationsQuery.Data.Recommandations.TipsAndTricksRecommandationResult.TipsAndTricksCity) {
        writer.H0("name")
        c_2.a.b(writer, customScalarAdapters, value.name)
    }
}
