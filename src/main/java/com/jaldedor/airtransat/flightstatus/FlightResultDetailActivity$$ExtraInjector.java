/*
 * Copies intent extras onto a FlightResultDetailActivity. It runs the BaseActivity injector first,
 * then reads five keys. Each field is assigned only when the finder returns a non-null object, so
 * a missing extra keeps the field's initializer value; for example, departure stays true.
 */
package com.jaldedor.airtransat.flightstatus;

import com.f2prateek.dart.Dart;
import com.jaldedor.airtransat.base.BaseActivity$$ExtraInjector;

public class FlightResultDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final FlightResultDetailActivity target, Object source) {
    BaseActivity$$ExtraInjector.inject(finder, target, source);

    Object object;
    object = finder.getExtra(source, "flight");
    if (object != null) {
      target.flight = (android.os.Parcelable) object;
    }
    object = finder.getExtra(source, "flightNumber");
    if (object != null) {
      // The cast unboxes an Integer, so a value of another type stored under this key fails with a
      // ClassCastException here rather than being converted.
      target.flightNumber = (int) object;
    }
    object = finder.getExtra(source, "departure");
    if (object != null) {
      target.departure = (boolean) object;
    }
    object = finder.getExtra(source, "departureDate");
    if (object != null) {
      target.departureDate = (java.util.Date) object;
    }
    object = finder.getExtra(source, "fromFollowedFlights");
    if (object != null) {
      target.fromFollowedFlights = (boolean) object;
    }
  }
}
