/*
 * Converts a time-of-day scalar between JSON text and a klock Time, using one fixed pattern for
 * both reading and writing.
 */
package api.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.soywiz.klock.Time
import com.soywiz.klock.TimeFormat
import com.soywiz.klock.format
import com.soywiz.klock.parseTime

@Suppress("ktlint:standard:function-naming")
class TimeAdapter : Adapter<Time> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Time {
        // A JSON null fails here at the !! with NullPointerException, before the format is used.
        val dateString = reader.nextString()!!
        // A text that does not match throws DateException ("Not a valid format").
        return timeFormat.parseTime(dateString)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Time) {
        writer.value(timeFormat.format(value))
    }

    companion object {
        /**
         * Example: the text 14:05:30 reads as 14 hours, 5 minutes, 30 seconds; HH is the 24-hour
         * field.
         */
        private val timeFormat = TimeFormat("HH:mm:ss")
    }
}
