package app.flight.adapter

import app.flight3.FlightFragment
import app.flight3.TimelineItem
import com.lansano.otpublishers.headless.UI.Helper.g_2
import f2.HashCombiner
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * The concrete type depends on the __typename read first. "TimelineLink" builds a TimelineLink;
 * every other name builds Other, which keeps only that name.
 */
object TimelineItemAdapter4 : a_2<TimelineItem> {
    override fun a(reader: e_2, customScalarAdapters: j): TimelineItem {
        // Read before either field loop. Both branches can overwrite it if a field at index 0
        // follows.
        var typename = com.lansano.otpublishers.headless.UI.extensions.f_2.y(reader)

        when (typename) {
            "TimelineLink" -> {
                var url: String? = null

                var isEligible: Boolean? = null

                var eligibilityReason: String? = null

                while (true) {
                    // Positions come from EligibilityUrlThirdFields.responseFields, so cases 0..3
                    // must stay aligned with that list. In the result, only __typename and
                    // isEligible fall back to g_2.z; url and eligibilityReason may be null.
                    when (reader.x0(EligibilityUrlThirdFields.responseFields)) {
                        0 -> typename = c_2.a.a(reader, customScalarAdapters)
                        1 -> url = c_2.i.a(reader, customScalarAdapters)
                        2 -> isEligible = c_2.f.a(reader, customScalarAdapters)
                        3 -> eligibilityReason = c_2.i.a(reader, customScalarAdapters)
                        else -> return FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.SeatsUpsell.TimelineLink(
                            typename = typename ?: g_2.z(reader, "__typename"),
                            url = url,
                            isEligible = isEligible ?: g_2.z(reader, "isEligible"),
                            eligibilityReason = eligibilityReason
                        )
                    }
                }
            }
            else -> {
                // This is a separate copy because the loop below overwrites it. The loop stops at
                // the first index other than 0, and Other is built straight after.
                var _typename = typename
                SeatsUpsellThirdFields.run {
                    while (reader.x0(SeatsUpsellThirdFields.responseFields) == 0) {
                        _typename = c_2.a.a(reader, customScalarAdapters)
                    }
                }

                return FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.SeatsUpsell.Other(
                    _typename
                )
            }
        }
    }

    override fun b(
        writer: f_2,
        customScalarAdapters: j,
        value: TimelineItem,
    ) {
        // Only TimelineLink and Other are handled, matching the two classes that a() can return.
        when (value) {
            is FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.SeatsUpsell.TimelineLink -> {
                writer.H0("__typename")
                c_2.a.b(writer, customScalarAdapters, value.typename)
                writer.H0("url")
                c_2.i.b(writer, customScalarAdapters, value.url)
                writer.H0("isEligible")
                // Writes the flag, then the name of the following field.
                HashCombiner.writeBooleanThenName(value.isEligible, c_2.f, writer, customScalarAdapters, "eligibilityReason")
                c_2.i.b(writer, customScalarAdapters, value.eligibilityReason)
            }
            is FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.SeatsUpsell.Other -> {
                // Other carries nothing but its typename, so only __typename is written.
                SeatsUpsellThirdFields.run {
                    writer.H0("__typename")
                    c_2.a.b(writer, customScalarAdapters, value.typename)
                }
            }
        }
    }
}
