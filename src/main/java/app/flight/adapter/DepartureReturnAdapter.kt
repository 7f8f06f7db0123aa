/*
 * Converts the departure/return result of TripRequirementsQuery between JSON and its data class,
 * handing each half to its own adapter. fromJson collects the two keys in whatever order they
 * arrive and builds the result only once the object is exhausted, while toJson writes departure
 * then return. Departure is required and return may be null.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.TripRequirementsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object DepartureReturnAdapter : Adapter<TripRequirementsQuery.Data.TripRequirements.Result> {
    /**
     * selectName returns an index into this list, so the position of each key decides which branch
     * of fromJson handles it.
     */
    val RANGE_FIELDS = listOf(
        "departure",
        "return",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TripRequirementsQuery.Data.TripRequirements.Result {
        var _departure: TripRequirementsQuery.Data.TripRequirements.Result.Departure? = null
        var _return: TripRequirementsQuery.Data.TripRequirements.Result.Return? = null

        while (true) {
            when (reader.selectName(RANGE_FIELDS)) {
                0 -> _departure = TravelRequirementsAdapter.obj().fromJson(reader, customScalarAdapters)
                // nullable() accepts a JSON null for return, and an absent key also leaves _return
                // null, so neither case fails.
                1 -> _return = TravelRequirementsAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TripRequirementsQuery.Data.TripRequirements.Result(
            departure = _departure ?: missingField(reader, "departure"),
            `return` = _return,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TripRequirementsQuery.Data.TripRequirements.Result,
    ) {

        writer.name("departure")
        TravelRequirementsAdapter.obj().toJson(writer, customScalarAdapters, value.departure)

        writer.name("return")
        TravelRequirementsAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.`return`)

    }
}
