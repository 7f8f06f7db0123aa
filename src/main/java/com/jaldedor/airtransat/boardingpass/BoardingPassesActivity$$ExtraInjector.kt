/*
 * Copies intent extras into a BoardingPassesActivity: the base-class extras first, then the
 * required tripViewData, which throws IllegalStateException when absent and ClassCastException
 * when it is not a TripViewData.
 */
package com.jaldedor.airtransat.boardingpass

import com.f2prateek.dart.Dart
import com.jaldedor.airtransat.base.`BaseActivity$$ExtraInjector`
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

object `BoardingPassesActivity$$ExtraInjector` {
  @JvmStatic
  fun inject(finder: Dart.Finder, target: BoardingPassesActivity, source: Any) {
    `BaseActivity$$ExtraInjector`.inject(finder, target, source)

    val tripViewDataExtra: Any = finder.getExtra(source, "tripViewData")
        ?: throw IllegalStateException("Required extra with key 'tripViewData' for field 'tripViewData' was not found. If this extra is optional add '@Nullable' annotation.")
    target.tripViewData = tripViewDataExtra as TripViewData
  }

}
