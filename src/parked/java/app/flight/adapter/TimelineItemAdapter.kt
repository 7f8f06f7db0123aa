package app.flight.adapter

import app.flight3.TimelineItem
import app.flight3.TimelineQuery.Data.Timeline.Group.Event.CheckinFlightValues
import app.flight3.TimelineQuery.Data.Timeline.Group.Event.CheckinFlightValues.Link
import app.flight3.TimelineQuery.Data.Timeline.Group.Event.OtherEventValues
import com.lansano.otpublishers.headless.UI.Helper.g_2
import com.lansano.otpublishers.headless.UI.extensions.f_2

/**
 * Reads and writes a timeline item, choosing the concrete type from its `__typename`.
 */
public object TimelineItemAdapter : r3.a_2<TimelineItem> {
  public override fun a(reader: v3.e_2, customScalarAdapters: r3.j):
      TimelineItem {
    // The typename is read before any field loop and picks the concrete type.
    var typename: String = f_2.y(reader)

    // Only "TimelineCheckinFlight" yields CheckinFlightValues; every other typename, including
    // unknown ones, yields OtherEventValues.
    when(typename) {
      "TimelineCheckinFlight" -> {
        // Starts from the typename already read, so the result still carries it if the loop does
        // not set __typename again.
        var typename_: String? = typename
        var isCompleted: Boolean? = null
        var exitParams: String? = null
        var link: Link? = null

        while(true) {
          when (reader.x0(CompletedLinkMainFields.RESPONSE_NAMES)) {
            0 -> typename_ = r3.c_2.a.a(reader, customScalarAdapters)
            1 -> isCompleted = r3.c_2.f.a(reader, customScalarAdapters)
            2 -> exitParams = r3.c_2.a.a(reader, customScalarAdapters)
            3 -> link = r3.c_2.b(EligibilityAdapter2).a(reader, customScalarAdapters)
            else -> break
          }
        }

        // The wire name isCompleted maps to the property completed; all four fields are required.
        return CheckinFlightValues(
          typename = typename_ ?: g_2.z(reader, "__typename"),
          completed = isCompleted ?: g_2.z(reader, "isCompleted"),
          exitParams = exitParams ?: g_2.z(reader, "exitParams"),
          link = link ?: g_2.z(reader, "link")
        )
      }
      else -> {
        // Non-null from the start, so OtherEventValues needs no fallback.
        var typename_: String = typename

        while(true) {
          when (reader.x0(TypenameBaseFields.RESPONSE_NAMES)) {
            0 -> typename_ = r3.c_2.a.a(reader, customScalarAdapters)
            else -> break
          }
        }

        return OtherEventValues(
          typename = typename_
        )
      }
    }
  }

  public override fun b(
    writer: v3.f_2,
    customScalarAdapters: r3.j,
    `value`: TimelineItem,
  ) {
    // Only these two types are handled, each writing __typename first; any other TimelineItem
    // makes b throw NoWhenBranchMatchedException.
    when(value) {
      is CheckinFlightValues -> {
        writer.H0("__typename")
        r3.c_2.a.b(writer, customScalarAdapters, value.typename)
        writer.H0("isCompleted")
        r3.c_2.f.b(writer, customScalarAdapters, value.completed)
        writer.H0("exitParams")
        r3.c_2.a.b(writer, customScalarAdapters, value.exitParams)
        writer.H0("link")
        r3.c_2.b(EligibilityAdapter2).b(writer, customScalarAdapters, value.link)
      }
      is OtherEventValues -> {
        writer.H0("__typename")
        r3.c_2.a.b(writer, customScalarAdapters, value.typename)
      }
      else -> throw NoWhenBranchMatchedException()
    }
  }
}
