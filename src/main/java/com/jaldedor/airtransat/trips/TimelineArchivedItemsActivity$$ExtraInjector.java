/*
 * Copies the launch extras into a TimelineArchivedItemsActivity. The base activity's extras are
 * copied first, then the required trip data, and an exception is thrown when the "tripViewData"
 * extra is absent.
 */
package com.jaldedor.airtransat.trips;

import com.f2prateek.dart.Dart;
import com.jaldedor.airtransat.base.BaseActivity$$ExtraInjector;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;

public class TimelineArchivedItemsActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, TimelineArchivedItemsActivity target, Object source) {
    BaseActivity$$ExtraInjector.inject(finder, target, source);
    Object object;
    object = finder.getExtra(source, "tripViewData");
    // A missing extra leaves the screen with no trip to show, so injection stops here instead of
    // leaving the field null.
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'tripViewData' for field 'tripViewData' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.tripViewData = (TripViewData) object;
  }
}
