package com.jaldedor.airtransat.trips

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemCustomViewData
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

/** Written from its one caller ([TimelineAddTaskFormActivity]): the item, then its trip, then [AllSet.build]. */
class `TimelineAddTaskConfirmationActivity$$IntentBuilder`(context: Context) {
    private val bundler = Bundler.create()
    private val intent: Intent = Intent(context, TimelineAddTaskConfirmationActivity::class.java)

    fun timelineItemViewData(timelineItemViewData: TimelineItemCustomViewData?): AfterSettingTimelineItemViewData {
        bundler.put("timelineItemViewData", timelineItemViewData)
        return AfterSettingTimelineItemViewData()
    }

    inner class AfterSettingTimelineItemViewData {
        fun tripViewData(tripViewData: TripViewData?): AllSet {
            bundler.put("tripViewData", tripViewData)
            return AllSet()
        }
    }

    inner class AllSet {
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
