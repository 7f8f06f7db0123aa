package app.flight.adapter

import app.flight3.FlightResult.Data.Node.Trip.TimelineEvent
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Reads and writes the check-in Link. Only __typename and isEligible are required.
 */
internal object EligibilityAdapter2: a_2<TimelineEvent.CheckinFlightValues.Link> {


    val RESPONSE_FIELDS = listOf("__typename", "url", "isEligible", "eligibilityReason")


    override fun a(reader: e_2, customScalarAdapters: j): TimelineEvent.CheckinFlightValues.Link {

        var _typename: String? = null
        var url: String? = null
        var isEligible: Boolean? = null
        var eligibilityReason: String? = null

        loop@ while (true) {
            // Branch numbers follow the positions in RESPONSE_FIELDS, and any other result ends
            // the loop.
            when (reader.x0(RESPONSE_FIELDS)) {
                0 -> _typename = c_2.a.a(reader, customScalarAdapters)
                1 -> url = c_2.i.a(reader, customScalarAdapters)
                2 -> isEligible = c_2.f.a(reader, customScalarAdapters)
                3 -> eligibilityReason = c_2.i.a(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // url and eligibilityReason are not checked, so a Link may carry isEligible with no url or
        // reason.
        if (_typename == null) g_2.z(reader, "__typename")
        if (isEligible == null) g_2.z(reader, "isEligible")


        return TimelineEvent.CheckinFlightValues.Link(
            _typename = _typename,
            url = url,
            isEligible = isEligible,
            eligibilityReason = eligibilityReason
        )
    }

    /**
     * All four fields are written, the optional ones included.
     */
    override fun b(writer: f_2, customScalarAdapters: j, value: TimelineEvent.CheckinFlightValues.Link) {
        writer.H0("__typename")
        c_2.a.b(writer, customScalarAdapters, value._typename)
        writer.H0("url")
        c_2.i.b(writer, customScalarAdapters, value.url)
        writer.H0("isEligible")
        c_2.f.b(writer, customScalarAdapters, value.isEligible)
        writer.H0("eligibilityReason")
        c_2.i.b(writer, customScalarAdapters, value.eligibilityReason)
    }
}
