package com.jaldedor.airtransat.trips

import android.os.Bundle
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.BaseActivity
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemCustomViewData
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

/**
 * Written from its one caller ([TimelineAddTaskFormActivity], which opens it with the new item and its trip): the
 * first commit holds only its layout, `activity_timeline_add_task_confirmation`, which it shows with the item. What
 * its done button does is not in the first commit; it is left unbound.
 */
class TimelineAddTaskConfirmationActivity : BaseActivity() {

    lateinit var timelineItemViewData: TimelineItemCustomViewData
    lateinit var tripViewData: TripViewData

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        setContentView(R.layout.activity_timeline_add_task_confirmation)
        // The two extras its intent builder puts; a missing one throws.
        @Suppress("DEPRECATION")
        intent.extras!!.let {
            timelineItemViewData = it.get("timelineItemViewData") as TimelineItemCustomViewData
            tripViewData = it.get("tripViewData") as TripViewData
        }
        findViewById<CustomTimelineItemView>(R.id.custom_timeline_item)!!.update(timelineItemViewData)
    }
}
