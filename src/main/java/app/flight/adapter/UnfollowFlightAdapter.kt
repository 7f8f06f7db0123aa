/*
 * Converts the unfollow-flight mutation data between JSON and UnFollowFlightMutation.Data. Its
 * only field, unfollowFlight, is a required nested object read and written through
 * SuccessfulResultAdapter wrapped by obj().
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.UnFollowFlightMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

internal object UnfollowFlightAdapter : Adapter<UnFollowFlightMutation.Data> {
    private val RESPONSE_NAMES = listOf("unfollowFlight")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnFollowFlightMutation.Data {
        var unfollowFlight: UnFollowFlightMutation.Data.UnfollowFlightField? = null
        while (true) {
            // Index 0 is the only name in RESPONSE_NAMES. Any other result, such as the end of the
            // object, stops reading.
            if (reader.selectName(RESPONSE_NAMES) == 0) {
                unfollowFlight = SuccessfulResultAdapter.obj().fromJson(reader, customScalarAdapters)
            } else {
                break
            }
        }
        // missingField throws when unfollowFlight never appeared, so Data is only built when the
        // field is present. A repeated name keeps the last value.
        return UnFollowFlightMutation.Data(
            unfollowFlight = unfollowFlight ?: missingField(reader, "unfollowFlight")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnFollowFlightMutation.Data) {
        writer.name("unfollowFlight")
        SuccessfulResultAdapter.obj().toJson(writer, customScalarAdapters, value.unfollowFlight)
    }
}
