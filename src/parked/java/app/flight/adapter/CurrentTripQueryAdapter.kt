package app.flight.adapter

import com.lansano.otpublishers.headless.UI.Helper.g_2
import flightstatus.CurrentTripQuery

object CurrentTripQueryAdapter : r3.a_2<CurrentTripQuery.Data> {
    val RESPONSE_NAMES = listOf("currentTrip")

    /**
     * The "currentTrip" key fills the data property and is required. Its inner "result" stays
     * optional, so a trip with no flight still parses.
     */
    fun readCurrentTrip(reader: v3.e_2, customScalarAdapters: r3.j): CurrentTripQuery.Data {
        var _data: CurrentTripQuery.Data.CurrentTrip? = null
        loop@ while (true) {
            when (reader.x0(RESPONSE_NAMES)) {
                0 -> _data = r3.c_2.b(CurrentTripResultAdapter).a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CurrentTripQuery.Data(
            data = _data ?: g_2.z(reader, "currentTrip")
        )
    }

    fun writeCurrentTrip(writer: v3.f_2, customScalarAdapters: r3.j, value: CurrentTripQuery.Data) {
        writer.H0("currentTrip")
        r3.c_2.b(CurrentTripResultAdapter).b(writer, customScalarAdapters, value.data)
    }

    /**
     * a and b only delegate, so the named functions above are the single place to change.
     */
    override fun a(reader: v3.e_2, customScalarAdapters: r3.j): CurrentTripQuery.Data {
        return readCurrentTrip(reader, customScalarAdapters)
    }

    override fun b(writer: v3.f_2, customScalarAdapters: r3.j, value: CurrentTripQuery.Data) {
        writeCurrentTrip(writer, customScalarAdapters, value)
    }
}
