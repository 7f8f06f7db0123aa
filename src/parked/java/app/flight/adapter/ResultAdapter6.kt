package app.flight.adapter

import app.flight3.FollowedFlightsQuery
import app.outline.AdapterOutline
import com.lansano.otpublishers.headless.UI.Helper.g_2

object ResultAdapter6 : r3.a_2<FollowedFlightsQuery.Data.FollowedFlights> {
    val responseNames = listOf("result")

    override fun a(reader: v3.e_2, customScalarAdapters: r3.j): FollowedFlightsQuery.Data.FollowedFlights {
        var result: ArrayList<FollowedFlightsQuery.Data.FollowedFlights.Result>? = null
        // Only "result" is known, and the loop stops at any other index. A repeated "result"
        // replaces the earlier list.
        while (reader.x0(responseNames) == 0) {
            result = AdapterOutline.readList(r3.c_2.b(FlightAdapter22), reader, customScalarAdapters)
        }
        // An empty list is non-null and passes this check.
        if (result == null) {
            g_2.z(reader, "result")
        }
        return FollowedFlightsQuery.Data.FollowedFlights(result)
    }

    override fun b(writer: v3.f_2, customScalarAdapters: r3.j, value: FollowedFlightsQuery.Data.FollowedFlights) {
        writer.H0("result")
        // The write side uses the same wrapped FlightAdapter22 as the read side, so items go
        // through one adapter in both directions.
        val itemAdapter = r3.c_2.b(FlightAdapter22)
        r3.t_2(itemAdapter).d(writer, customScalarAdapters, value.result)
    }
}
