/*
 * Copies intent extras into ExcursionDetailActivity's fields, after first running the BaseActivity
 * injector. The two optional view-data extras are assigned only when they are present, so an
 * absent one leaves its field unchanged. tripViewData and imageTransitionName are required, and a
 * missing one throws IllegalStateException.
 */
package com.jaldedor.airtransat.trips.excursions

import com.f2prateek.dart.Dart
import com.jaldedor.airtransat.base.`BaseActivity$$ExtraInjector`
import com.jaldedor.airtransat.core.controller.viewdata.ExcursionSummaryViewData
import com.jaldedor.airtransat.core.controller.viewdata.TripExcursionViewData
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

object `ExcursionDetailActivity$$ExtraInjector` {

    @JvmStatic
    fun inject(finder: Dart.Finder, target: ExcursionDetailActivity, source: Any) {
        `BaseActivity$$ExtraInjector`.inject(finder, target, source)
        var extra: Any? = finder.getExtra(source, "excursionSummaryViewData")
        if (extra != null) {
            // A present extra of another type fails this cast with ClassCastException.
            target.excursionSummaryViewData = extra as ExcursionSummaryViewData
        }
        extra = finder.getExtra(source, "tripExcursionViewData")
        if (extra != null) {
            target.tripExcursionViewData = extra as TripExcursionViewData
        }
        extra = finder.getExtra(source, "tripViewData")
        // The checks run in order, so a missing tripViewData throws before imageTransitionName is
        // read.
        if (extra == null) {
            throw IllegalStateException("Required extra with key 'tripViewData' for field 'tripViewData' was not found. If this extra is optional add '@Nullable' annotation.")
        }
        target.tripViewData = extra as TripViewData
        extra = finder.getExtra(source, "imageTransitionName")
        if (extra == null) {
            throw IllegalStateException("Required extra with key 'imageTransitionName' for field 'imageTransitionName' was not found. If this extra is optional add '@Nullable' annotation.")
        }
        target.imageTransitionName = extra as String
    }
}
