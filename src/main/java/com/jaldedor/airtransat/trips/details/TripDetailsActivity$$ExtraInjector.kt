/*
 * Copies intent extras into a TripDetailsActivity after the base activity's injector has run. The
 * trip data is required, and its absence throws. The confirmation flag is set only when present.
 */
package com.jaldedor.airtransat.trips.details

import com.f2prateek.dart.Dart
import com.jaldedor.airtransat.base.`BaseActivity$$ExtraInjector`
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

object `TripDetailsActivity$$ExtraInjector` {
  @JvmStatic
  fun inject(finder: Dart.Finder, target: TripDetailsActivity, source: Any?) {
    `BaseActivity$$ExtraInjector`.inject(finder, target, source)
    var extra: Any? = finder.getExtra(source, "tripViewData")
    if (extra == null) {
      throw IllegalStateException("Required extra with key 'tripViewData' for field 'tripViewData' was not found. If this extra is optional add '@Nullable' annotation.")
    } else {
      target.tripViewData = extra as TripViewData
    }
    // A missing flag leaves isConfirmation as it is, so its declared null default stays.
    extra = finder.getExtra(source, "isConfirmation")
    if (extra != null) {
      target.isConfirmation = extra as Boolean?
    }
  }
}
