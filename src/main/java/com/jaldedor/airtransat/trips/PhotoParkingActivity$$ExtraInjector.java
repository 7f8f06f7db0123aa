/*
 * Copies a PhotoParkingActivity's required intent extras onto its fields. The base activity's
 * extras are injected first, then tripViewData and timelineItemParkingViewData are read by key and
 * cast to their view-data types.
 */
package com.jaldedor.airtransat.trips;

import com.f2prateek.dart.Dart;

public class PhotoParkingActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final com.jaldedor.airtransat.trips.PhotoParkingActivity target, Object source) {
    com.jaldedor.airtransat.base.BaseActivity$$ExtraInjector.inject(finder, target, source);
    Object object;
    object = finder.getExtra(source, "tripViewData");
    // A missing extra fails fast with IllegalStateException, so the activity can rely on both
    // fields being non-null after injection.
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'tripViewData' for field 'tripViewData' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.tripViewData = (com.jaldedor.airtransat.core.controller.viewdata.TripViewData) object;
    object = finder.getExtra(source, "timelineItemParkingViewData");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'timelineItemParkingViewData' for field 'timelineItemParkingViewData' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.timelineItemParkingViewData = (com.jaldedor.airtransat.core.controller.viewdata.TimelineItemParkingViewData) object;
  }
}
