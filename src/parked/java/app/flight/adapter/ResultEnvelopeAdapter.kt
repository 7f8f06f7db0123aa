package app.flight.adapter

import app.flight3.DeleteDeviceTripMutation.DeleteDeviceTripData.DeleteDeviceTrip
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Only successful is required. result may be absent and is then passed on as null.
 */
object ResultEnvelopeAdapter : a_2<DeleteDeviceTrip> {
    private val RESPONSE_FIELDS: List<String> = listOf("successful", "result")

    override fun a(
        reader: e_2,
        customScalarAdapters: j,
    ): DeleteDeviceTrip {
        var successful: Boolean? = null
        var result: DeleteDeviceTrip.Result? = null
        while (true) {
            when (reader.x0(RESPONSE_FIELDS)) {
                0 -> successful = c_2.f.a(reader, customScalarAdapters)
                // The same wrapping of FlightIdAdapter is used on write, which keeps both
                // directions in step. Changing the wrapping in only one place makes them disagree.
                1 -> result = c_2.a(c_2.b(FlightIdAdapter))
                    .a(reader, customScalarAdapters)
                else -> return DeleteDeviceTrip(
                    successful = successful ?: throw g_2.z(reader, "successful"),
                    result = result,
                )
            }
        }
    }

    override fun b(
        writer: f_2,
        customScalarAdapters: j,
        value: DeleteDeviceTrip,
    ) {
        writer.H0("successful")
        c_2.f.b(writer, customScalarAdapters, value.successful)
        writer.H0("result")
        c_2.a(c_2.b(FlightIdAdapter)).b(writer, customScalarAdapters, value.result)
    }
}
