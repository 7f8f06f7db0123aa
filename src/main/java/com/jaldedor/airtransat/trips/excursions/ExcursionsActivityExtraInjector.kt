/*
 * Fills an ExcursionsActivity's fields from its launch extras. It injects the base activity's
 * extras first, then reads the required "tripViewData" entry.
 */
package com.jaldedor.airtransat.trips.excursions

import com.f2prateek.dart.Dart
import com.jaldedor.airtransat.base.`BaseActivity$$ExtraInjector`
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

object `ExcursionsActivity$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: Dart.Finder, activity: ExcursionsActivity, source: Any) {
        `BaseActivity$$ExtraInjector`.inject(finder, activity, source)

        // A missing extra throws IllegalStateException; a value of another type fails the cast on
        // the next line.
        val extra1Object = finder.getExtra(source, "tripViewData") ?: throw IllegalStateException("Required extra with key 'tripViewData' for field 'tripViewData' was not found. If this extra is optional add '@Nullable' annotation.")
        activity.tripViewData = extra1Object as TripViewData
    }
}
