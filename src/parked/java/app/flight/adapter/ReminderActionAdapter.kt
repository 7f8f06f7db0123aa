package app.flight.adapter

import app.flight3.FlightFragment.Data.Node.TripDetails.Reminder.OtherValues
import app.flight3.FlightFragment.Data.Node.TripDetails.Reminder.ReminderCheckinFlightValues
import app.flight3.FlightFragment.Data.Node.TripDetails.Reminder.ReminderEventRedirectValues
import app.flight3.FlightFragment.Data.Node.TripDetails.Reminder.ReminderLinkValues
import app.flight3.FlightFragment.Data.Node.TripDetails.Reminder.ReminderUpsellsValues
import app.flight3.ReminderAction
import app.type.MultiTypeInput
import app.type.MultiTypeInput_ResponseAdapter
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import r3.t_2
import v3.e_2
import v3.f_2

/**
 * Reads and writes a reminder action; the shape is chosen by its `__typename`.
 */
object ReminderActionAdapter : a_2<ReminderAction> {
    /**
     * A missing required property makes the reader fail.
     */
    override fun a(reader: e_2, customScalarAdapters: j): ReminderAction {
        // The type name is read once, before any other field, and picks the branch; any name not
        // listed below falls through to OtherValues, which keeps only __typename.
        val typename = com.lansano.otpublishers.headless.UI.extensions.f_2.y(reader)
        return when (typename) {
            "ReminderCheckinFlight" -> with(reader) {
                // The type name already read is the starting value of __typename
                var __typename: String? = typename
                // Null marks a field not seen yet; after the loop each still-null field goes to
                // g_2.z with its JSON name, so a missing exitParams or url never reaches
                // ReminderCheckinFlightValues.
                var exitParams: String? = null
                var url: String? = null
                while (true) {
                    // Each index must match the position of its name in
                    // ExitParamsLinkFields.RESPONSE_NAMES; any other result from x0 ends the loop.
                    when (x0(ExitParamsLinkFields.RESPONSE_NAMES)) {
                        // A __typename met again inside the object replaces the value read before
                        // the branch was chosen, but the branch stays the same.
                        0 -> __typename = c_2.a.a(this, customScalarAdapters)
                        1 -> exitParams = c_2.a.a(this, customScalarAdapters)
                        2 -> url = c_2.a.a(this, customScalarAdapters)
                        else -> break
                    }
                }
                ReminderCheckinFlightValues(
                    typename = __typename ?: g_2.z(this, "__typename"), exitParams = exitParams ?: g_2.z(this,
                            "exitParams"), url = url ?: g_2.z(this, "url")
                )
            }
            "ReminderEventRedirect" -> with(reader) {
                var __typename: String? = typename
                var timelineEventId: String? = null
                while (true) {
                    // Indices follow TimelineEventRefAltFields.RESPONSE_NAMES: 0 is __typename, 1
                    // is timelineEventId.
                    when (x0(TimelineEventRefAltFields.RESPONSE_NAMES)) {
                        0 -> __typename = c_2.a.a(this, customScalarAdapters)
                        1 -> timelineEventId = c_2.a.a(this, customScalarAdapters)
                        else -> break
                    }
                }
                ReminderEventRedirectValues(
                    typename = __typename ?: g_2.z(this, "__typename"), timelineEventId = timelineEventId ?: g_2.z(this,
                            "timelineEventId")
                )
            }
            "ReminderLink" -> with(reader) {
                var __typename: String? = typename
                var url: String? = null
                while (true) {
                    // Indices follow UrlStubFields.RESPONSE_NAMES: 0 is __typename, 1 is url.
                    when (x0(UrlStubFields.RESPONSE_NAMES)) {
                        0 -> __typename = c_2.a.a(this, customScalarAdapters)
                        1 -> url = c_2.a.a(this, customScalarAdapters)
                        else -> break
                    }
                }
                ReminderLinkValues(typename = __typename ?: g_2.z(this, "__typename"), url = url ?: g_2.z(this, "url"))
            }
            "ReminderUpsells" -> with(reader) {
                var __typename: String? = typename
                var timelineEventId: String? = null
                // The list itself is required, but its entries may be null.
                var upsells: List<MultiTypeInput?>? = null
                while (true) {
                    when (x0(TimelineUpsellAltFields.RESPONSE_NAMES)) {
                        0 -> __typename = c_2.a.a(this, customScalarAdapters)
                        1 -> timelineEventId = c_2.a.a(this, customScalarAdapters)
                        2 -> upsells = t_2(MultiTypeInput_ResponseAdapter.TypeInputAdapter).a(this, customScalarAdapters)
                        else -> break
                    }
                }
                ReminderUpsellsValues(
                    typename = __typename ?: g_2.z(this, "__typename"), timelineEventId = timelineEventId ?: g_2.z(this,
                            "timelineEventId"), upsells = upsells ?: g_2.z(this, "upsells")
                )
            }
            else -> with(reader) {
                // Non-null from the start, so unlike the other branches no fallback is needed
                // after the loop.
                var __typename: String = typename
                while (true) {
                    when (x0(TypenameRefFields.RESPONSE_NAMES)) {
                        0 -> __typename = c_2.a.a(this, customScalarAdapters)
                        else -> break
                    }
                }
                OtherValues(typename = __typename)
            }
        }
    }

    /**
     * Each branch writes __typename first and then only the fields of that concrete type, under
     * the same names the reader matches.
     */
    override fun b(
        writer: f_2,
        customScalarAdapters: j,
        value: ReminderAction
    ) {
        when(value) {
            is ReminderCheckinFlightValues -> {
                writer.H0("__typename")
                c_2.a.b(writer, customScalarAdapters, value.typename)
                writer.H0("exitParams")
                c_2.a.b(writer, customScalarAdapters, value.exitParams)
                writer.H0("url")
                c_2.a.b(writer, customScalarAdapters, value.url)
            }
            is ReminderEventRedirectValues -> {
                writer.H0("__typename")
                c_2.a.b(writer, customScalarAdapters, value.typename)
                writer.H0("timelineEventId")
                c_2.a.b(writer, customScalarAdapters, value.timelineEventId)
            }
            is ReminderLinkValues -> {
                writer.H0("__typename")
                c_2.a.b(writer, customScalarAdapters, value.typename)
                writer.H0("url")
                c_2.a.b(writer, customScalarAdapters, value.url)
            }
            is ReminderUpsellsValues -> {
                writer.H0("__typename")
                c_2.a.b(writer, customScalarAdapters, value.typename)
                writer.H0("timelineEventId")
                c_2.a.b(writer, customScalarAdapters, value.timelineEventId)
                writer.H0("upsells")
                // The list goes through the same t_2 wrapper the reader uses, so null entries are
                // kept in place.
                t_2(MultiTypeInput_ResponseAdapter.TypeInputAdapter).d(writer, customScalarAdapters, value.upsells)
            }
            is OtherValues -> {
                writer.H0("__typename")
                c_2.a.b(writer, customScalarAdapters, value.typename)
            }
        }
    }
}
