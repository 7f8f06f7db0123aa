package app.flight.adapter

import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTransferValues.GenericTransfer.Remark
import com.lansano.otpublishers.headless.UI.Helper.g_2

/**
 * Reads and writes [Remark] field by field.
 */
object ContentAdapter : r3.a_2<Remark> {
    val RESPONSE_FIELDS =
        listOf("content")

    /**
     * Reads the single content field. If it never appears, content stays null and g_2.z is called
     * with "content" instead of building a Remark from null.
     */
    override fun a(reader: v3.e_2, customScalarAdapters: r3.j): Remark {
        var content: String? = null

        while (true) {
            when (reader.x0(RESPONSE_FIELDS)) {
                0 -> content = r3.c_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        return Remark(
            content = content ?: g_2.z(reader, "content")
        )
    }

    override fun b(writer: v3.f_2, customScalarAdapters: r3.j, value: Remark) {
        writer.H0("content")
        r3.c_2.a.b(writer, customScalarAdapters, value.content)
    }
}
