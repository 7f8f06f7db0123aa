/*
 * Copies the flight results screen's launch extras from a source into the activity's fields, after
 * the base activity's injector has run on the same target. "flights" and "headerTitle" are
 * required and throw IllegalStateException when missing or null. "departure" and "headerIcon" are
 * optional and leave the field's initial value in place when absent.
 */
package com.jaldedor.airtransat.flightstatus;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;
import com.jaldedor.airtransat.base.BaseActivity$$ExtraInjector;

public class FlightResultsActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, FlightResultsActivity target, Object source) {
    BaseActivity$$ExtraInjector.inject(finder, target, source);
    Object temp;
    temp = finder.getExtra(source, "flights");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'flights' for field 'flights' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.flights = (Parcelable) temp;
    temp = finder.getExtra(source, "departure");
    if (null != temp) {
      // The Boolean unboxes into a primitive field, so when the key is absent the activity keeps
      // its default of true.
      target.departure = (java.lang.Boolean) temp;
    }
    temp = finder.getExtra(source, "headerTitle");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'headerTitle' for field 'headerTitle' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.headerTitle = (java.lang.String) temp;
    temp = finder.getExtra(source, "headerIcon");
    if (null != temp) {
      target.headerIcon = (java.lang.Integer) temp;
    }
  }
}
