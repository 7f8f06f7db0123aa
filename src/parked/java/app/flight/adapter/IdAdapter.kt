package app.flight.adapter

import app.flight3.UpsertDeviceMutation.Data.UpsertDevice.Result
import app.models.types.UuidTypes
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.j
import v3.e_2
import v3.f_2

internal object IdAdapter : a_2<Result> {
  val RESPONSE_NAMES: List<String> = listOf("id")

  override fun a(reader: e_2, customScalarAdapters: j): Result {
    var id: String? = null
    while (true) {
      when (reader.x0(RESPONSE_NAMES)) {
        // Reading and writing both key on UuidTypes.type, so id round-trips through one scalar
        // adapter. A missing id goes to g_2.z.
        0 -> id = customScalarAdapters.e<String>(UuidTypes.type).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return Result(
      id=id ?: g_2.z(reader,"id"),
    )
  }

  override fun b(
    writer: f_2,
    customScalarAdapters: j,
    `value`: Result,
  ) {
    writer.H0("id")
    customScalarAdapters.e<String>(UuidTypes.type).b(writer, customScalarAdapters, value.id)
  }
}
