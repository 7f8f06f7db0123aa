package app.flight.adapter

import app.flight3.SubscribeToNewsletterMutation
import com.lansano.otpublishers.headless.UI.Helper.g_2

/**
 * Reads and writes the `subscribeToNewsletter` object of the newsletter response data.
 */
public object SubscribeToNewsletterDataAdapter :
    r3.a_2<SubscribeToNewsletterMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "subscribeToNewsletter"
  )

  public override fun a(reader: v3.e_2, customScalarAdapters: r3.j):
      SubscribeToNewsletterMutation.Data {
    var subscribeToNewsletter:
        SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField? = null

    while(true) {
      when (reader.x0(RESPONSE_NAMES)) {
        // The same SubscribeToNewsletterResultAdapter wrapper is used in b, so the nested object
        // is read and written by one adapter.
        0 -> subscribeToNewsletter =
            r3.c_2.b(SubscribeToNewsletterResultAdapter).a(reader,
                customScalarAdapters)
        else -> break
      }
    }

    // Only the object itself is required here; its nested result and error may still be null.
    return SubscribeToNewsletterMutation.Data(
      subscribeToNewsletter = subscribeToNewsletter ?: g_2.z(reader, "subscribeToNewsletter")
    )
  }

  public override fun b(
    writer: v3.f_2,
    customScalarAdapters: r3.j,
    `value`: SubscribeToNewsletterMutation.Data,
  ) {
    writer.H0("subscribeToNewsletter")
    r3.c_2.b(SubscribeToNewsletterResultAdapter).b(writer, customScalarAdapters,
        value.subscribeToNewsletter)
  }
}
