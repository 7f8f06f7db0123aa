/*
 * Converts a date scalar between its JSON string and a klock Date. Reading and writing both use
 * the single shared format in the companion object.
 */
package api.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.soywiz.klock.Date
import com.soywiz.klock.DateFormat
import com.soywiz.klock.format
import com.soywiz.klock.parseDate

/** Adapter for a date scalar, read and written with [format]. */
class DateIntAdapter : Adapter<Date> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Date {
        val parseDate: (String) -> Date = format::parseDate
        // A JSON null makes the !! throw NullPointerException before any parsing starts, so this
        // adapter accepts non-null strings only.
        return parseDate.invoke(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Date) {
        writer.value(format.format(value))
    }

    companion object {
        private val format: DateFormat = DateFormat.FORMAT_DATE
    }
}
