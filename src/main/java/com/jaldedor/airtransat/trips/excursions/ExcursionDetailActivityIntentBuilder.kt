/*
 * Builds the Intent that opens ExcursionDetailActivity, with the call order enforced by return
 * types. imageTransitionName comes first, then tripViewData, then any optional extras on AllSet,
 * then build. Every step writes into one Bundler owned by the outer builder, and the values reach
 * the Intent only when build copies them in.
 */
package com.jaldedor.airtransat.trips.excursions

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler
import com.jaldedor.airtransat.core.controller.viewdata.ExcursionSummaryViewData
import com.jaldedor.airtransat.core.controller.viewdata.TripExcursionViewData
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

class `ExcursionDetailActivity$$IntentBuilder`(context: Context) {

    private val intent = Intent(context, ExcursionDetailActivity::class.java)
    private val bundler = Bundler.create()

    /**
     * The step returned here only offers tripViewData, so the two required extras can't be skipped
     * or reordered.
     */
    fun imageTransitionName(imageTransitionName: String?): AfterSettingImageTransitionName {
        bundler.put("imageTransitionName", imageTransitionName)
        return AfterSettingImageTransitionName()
    }

    inner class AfterSettingImageTransitionName {

        /**
         * A null is accepted here, even though the activity's injector throws when this extra is
         * absent.
         */
        fun tripViewData(tripViewData: TripViewData?): AllSet {
            bundler.put("tripViewData", tripViewData)
            return AllSet()
        }
    }

    inner class AllSet {

        /**
         * Each AllSet setter returns the same object, so the optional extras can be chained in any
         * order.
         */
        fun excursionSummaryViewData(excursionSummaryViewData: ExcursionSummaryViewData?): AllSet {
            bundler.put("excursionSummaryViewData", excursionSummaryViewData)
            return this
        }

        fun fromNotification(fromNotification: Boolean?): AllSet {
            bundler.put("fromNotification", fromNotification)
            return this
        }

        fun remoteNotificationId(remoteNotificationId: String?): AllSet {
            bundler.put("remoteNotificationId", remoteNotificationId)
            return this
        }

        fun timelineItemId(timelineItemId: String?): AllSet {
            bundler.put("timelineItemId", timelineItemId)
            return this
        }

        fun tripExcursionViewData(tripExcursionViewData: TripExcursionViewData?): AllSet {
            bundler.put("tripExcursionViewData", tripExcursionViewData)
            return this
        }

        fun updateRemoteNotificationAsRead(updateRemoteNotificationAsRead: Boolean?): AllSet {
            bundler.put("updateRemoteNotificationAsRead", updateRemoteNotificationAsRead)
            return this
        }

        fun updateTimelineItemAsRead(updateTimelineItemAsRead: Boolean?): AllSet {
            bundler.put("updateTimelineItemAsRead", updateTimelineItemAsRead)
            return this
        }

        /**
         * Every call copies the bundle into the same Intent instance and returns that instance.
         */
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
