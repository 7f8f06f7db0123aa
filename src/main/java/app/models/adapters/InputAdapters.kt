/*
 * Serializes a TripInput into the JSON an operation sends in its variables; reading one back is
 * not supported and throws.
 */
package app.models.adapters

import app.models.types.TripInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.util.Locale

/** Writers of the schema's input objects, as operations send them in their variables. */
object InputAdapters {
    object tripInputAdapter : Adapter<TripInput> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TripInput = throw UnsupportedOperationException("input only")
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripInput) {
            writer.name("bookingNumber").value(value.bookingNumber)
            // Formats the date as zero-padded year-month-day under the root locale so its digits
            // stay ASCII whatever the device locale, e.g. year 2024, month1 3, day 7 gives
            // 2024-03-07.
            writer.name("departureDate").value(value.departureDate.run { "%04d-%02d-%02d".format(Locale.ROOT, year, month1, day) })
            writer.name("firstName").value(value.firstName)
            writer.name("lastName").value(value.lastName)
        }
    }
}
