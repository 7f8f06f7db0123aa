/*
 * Adapts the root data of FollowedFlightsQuery, whose one field, followedFlights, is delegated to
 * FollowedFlightsFieldAdapter wrapped in obj(). fromJson and toJson only forward to
 * readFollowedFlights and writeFollowedFlights, so the logic lives in those two functions.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.flight3.FollowedFlightsQuery

object FollowedFlightsAdapter : Adapter<FollowedFlightsQuery.Data> {
  val FOLLOWED_FLIGHTS_FIELD_NAMES = listOf("followedFlights")

  fun readFollowedFlights(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowedFlightsQuery.Data {
    var followedFlights: FollowedFlightsQuery.Data.FollowedFlights? = null

    // Only index 0 is handled, so any other result leaves the loop through the labelled break. A
    // repeated key overwrites the earlier object.
    loop@ while (true) {
      when (reader.selectName(FOLLOWED_FLIGHTS_FIELD_NAMES)) {
        0 -> followedFlights = FollowedFlightsFieldAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // An absent followedFlights goes through missingField with its name.
    return FollowedFlightsQuery.Data(followedFlights ?: missingField(reader, "followedFlights"))
  }

  /**
   * followedFlights is non-null in Data, so the name is always followed by a full object and never
   * by JSON null.
   */
  fun writeFollowedFlights(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowedFlightsQuery.Data) {
    writer.name("followedFlights")
    FollowedFlightsFieldAdapter.obj().toJson(writer, customScalarAdapters, value.followedFlights)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowedFlightsQuery.Data =
    readFollowedFlights(reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowedFlightsQuery.Data) =
    writeFollowedFlights(writer, customScalarAdapters, value)
}
