package api.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import com.soywiz.klock.format
import com.soywiz.klock.parseUtc

/** Adapter for a date-time without offset, parsed with [format] as UTC. */
class UtcDateAdapter : Adapter<DateTime> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateTime {
        // Parsed as UTC.
        // A null scalar makes m()!! throw.
        return format.parseUtc(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateTime) {
        // Written back with the same format used for reading.
        writer.value(format.format(value))
    }

    companion object {
        private val format: DateFormat = DateFormat("yyyy-MM-dd'T'HH:mm:ss")
    }
}
