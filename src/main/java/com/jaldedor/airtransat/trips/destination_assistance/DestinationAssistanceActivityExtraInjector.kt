/*
 * Copies launch extras into a DestinationAssistanceActivity: base-class extras first, then the
 * "tripViewData" extra, which is cast and assigned only when present, so a missing extra leaves
 * the lateinit field unassigned.
 */
package com.jaldedor.airtransat.trips.destination_assistance

import com.f2prateek.dart.Dart
import com.jaldedor.airtransat.base.`BaseActivity$$ExtraInjector`
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

object `DestinationAssistanceActivity$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: Dart.Finder, target: DestinationAssistanceActivity, source: Any) {
        `BaseActivity$$ExtraInjector`.inject(finder, target, source)
        val viewData = finder.getExtra(source, "tripViewData")
        if (viewData != null) {
            target.tripViewData = viewData as TripViewData
        }
    }
}
