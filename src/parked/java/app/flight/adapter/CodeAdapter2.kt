package app.flight.adapter

import app.flight3.SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField.ValidationPayloadError.ValidationError
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Reads and writes a ValidationError whose only field is the required code.
 */
object CodeAdapter2 : a_2<ValidationError> {
  val RESPONSE_NAMES = listOf(
      "code"
  )

  override fun a(reader: e_2, customScalarAdapters: j):
      ValidationError {
    var code: String? = null

    while (true) {
      // Any index other than 0 ends the read. If no code was read, the error is thrown after the
      // loop.
      when (reader.x0(RESPONSE_NAMES)) {
        0 -> code = c_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }

    return ValidationError(
        code = code ?: throw g_2.z(reader, "code")
      )
  }

  override fun b(
    writer: f_2,
    customScalarAdapters: j,
    value: ValidationError
  ) {
    writer.H0("code")
    c_2.a.b(writer, customScalarAdapters,value.code)
  }
}
