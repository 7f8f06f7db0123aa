/*
 * Defines the GraphQL mutation that asks the server to follow one flight, described by a
 * FollowFlightInput value. The mutation writes that input as its single variable, sends a fixed
 * operation text, and leaves decoding of the reply to an imported adapter. The reply is modelled
 * as Data holding FollowFlight, which has a success flag and an optional Result carrying an id.
 * Every level compares and hashes by value.
 */
package app.flight3

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import app.flight.adapter.FollowFlightAdapter
import com.apollographql.apollo.api.Mutation
import app.input.FlightSubscriptionInputAdapter
import com.apollographql.apollo.api.json.JsonWriter
import app.models.types.FollowFlightInput

class FollowFlightMutation(
  val flight: FollowFlightInput,
) : Mutation<FollowFlightMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The name must be written before the value, because the JSON writer pairs each value with the
   * key written just before it; the key matches the $flight variable in DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("flight")
    FlightSubscriptionInputAdapter.obj().toJson(writer, customScalarAdapters, flight)
  }

  override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = FollowFlightAdapter.obj()
  override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()

  override fun document(): String = DOCUMENT.trimIndent()

  /**
   * The hash is simply flight.hashCode(), since 0 * 41 is zero; two mutations built from equal
   * inputs are therefore equal and hash alike.
   */
  override fun hashCode(): Int {
    var result = 0
    result = result * 41 + flight.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FollowFlightMutation) return false
    other as FollowFlightMutation
    if (flight != other.flight) return false
    return true
  }

  override fun toString(): String {
    val builder = StringBuilder()
    builder.append("FollowFlightMutation(")
    builder.append("flight=")
    builder.append(flight)
    builder.append(")")
    return builder.toString()
  }

  companion object {
    const val OPERATION_ID: String =
        "aabaca73b372221dd508899439efd2154da77359eba3cb952aa59e3e321268ff"

    /**
     * The ${'$'} template emits a literal dollar sign, giving the text $flight in the operation.
     */
    val DOCUMENT: String =
        "mutation FollowFlight(${'$'}flight: FollowFlightInput!) { followFlight(flight: ${'$'}flight) { successful result { id } } }"

    const val OPERATION_NAME: String = "FollowFlight"
  }

  class Data(
    val followFlight: FollowFlight,
  ) : Mutation.Data {
    override fun hashCode(): Int {
      var result = 0
      result = result * 41 + this.followFlight.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      other as Data
      if (followFlight != other.followFlight) return false
      return true
    }

    override fun toString(): String = "Data(followFlight=$followFlight)"

    /**
     * result may be null whatever the value of successful, so an id is not guaranteed and callers
     * must handle null.
     */
    class FollowFlight(
      val successful: Boolean,
      val result: Result?,
    ) {
      override fun hashCode(): Int {
        var result = 0
        result = result * 31 + this.successful.hashCode()
        // On a null result, hashCode resolves to Kotlin's nullable extension, which yields 0, so
        // the final value is just the flag hash multiplied by 31.
        result = result * 31 + this.result.hashCode()
        return result
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FollowFlight) return false
        other as FollowFlight
        if (successful != other.successful) return false
        if (result != other.result) return false
        return true
      }

      override fun toString(): String = "FollowFlight(successful=$successful, result=$result)"

      class Result(
        val id: String,
      ) {
        override fun hashCode(): Int {
          var result = 0
          result = result * 41 + this.id.hashCode()
          return result
        }

        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is Result) return false
          other as Result
          if (id != other.id) return false
          return true
        }

        override fun toString(): String = "Result(id=$id)"
      }
    }
  }
}
