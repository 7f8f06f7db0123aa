/*
 * Fills TimelineAddTaskFormActivity's two required extras after running the base class's
 * injection: type first, then tripViewData.
 */
package com.jaldedor.airtransat.trips

import com.f2prateek.dart.Dart
import com.jaldedor.airtransat.base.`BaseActivity$$ExtraInjector`
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemType
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

class `TimelineAddTaskFormActivity$$ExtraInjector` {
    companion object {
        @JvmStatic
        fun inject(
            finder: Dart.Finder,
            target: TimelineAddTaskFormActivity,
            value: Any?
        ) {
            `BaseActivity$$ExtraInjector`.inject(finder, target, value)
            // Each read throws IllegalStateException when its key is missing, so a launch without
            // type fails before tripViewData is checked. A value of the wrong class fails the cast
            // instead.
            target.type = (finder.getExtra(value, "type")
                ?: throw IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Nullable' annotation.")) as TimelineItemType
            target.tripViewData = (finder.getExtra(value, "tripViewData")
                ?: throw IllegalStateException("Required extra with key 'tripViewData' for field 'tripViewData' was not found. If this extra is optional add '@Nullable' annotation.")) as TripViewData
        }
    }
}
