package app.flight.adapter

import app.flight3.TripRequirementsLocationsQuery.Data.TripRequirementsLocationsField
import collections.FieldNames

/**
 * Reads and writes the single "result" field of TripRequirementsLocationsField.
 */
object ResultAdapter : r3.a_2<TripRequirementsLocationsField> {
    private const val RESULT_FIELD_NAME = "result"
    val fieldNames = FieldNames.of(RESULT_FIELD_NAME)

    override fun a(reader: v3.e_2,
                   customScalarAdapters: r3.j
    ): TripRequirementsLocationsField {
        var result: List<TripRequirementsLocationsField.Airport?>? = null

        while (true) {
            val index = reader.x0(fieldNames)

            // Index 0 is "result"; any other index returns at once. A missing "result" leaves
            // result null, and a repeated one keeps the last value.
            if (index == 0) {
                result = r3.c_2.a(r3.t_2(r3.c_2.b(AirportAdapter))).a(reader, customScalarAdapters)
            } else {
                return TripRequirementsLocationsField(result = result)
            }
        }
    }

    override fun b(writer: v3.f_2,
                   customScalarAdapters: r3.j,
                   value: TripRequirementsLocationsField) {
        writer.H0(RESULT_FIELD_NAME)
        r3.c_2.a(r3.t_2(r3.c_2.b(AirportAdapter))).b(writer, customScalarAdapters, value.result)
    }
}
