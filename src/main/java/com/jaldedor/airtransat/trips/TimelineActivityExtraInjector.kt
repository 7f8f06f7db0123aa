/*
 * Copies intent extras onto a TimelineActivity after the base activity's extras are injected.
 * tripViewData is required, and its absence throws IllegalStateException. timelineItemViewData is
 * optional, and when absent the field keeps its prior value.
 */
package com.jaldedor.airtransat.trips

import com.f2prateek.dart.Dart
import com.jaldedor.airtransat.base.`BaseActivity$$ExtraInjector`
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

object `TimelineActivity$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: Dart.Finder, target: TimelineActivity, source: Any) {
        `BaseActivity$$ExtraInjector`.inject(finder, target, source)
        // A missing value fails here, before the cast. A value of another type fails at the cast.
        target.tripViewData = (finder.getExtra(source, "tripViewData") ?: throw IllegalStateException(
            "Required extra with key 'tripViewData' for field 'tripViewData' was not found. If this extra is optional add '@Nullable' annotation."
        )) as TripViewData
        (finder.getExtra(source, "timelineItemViewData") as TimelineItemViewData?)?.let {
            target.timelineItemViewData = it
        }
    }
}
