/*
 * Copies intent extras into a HotelDetailActivity. It injects the base activity's extras first,
 * then the required "hotelViewData" extra. A missing extra raises IllegalStateException, and a
 * wrong type fails the cast with ClassCastException.
 */
package com.jaldedor.airtransat.trips

import com.f2prateek.dart.Dart
import com.jaldedor.airtransat.base.`BaseActivity$$ExtraInjector`
import com.jaldedor.airtransat.core.controller.viewdata.TripHotelViewData

object `HotelDetailActivity$$ExtraInjector` {
  // Looked up and invoked statically by Dart
  @JvmStatic
  fun inject(finder: Dart.Finder, target: HotelDetailActivity, source: Any) {
    `BaseActivity$$ExtraInjector`.inject(finder, target, source)
    val extra = finder.getExtra(source, "hotelViewData")
    if (extra == null) {
      throw IllegalStateException("Required extra with key 'hotelViewData' for field 'hotelViewData' was not found. If this extra is optional add '@Nullable' annotation.")
    }
    target.hotelViewData = extra as TripHotelViewData
  }
}
