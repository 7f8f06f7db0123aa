/*
 * Builds the boarding-pass view data for one trip tab from a trip's timeline. It picks the
 * timeline event that opens boarding passes for the tab's category, reads that event's boarding
 * passes and maps each one to a BoardingPassViewData.
 */
package app.coroutines

import app.boardingpass.BoardingPassViewData
import app.boardingpass.BoardingPassesViewData
import app.home.tiles.TripTab
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineBoardingPasses
import app.models.types.Destination
import app.trips.timeline.TripWithTimeline

class TripSegmentMapper(val trip: TripTab) {
	suspend operator fun invoke(tripWithTimeline: TripWithTimeline): BoardingPassesViewData {
		// Only the first matching event is used, and passes in any later matching event are
		// ignored. Category and tab are matched by comparing their names as strings.
		val boardingPassEvent = tripWithTimeline.timelineEvents.firstOrNull { event ->
			event.type == Destination.VIEW_BOARDING_PASS &&
				event.category.name == trip.name
		}

		// A missing event, or values of another type, gives null here, and that null ends as an
		// empty list.
		val segmentItems = (boardingPassEvent?.values as? TimelineBoardingPasses)?.boardingPasses

		val mappedSection2 = segmentItems
			?.map { segmentItem ->
				val boardingTimestamp = segmentItem.boardingDatetime
				val localBoardingTimestamp = segmentItem.localBoardingDatetime
				// Without a local timestamp the hour is derived from the UTC boarding time
				val boardingHour = localBoardingTimestamp?.date
					?: boardingTimestamp.utc.local.local.date
				val passengerName = "${segmentItem.firstName} ${segmentItem.lastName}"

				// Arguments are positional, so their order must match the BoardingPassViewData
				// constructor.
				BoardingPassViewData(
					boardingTimestamp.utc,
					localBoardingTimestamp,
					segmentItem.departureAirportName,
					segmentItem.departureAirportCode,
					segmentItem.arrivalAirportName,
					segmentItem.arrivalAirportCode,
					segmentItem.flightDesignator,
					boardingHour,
					segmentItem.gate,
					segmentItem.seat,
					segmentItem.boardingGroup,
					passengerName,
					segmentItem.boardingClass,
					segmentItem.sequenceNumber,
					segmentItem.boardingPass,
					segmentItem.pkpassUrl,
					segmentItem.hasTsaPrecheck,
					segmentItem.carryOnBagInformation
				)
			}

		return BoardingPassesViewData(mappedSection2 ?: emptyList())
	}
}
