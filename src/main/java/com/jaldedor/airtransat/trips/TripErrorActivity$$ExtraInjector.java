/*
 * Copies the launching intent's extras into a TripErrorActivity. It first runs the BaseActivity
 * injector on the same target and source, then reads the required error message.
 */
package com.jaldedor.airtransat.trips;

import com.f2prateek.dart.Dart;
import com.jaldedor.airtransat.base.BaseActivity$$ExtraInjector;

public class TripErrorActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final TripErrorActivity target, Object source) {
    BaseActivity$$ExtraInjector.inject(finder, target, source);
    Object object;
    object = finder.getExtra(source, "errorMessage");
    // A missing message throws here, so the field is never left null for the text view.
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'errorMessage' for field 'errorMessage' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.errorMessage = (java.lang.String) object;
  }
}
