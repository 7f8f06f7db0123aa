/*
 * Converts the result of a device upsert mutation between GraphQL JSON and its model through
 * Apollo's Adapter interface. fromJson reads a required successful flag and an optional nested
 * result object, and toJson writes both keys back in the same order. The nested object is handled
 * by IdAdapter, wrapped with Apollo's obj() and nullable().
 */
package app.flight.adapter

import app.flight3.UpsertDeviceMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object OperationResultAdapter : Adapter<UpsertDeviceMutation.Data.UpsertDevice> {
	
	val RESPONSE_NAMES = listOf("successful", "result")
	
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): 
		UpsertDeviceMutation.Data.UpsertDevice {
		var successful: Boolean? = null
		var result: UpsertDeviceMutation.Data.UpsertDevice.Result? = null
		while (true) {
			when (reader.selectName(
			RESPONSE_NAMES
			)) {
				0 -> successful = BooleanAdapter.fromJson(
				reader, customScalarAdapters)
				// The nullable() wrapper lets a JSON null through as a null result. An absent key
				// also leaves result null, since only successful is checked below.
				1 -> result = IdAdapter.obj().nullable().fromJson(
				reader, customScalarAdapters)
				else -> break
			}
		}
		
		// Only successful is required, so missingField here is the single way fromJson rejects
		// input for a missing key.
		if (successful == null) {
			missingField(
					reader,
			"successful"
			)
		}
		return UpsertDeviceMutation.Data.UpsertDevice(
				successful = successful!!, 
				result = result
		)
	}
	
	override fun toJson(
	writer: JsonWriter,
	customScalarAdapters: CustomScalarAdapters,
value: UpsertDeviceMutation.Data.UpsertDevice) {
		writer.name("successful")
		// Writes the flag, then the name of the following field
		BooleanAdapter.toJson(writer, customScalarAdapters, value.successful)
		// The nullable() wrapper handles a null result here, so no separate null check is needed
		// before writing.
		writer.name("result")
		IdAdapter.obj().nullable().toJson(
				writer,
	customScalarAdapters, value.result)
	}
	
}
