/*
 * Preview navigator whose alert list is a flow emitting one success with two fixed notices;
 * viewing and refreshing do nothing, so the list never changes.
 */
package app.flights

import app.flight5.SampleContent
import app.notices.AlertContext
import app.notices.AlertViewData
import app.notices.ConsentNavigator
import app.result.Result
import app.text3.toSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class AlertPreviewHandler : ConsentNavigator {
    override fun observeAlertList(alertContext: AlertContext): Flow<Result<List<AlertViewData>>> {
        return flowOf(toSuccess(listOf(
            SampleContent.maintenanceNotice,
            SampleContent.checkInDisruptionNotice
        )))
    }

    override fun onAlertViewed(alertViewData: AlertViewData, alertContext: AlertContext) {
    }

    override suspend fun onRefresh() {
    }
}
