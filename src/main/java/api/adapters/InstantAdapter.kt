/*
 * Converts an instant scalar between JSON text and a UTC DateTime. Reading tries several text
 * layouts in list order and keeps the first that parses. Writing always uses the first layout,
 * which carries an offset and no fraction of a second, so a value read with microseconds is
 * written back without them.
 */
package api.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import com.soywiz.klock.format

class InstantAdapter : Adapter<DateTime> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateTime {
        // tryParse with false returns null instead of throwing, which lets the search go on to the
        // next format; when no format parses, firstNotNullOf throws NoSuchElementException.
        val dateString = reader.nextString()!!
        // The first format that parses the text wins
        return formats.firstNotNullOf { format ->
            format.tryParse(dateString, false)?.utc
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateTime) {
        writer.value(primaryFormat.format(value))
    }

    companion object {
        private val primaryFormat: DateFormat = DateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        private val formats =
            listOf(
                primaryFormat,
                DateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ"),
                // The server also sends local times without an offset; they are read as UTC.
                DateFormat("yyyy-MM-dd'T'HH:mm:ss"),
            )
    }
}
