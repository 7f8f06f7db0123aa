/*
 * Copies the edit screen's two required launch extras into its fields, after the base activity's
 * own extras are filled. A missing extra aborts with an IllegalStateException rather than leaving
 * a null field.
 */
package com.jaldedor.airtransat.trips;

import com.f2prateek.dart.Dart;
import com.jaldedor.airtransat.base.BaseActivity$$ExtraInjector;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemCustomViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;

public class CustomTimelineItemEditActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final CustomTimelineItemEditActivity target, Object source) {
    // Base injection runs first, so the parent's fields are set before this screen's fields are.
    BaseActivity$$ExtraInjector.inject(finder, target, source);
    Object value = finder.getExtra(source, "timelineItemViewData");
    if (value == null) {
     throw new IllegalStateException("Required extra with key 'timelineItemViewData' for field 'timelineItemViewData' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast throws ClassCastException if the extra under this key holds another type.
    target.timelineItemViewData = (TimelineItemCustomViewData) value;
    value = finder.getExtra(source, "tripViewData");
    if (value == null) {
     throw new IllegalStateException("Required extra with key 'tripViewData' for field 'tripViewData' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.tripViewData = (TripViewData) value;
  }
}
