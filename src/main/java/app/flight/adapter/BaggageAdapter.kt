/*
 * Converts a traveler's baggage entry between JSON and the Baggage model, which holds four
 * booleans and two integer counts. fromJson reads the keys of an object the caller has already
 * opened into local nullables. It builds Baggage only after the object has no more names. toJson
 * writes the same six keys in the same order, with no beginObject or endObject of its own.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.Baggage

internal object BaggageAdapter : Adapter<Baggage> {
  /**
   * Each name's position is the index that selectName returns, and the when branches in fromJson
   * are keyed on those indices, so any reorder here must be mirrored there; for example
   * "cabinBagsCount" sits at index 4, which is the IntAdapter branch that fills cabinBagsCount.
   */
  val RESPONSE_NAMES: List<String> = listOf("hasDiaperBag", "hasCarSeat", "hasStroller", "hasPersonalItem",
      "cabinBagsCount", "checkedBagsCount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Baggage {
    var hasDiaperBag: Boolean? = null
    var hasCarSeat: Boolean? = null
    var hasStroller: Boolean? = null
    var hasPersonalItem: Boolean? = null
    var cabinBagsCount: Int? = null
    var checkedBagsCount: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hasDiaperBag = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> hasCarSeat = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> hasStroller = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> hasPersonalItem = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> cabinBagsCount = IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> checkedBagsCount = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so a Baggage exists only when all six keys were present; an input
    // lacking checkedBagsCount aborts the parse with that field's name instead of giving a partial
    // value.
    return Baggage(
      hasDiaperBag=hasDiaperBag ?: missingField(reader,"hasDiaperBag"),
      hasCarSeat=hasCarSeat ?: missingField(reader,"hasCarSeat"),
      hasStroller=hasStroller ?: missingField(reader,"hasStroller"),
      hasPersonalItem=hasPersonalItem ?: missingField(reader,"hasPersonalItem"),
      cabinBagsCount=cabinBagsCount ?: missingField(reader,"cabinBagsCount"),
      checkedBagsCount=checkedBagsCount ?: missingField(reader,"checkedBagsCount"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Baggage,
  ) {
    writer.name("hasDiaperBag")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasDiaperBag)
    writer.name("hasCarSeat")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasCarSeat)
    writer.name("hasStroller")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasStroller)
    writer.name("hasPersonalItem")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPersonalItem)
    writer.name("cabinBagsCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.cabinBagsCount)
    writer.name("checkedBagsCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.checkedBagsCount)
  }
}
