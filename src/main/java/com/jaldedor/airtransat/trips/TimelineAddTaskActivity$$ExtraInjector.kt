/*
 * Fills TimelineAddTaskActivity's required extra from the launch data. The base class's extras are
 * injected first, then tripViewData is read and cast, failing at once when it is absent.
 */
package com.jaldedor.airtransat.trips

import com.f2prateek.dart.Dart
import com.jaldedor.airtransat.base.`BaseActivity$$ExtraInjector`
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

class `TimelineAddTaskActivity$$ExtraInjector` {
    companion object {
        @JvmStatic
        fun inject(
            finder: Dart.Finder,
            target: TimelineAddTaskActivity,
            value: Any?
        ) {
            `BaseActivity$$ExtraInjector`.inject(finder, target, value)
            // A missing key throws IllegalStateException, and a value of another class fails the
            // cast.
            target.tripViewData = (finder.getExtra(value, "tripViewData")
                ?: throw IllegalStateException("Required extra with key 'tripViewData' for field 'tripViewData' was not found. If this extra is optional add '@Nullable' annotation.")) as TripViewData
        }
    }
}
