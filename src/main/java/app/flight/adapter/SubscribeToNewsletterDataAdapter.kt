/*
 * Converts the top-level data of the newsletter subscription mutation, which is a required
 * subscribeToNewsletter object. SubscribeToNewsletterResultAdapter reads and writes that object
 * inside an obj() wrapper.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.flight3.SubscribeToNewsletterMutation

/**
 * Reads and writes the `subscribeToNewsletter` object of the newsletter response data.
 */
public object SubscribeToNewsletterDataAdapter :
    Adapter<SubscribeToNewsletterMutation.Data> {
  /**
   * Index 0 is the only match, so any other result from selectName ends the read loop.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "subscribeToNewsletter"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubscribeToNewsletterMutation.Data {
    var subscribeToNewsletter:
        SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens the nested object before the result adapter reads its fields and closes it
        // afterwards.
        0 -> subscribeToNewsletter =
            SubscribeToNewsletterResultAdapter.obj().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }

    // A response without the subscribeToNewsletter key fails here through missingField, rather
    // than producing Data with a null field.
    return SubscribeToNewsletterMutation.Data(
      subscribeToNewsletter = subscribeToNewsletter ?: missingField(reader, "subscribeToNewsletter")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscribeToNewsletterMutation.Data,
  ) {
    // The key name must match RESPONSE_NAMES so that a written value can be read back by fromJson.
    writer.name("subscribeToNewsletter")
    SubscribeToNewsletterResultAdapter.obj().toJson(writer, customScalarAdapters,
        value.subscribeToNewsletter)
  }
}
