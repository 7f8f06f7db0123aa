package app.flight.adapter

import app.flight3.DeleteDeviceTripMutation
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Wraps the single deleteDeviceTrip field. The nested value goes through
 * DeleteDeviceTripResultAdapter on both read and write.
 */
internal object DeleteDeviceTripAdapter: a_2<DeleteDeviceTripMutation.Data> {


    val RESPONSE_FIELDS = listOf("deleteDeviceTrip")


    override fun a(reader: e_2, customScalarAdapters: j): DeleteDeviceTripMutation.Data {

        var deleteDeviceTrip: DeleteDeviceTripMutation.Data.DeleteDeviceTrip? = null

        loop@ while (true) {
            when (reader.x0(RESPONSE_FIELDS)) {
                0 -> deleteDeviceTrip = c_2.b(DeleteDeviceTripResultAdapter).a(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // deleteDeviceTrip is the only field and is required, so its absence is passed to g_2.z.
        if (deleteDeviceTrip == null) g_2.z(reader, "deleteDeviceTrip")


        return DeleteDeviceTripMutation.Data(
            deleteDeviceTrip = deleteDeviceTrip
        )
    }

    override fun b(writer: f_2, customScalarAdapters: j, value: DeleteDeviceTripMutation.Data) {
        writer.H0("deleteDeviceTrip")
        c_2.b(DeleteDeviceTripResultAdapter).b(writer, customScalarAdapters, value.deleteDeviceTrip)
    }
}
