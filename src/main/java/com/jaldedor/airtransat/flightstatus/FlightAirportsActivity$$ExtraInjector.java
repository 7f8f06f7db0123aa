/*
 * Copies intent extras into a FlightAirportsActivity: base-class extras first, then the required
 * "departure" flag.
 */
package com.jaldedor.airtransat.flightstatus;

import com.f2prateek.dart.Dart;
import com.jaldedor.airtransat.base.BaseActivity$$ExtraInjector;

public class FlightAirportsActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, FlightAirportsActivity target, Object source) {
    BaseActivity$$ExtraInjector.inject(finder, target, source);

    Object object;
    object = finder.getExtra(source, "departure");
    if (object != null) {
      target.departure = (Boolean) object;
    } else {
      // A missing departure extra fails here at injection instead of leaving the field at false.
      throw new IllegalStateException("Required extra with key 'departure' for field 'departure' was not found. If this extra is optional add '@Nullable' annotation.");
    }
  }
}
