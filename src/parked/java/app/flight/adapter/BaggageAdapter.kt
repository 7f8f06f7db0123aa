package app.flight.adapter

import app.flight3.FlightFragment.Data.Flight.Result.Booking.Passenger.Allowance.Baggage
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * All six fields are required when reading and none has a default. An absent flag or count goes to
 * g_2.z rather than becoming false or 0.
 */
internal object BaggageAdapter : a_2<Baggage> {
  val RESPONSE_NAMES: List<String> = listOf("hasDiaperBag", "hasCarSeat", "hasStroller", "hasPersonalItem",
      "cabinBagsCount", "checkedBagsCount")

  override fun a(reader: e_2, customScalarAdapters: j): Baggage {
    var hasDiaperBag: Boolean? = null
    var hasCarSeat: Boolean? = null
    var hasStroller: Boolean? = null
    var hasPersonalItem: Boolean? = null
    var cabinBagsCount: Int? = null
    var checkedBagsCount: Int? = null
    while (true) {
      when (reader.x0(RESPONSE_NAMES)) {
        0 -> hasDiaperBag = c_2.f.a(reader, customScalarAdapters)
        1 -> hasCarSeat = c_2.f.a(reader, customScalarAdapters)
        2 -> hasStroller = c_2.f.a(reader, customScalarAdapters)
        3 -> hasPersonalItem = c_2.f.a(reader, customScalarAdapters)
        // Counts are taken as read, with no range check. Zero or negative values pass into Baggage
        // unchanged.
        4 -> cabinBagsCount = c_2.b.a(reader, customScalarAdapters)
        5 -> checkedBagsCount = c_2.b.a(reader, customScalarAdapters)
        else -> break
      }
    }
    return Baggage(
      hasDiaperBag=hasDiaperBag ?: g_2.z(reader,"hasDiaperBag"),
      hasCarSeat=hasCarSeat ?: g_2.z(reader,"hasCarSeat"),
      hasStroller=hasStroller ?: g_2.z(reader,"hasStroller"),
      hasPersonalItem=hasPersonalItem ?: g_2.z(reader,"hasPersonalItem"),
      cabinBagsCount=cabinBagsCount ?: g_2.z(reader,"cabinBagsCount"),
      checkedBagsCount=checkedBagsCount ?: g_2.z(reader,"checkedBagsCount"),
    )
  }

  override fun b(
    writer: f_2,
    customScalarAdapters: j,
    `value`: Baggage,
  ) {
    // Fields are written in RESPONSE_NAMES order, the same order in which a() numbers them.
    writer.H0("hasDiaperBag")
    c_2.f.b(writer, customScalarAdapters, value.hasDiaperBag)
    writer.H0("hasCarSeat")
    c_2.f.b(writer, customScalarAdapters, value.hasCarSeat)
    writer.H0("hasStroller")
    c_2.f.b(writer, customScalarAdapters, value.hasStroller)
    writer.H0("hasPersonalItem")
    c_2.f.b(writer, customScalarAdapters, value.hasPersonalItem)
    writer.H0("cabinBagsCount")
    c_2.b.b(writer, customScalarAdapters, value.cabinBagsCount)
    writer.H0("checkedBagsCount")
    c_2.b.b(writer, customScalarAdapters, value.checkedBagsCount)
  }
}
