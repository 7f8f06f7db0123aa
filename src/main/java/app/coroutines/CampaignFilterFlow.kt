/*
 * Acts as a collector that reduces each notifications result to one Boolean for upstream: true
 * when at least one notification is a campaign that isWithinLimit at the fixed activeAt time.
 */
package app.coroutines

import app.flight3.NotificationsQuery
import app.model.isWithinLimit
import app.models.types.NotificationType
import app.result.Result
import app.result2.unwrapValue
import com.soywiz.klock.DateTimeTz
import kotlinx.coroutines.flow.FlowCollector

class CampaignFilterFlow(
    private val upstream: FlowCollector<Boolean>,
    private val activeAt: DateTimeTz
) : FlowCollector<Result<List<NotificationsQuery.Data.Notifications.Result>?>> {
    override suspend fun emit(value: Result<List<NotificationsQuery.Data.Notifications.Result>?>) {
        @Suppress("UNCHECKED_CAST")
        val listHasCampaign = (value
            .unwrapValue() as List<NotificationsQuery.Data.Notifications.Result>?)
            .orEmpty()
            .any {
                // A null list becomes empty through orEmpty and yields false, and any stops at the
                // first matching campaign.
                it.type == NotificationType.CAMPAIGN &&
                        it.isWithinLimit(at = activeAt)
            }
        upstream.emit(listHasCampaign)
    }
}
