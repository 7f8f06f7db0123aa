package app.coroutines

import app.boardingpass.BoardingPassViewData
import app.boardingpass.BoardingPassesViewData
import app.home.tiles.TripTab
import app.model.SectionWithItems
import app.models.types.Destination
import app.trips.timeline.TripWithTimeline

class TripSegmentMapper(val trip: TripTab) {
	suspend operator fun invoke(tripWithTimeline: TripWithTimeline): BoardingPassesViewData {
		// Only the first matching boarding-pass event is used, and later matches are ignored.
		val boardingPassEvent = tripWithTimeline.timelineEvents.firstOrNull { event ->
			event.destination == Destination.VIEW_BOARDING_PASS &&
				com.lansano.otpublishers.headless.Internal.Network.l_2.F(event.tab) == trip
		}

		// No event, or a section of another type, leaves segmentItems null.
		val segmentItems = (boardingPassEvent?.section as? SectionWithItems)?.segmentItems

		val mappedSection2 = segmentItems
			?.map { segmentItem ->
				val boardingTimestamp = segmentItem.boardingTimestamp
				val localBoardingTimestamp = segmentItem.localBoardingTimestamp
				// Without a local timestamp the hour is derived from the UTC boarding time
				val boardingHour = localBoardingTimestamp?.hour
					?: com.lansano.otpublishers.headless.UI.extensions.g_2.u(boardingTimestamp.utc.toLocal())
				val passengerName = "${segmentItem.firstName} ${segmentItem.lastName}"

				// Arguments are positional, so their order must follow the BoardingPassViewData
				// constructor, with the UTC time first.
				BoardingPassViewData(
					boardingTimestamp.utc,
					localBoardingTimestamp,
					segmentItem.flightNumber,
					segmentItem.airlineCode,
					segmentItem.origin,
					segmentItem.destination,
					segmentItem.terminal,
					boardingHour,
					segmentItem.gate,
					segmentItem.zone,
					segmentItem.seat,
					passengerName,
					segmentItem.cabinClass,
					segmentItem.recordLocator,
					segmentItem.sequenceNumber,
					segmentItem.boardingGroup,
					segmentItem.isPriority,
					segmentItem.barcode
				)
			}

		// A trip without boarding passes yields an empty list, never null.
		return BoardingPassesViewData(mappedSection2 ?: emptyList())
	}
}
