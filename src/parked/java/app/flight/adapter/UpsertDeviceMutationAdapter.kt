package app.flight.adapter

import app.flight3.UpsertDeviceMutation
import com.lansano.otpublishers.headless.UI.Helper.g_2

/**
 * Holds the single upsertDevice result of the mutation.
 */
object UpsertDeviceMutationAdapter : r3.a_2<UpsertDeviceMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "upsertDevice"
  )

  /**
   * If upsertDevice never arrives, reading fails after the loop through g_2.z. It never returns a
   * Data with a null device.
   */
  override fun a(reader: v3.e_2, customScalarAdapters: r3.j):
      UpsertDeviceMutation.Data {
    var upsertDevice: UpsertDeviceMutation.Data.UpsertDevice? = null
    while (true) {
      when (reader.x0(RESPONSE_NAMES)) {
        0 -> upsertDevice =
            r3.c_2.b(DeviceAdapter).a(reader, customScalarAdapters)
                as UpsertDeviceMutation.Data.UpsertDevice?
        else -> break
      }
    }
    return UpsertDeviceMutation.Data(
      upsertDevice = upsertDevice ?: run {
        g_2.z(reader, "upsertDevice")
        throw NullPointerException()
      }
    )
  }

  override fun b(
    writer: v3.f_2,
    customScalarAdapters: r3.j,
    value: UpsertDeviceMutation.Data
  ) {
    writer.H0("upsertDevice")
    r3.c_2.b(DeviceAdapter).b(writer, customScalarAdapters,
        value.upsertDevice)
  }
}
