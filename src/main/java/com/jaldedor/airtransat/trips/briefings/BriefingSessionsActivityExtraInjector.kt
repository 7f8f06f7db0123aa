/*
 * Copies extras from the launch source onto a BriefingSessionsActivity: the base activity's fields
 * first, then the required tripViewData, throwing IllegalStateException if that extra is missing.
 */
package com.jaldedor.airtransat.trips.briefings

import com.f2prateek.dart.Dart
import com.jaldedor.airtransat.base.`BaseActivity$$ExtraInjector`
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

// Dart finds this injector by its class name and calls inject statically
object `BriefingSessionsActivity$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: Dart.Finder, target: BriefingSessionsActivity, source: Any) {
        `BaseActivity$$ExtraInjector`.inject(finder, target, source)
        val extra1 = finder.getExtra(source, "tripViewData")
        if (extra1 == null)
            throw IllegalStateException("Required extra with key 'tripViewData' for field 'tripViewData' was not found. If this extra is optional add '@Nullable' annotation.")
        // An extra of any other type fails this cast with ClassCastException.
        target.tripViewData = extra1 as TripViewData
    }
}
