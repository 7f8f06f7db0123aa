/*
 * Fills RepresentativeScheduleActivity's extras: it runs the base activity's injection first, then
 * reads "tripViewData" through the finder and throws IllegalStateException when it is absent.
 */
package com.jaldedor.airtransat.trips.representative_schedule

import com.f2prateek.dart.Dart
import com.jaldedor.airtransat.base.`BaseActivity$$ExtraInjector`
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

// Generated code.

object `RepresentativeScheduleActivity$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: Dart.Finder, target: RepresentativeScheduleActivity, source: Any) {
        `BaseActivity$$ExtraInjector`.inject(finder, target, source)
        val extra = finder.getExtra(source, "tripViewData")
        if (extra == null) {
            throw IllegalStateException("Required extra with key 'tripViewData' for field 'tripViewData' was not found. If this extra is optional add '@Nullable' annotation.")
        }
        // The cast throws ClassCastException if the extra holds another type.
        target.tripViewData = extra as TripViewData
    }
}
