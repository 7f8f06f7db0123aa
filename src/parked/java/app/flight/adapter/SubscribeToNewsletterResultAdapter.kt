package app.flight.adapter

import app.flight3.NewsletterErrorDetail
import app.flight3.SubscribeToNewsletterMutation
import com.lansano.otpublishers.headless.UI.Helper.g_2

/**
 * Reads and writes the `result`, `successful` and `error` fields of a subscribeToNewsletter result.
 */
public object SubscribeToNewsletterResultAdapter :
    r3.a_2<SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField> {
  /**
   * Position decides the branch in a: 0 is result, 1 is successful and 2 is error, so keep this
   * list and the branches in step.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "result",
    "successful",
    "error"
  )

  public override
      fun a(reader: v3.e_2, customScalarAdapters: r3.j):
      SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField {
    // Only successful is required below; result and error stay null unless the loop sets them, and
    // are passed on as null.
    var result: SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField.Result? = null
    var successful: Boolean? = null
    var error: NewsletterErrorDetail? = null

    while(true) {
      when (reader.x0(RESPONSE_NAMES)) {
        0 -> result =
            r3.c_2.a(r3.c_2.b(NodeIdAdapter)).a(reader, customScalarAdapters)
        1 -> successful = r3.c_2.f.a(reader, customScalarAdapters)
        2 -> error =
            r3.c_2.a(r3.c_2.b(PayloadErrorAdapter)).a(reader,
                customScalarAdapters)
        else -> break
      }
    }

    // A null successful goes to g_2.z with its field name, while a null result or error is
    // accepted as is.
    return SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField(
      result = result,
      successful = successful ?: g_2.z(reader, "successful"),
      error = error
    )
  }

  public override
      fun b(
        writer: v3.f_2,
        customScalarAdapters: r3.j,
        `value`: SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField,
      ) {
    // All three names are written unconditionally, in RESPONSE_NAMES order, whether or not result
    // and error are null.
    writer.H0("result")
    r3.c_2.a(r3.c_2.b(NodeIdAdapter)).b(writer, customScalarAdapters,
        value.result)
    writer.H0("successful")
    r3.c_2.f.b(writer, customScalarAdapters, value.successful)
    writer.H0("error")
    r3.c_2.a(r3.c_2.b(PayloadErrorAdapter)).b(writer, customScalarAdapters,
        value.error)
  }
}
