/*
 * Converts a booking's hotel summary between GraphQL JSON and the HotelSummary model through
 * Apollo's Adapter interface. fromJson walks the object's keys and dispatches each one on its
 * position in RESPONSE_NAMES. It collects the values into local nullables, calls missingField for
 * the four required fields, and only then builds the model. toJson writes the same ten keys back
 * in list order, and the two reservation dates go through DateIntAdapter in both directions.
 */
package app.flight.adapter

import api.adapters.DateIntAdapter
import flight.BookingQuery.Data.Trip.Booking.HotelSummary
import api.adapters.read
import api.adapters.write
import app.ui.Conversions as DateInt
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CurrentTripHotelSummaryAdapter : Adapter<HotelSummary> {
	
	/**
	 * fromJson's when branches match on the positions in this list, because those are the indices
	 * selectName returns. Inserting or reordering a name therefore shifts every branch after it.
	 * For example, moving "code" to the front would make index 0 store the code value into
	 * encodedId.
	 */
	val RESPONSE_NAMES = listOf(
	  "encodedId", 
	  "address", 
	  "confirmationNumber", 
	  "name", 
	  "rating", 
	  "reservationEnds", 
	  "reservationStarts", 
	  "country", 
	  "imageUrl", 
	  "code"
	)
	
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HotelSummary {
		var encodedId: String? = null
		var address: String? = null
		var confirmationNumber: String? = null
		var name: String? = null
		var rating: String? = null
		var reservationEnds: DateInt? = null
		var reservationStarts: DateInt? = null
		var country: String? = null
		var imageUrl: String? = null
		var code: String? = null
		// Keys are consumed until selectName returns an index with no branch. If a key appears
		// twice, it is read twice and the later value replaces the earlier one.
		while (true) {
			when (reader.selectName(
			RESPONSE_NAMES
			)) {
				0 -> encodedId = NullableStringAdapter.fromJson(
				reader, customScalarAdapters)
				1 -> address = NullableStringAdapter.fromJson(
				reader, customScalarAdapters)
				2 -> confirmationNumber = NullableStringAdapter.fromJson(
				reader, customScalarAdapters)
				3 -> name = StringAdapter.fromJson(
				reader, customScalarAdapters)
				4 -> rating = NullableStringAdapter.fromJson(
				reader, customScalarAdapters)
				// Wrapping the read result in DateInt makes the variable non-null as soon as the
				// key is seen. The null check below therefore tests whether the key was present,
				// not the value inside it, and .value unwraps it for HotelSummary.
				5 -> reservationEnds = DateInt(
					DateIntAdapter().read(
				reader, customScalarAdapters))
				6 -> reservationStarts = DateInt(
					DateIntAdapter().read(
					reader, customScalarAdapters))
				7 -> country = NullableStringAdapter.fromJson(
					reader, customScalarAdapters)
				8 -> imageUrl = NullableStringAdapter.fromJson(
					reader, customScalarAdapters)
				9 -> code = StringAdapter.fromJson(
					reader, customScalarAdapters)
				else -> break
			}
		}
		
		// Only name, reservationEnds, reservationStarts and code are required here. missingField
		// throws, so only the first absent field in this order is reported, and the !! operators
		// below cannot fail. The other six fields stay null when they are absent.
		if (name == null) {
			missingField(
					reader,
			"name"
			)
		}
		if (reservationEnds == null) {
			missingField(
					reader,
			"reservationEnds"
			)
		}
		if (reservationStarts == null) {
			missingField(
					reader,
			"reservationStarts"
			)
		}
		if (code == null) {
			missingField(
					reader,
			"code"
			)
		}
		return HotelSummary(
				encodedId = encodedId, 
				address = address, 
				confirmationNumber = confirmationNumber, 
				name = name!!, 
				rating = rating, 
				reservationEnds = reservationEnds!!.value, 
				reservationStarts = reservationStarts!!.value, 
				country = country, 
				imageUrl = imageUrl, 
				code = code!!
		)
	}
	
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HotelSummary) {
		writer.name("encodedId")
		NullableStringAdapter.toJson(
				writer,
	customScalarAdapters, value.encodedId)
		writer.name("address")
		NullableStringAdapter.toJson(
				writer,
	customScalarAdapters, value.address)
		writer.name("confirmationNumber")
		NullableStringAdapter.toJson(
				writer,
	customScalarAdapters, value.confirmationNumber)
		writer.name("name")
		StringAdapter.toJson(
				writer,
	customScalarAdapters, value.name)
		writer.name("rating")
		NullableStringAdapter.toJson(
				writer,
	customScalarAdapters, value.rating)
		writer.name("reservationEnds")
		DateIntAdapter().write(
				writer,
				customScalarAdapters, value.reservationEnds)
		writer.name("reservationStarts")
		DateIntAdapter().write(
				writer,
				customScalarAdapters, value.reservationStarts)
		writer.name("country")
		NullableStringAdapter.toJson(
				writer,
	customScalarAdapters, value.country)
		writer.name("imageUrl")
		NullableStringAdapter.toJson(
				writer,
	customScalarAdapters, value.imageUrl)
		writer.name("code")
		StringAdapter.toJson(
				writer,
	customScalarAdapters, value.code)
	}
	
}
