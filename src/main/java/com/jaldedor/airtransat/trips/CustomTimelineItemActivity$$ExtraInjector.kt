/*
 * Copies the required extras out of a source into a CustomTimelineItemActivity. It fills the
 * base-class extras first, then the two view-data objects, and stops at the first one that is
 * missing.
 */
package com.jaldedor.airtransat.trips

import com.f2prateek.dart.Dart
import com.jaldedor.airtransat.base.`BaseActivity$$ExtraInjector`

object `CustomTimelineItemActivity$$ExtraInjector` {
    // Looked up by name and invoked statically by Dart.
    @JvmStatic
    fun inject(finder: Dart.Finder, target: CustomTimelineItemActivity, source: Any) {
        `BaseActivity$$ExtraInjector`.inject(finder, target, source)
        var extraObject = finder.getExtra(source, "timelineItemViewData")
        // A missing key throws IllegalStateException. A value of another type fails the cast with
        // ClassCastException instead.
        extraObject?.let {
            target.timelineItemViewData = it as com.jaldedor.airtransat.core.controller.viewdata.TimelineItemCustomViewData
        } ?: throw IllegalStateException("Required extra with key 'timelineItemViewData' for field 'timelineItemViewData' was not found. If this extra is optional add '@Nullable' annotation.")
        // extraObject is reused for the second key, so each lookup is checked before the next one
        // overwrites it.
        extraObject = finder.getExtra(source, "tripViewData")
        extraObject?.let {
            target.tripViewData = it as com.jaldedor.airtransat.core.controller.viewdata.TripViewData
        } ?: throw IllegalStateException("Required extra with key 'tripViewData' for field 'tripViewData' was not found. If this extra is optional add '@Nullable' annotation.")
    }
}
