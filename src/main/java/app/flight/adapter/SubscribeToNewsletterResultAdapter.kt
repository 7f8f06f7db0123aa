/*
 * Converts the subscribeToNewsletter result, which holds an optional result object read by
 * NodeIdAdapter, a required successful flag, and an optional error read by PayloadErrorAdapter.
 * The two object fields go through obj().nullable(), so a JSON null is accepted and kept as null.
 * A non-null value is framed as an object before the inner adapter sees it. toJson writes all
 * three keys in the order of RESPONSE_NAMES.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.flight3.NewsletterErrorDetail
import app.flight3.SubscribeToNewsletterMutation

/**
 * Reads and writes the `result`, `successful` and `error` fields of a subscribeToNewsletter result.
 */
public object SubscribeToNewsletterResultAdapter :
    Adapter<SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField> {
  /**
   * Indexes 0, 1 and 2 map to result, successful and error in the when below.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "result",
    "successful",
    "error"
  )

  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField {
    var result: SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField.Result? = null
    var successful: Boolean? = null
    var error: NewsletterErrorDetail? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Because nullable() sits outside obj(), a null token becomes null before any object is
        // opened, and only a real object reaches NodeIdAdapter.
        0 -> result =
            NodeIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> successful = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // Error uses the same null handling as result, so an absent key and an explicit null both
        // leave error as null.
        2 -> error =
            PayloadErrorAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }

    // Only successful is checked here. A response of {"successful":false} with no result or error
    // key still builds, with both of those left null.
    return SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField(
      result = result,
      successful = successful ?: missingField(reader, "successful"),
      error = error
    )
  }

  public override
      fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField,
      ) {
    writer.name("result")
    // A null result or error is written under its key as a JSON null, so all three keys always
    // appear in the output.
    NodeIdAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.result)
    writer.name("successful")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.successful)
    writer.name("error")
    PayloadErrorAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.error)
  }
}
