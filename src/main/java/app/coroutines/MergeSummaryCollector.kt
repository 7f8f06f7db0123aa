/*
 * Maps a trip-requirements answer to view data. An error in the answer is rethrown as a Throwable
 * with its message. Otherwise the departure leg, and the return leg only when present, each go
 * through NoticeMapper with the owner's i18n and that leg's travel notices.
 */
package app.coroutines

import app.flight3.TripRequirementsQuery
import app.notices.TravelRequirementsViewData

class MergeSummaryCollector(
    val owner: PassportAndRequirementLocations,
) : suspend (TripRequirementsQuery.Data.TripRequirements) -> TravelRequirementsViewData {

    override suspend fun invoke(tripRequirements: TripRequirementsQuery.Data.TripRequirements): TravelRequirementsViewData {
        if (tripRequirements.error != null) {
            throw Throwable(tripRequirements.error.message)
        }
        val result = tripRequirements.result
        if (result != null) {
            val departure = result.departure
            val returnR = result.`return`
            return TravelRequirementsViewData(
                NoticeMapper.buildRequirementsResult(departure, owner.i18N, departure.travelNotices),
                if (returnR != null) NoticeMapper.buildRequirementsResult(returnR, owner.i18N, returnR.travelNotices) else null
            )
        }
        // Reached when neither an error nor a result came back.
        throw Throwable("Something went wrong")
    }
}
