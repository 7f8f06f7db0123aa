/*
 * Copies WebViewActivity's launch extras onto its fields, after the base activity's extras have
 * been applied. Each key is assigned only when present, so a missing extra keeps the field's
 * default, and a present value of the wrong type throws ClassCastException at its cast. The keys
 * must match the ones the intent builder writes.
 */
package com.jaldedor.airtransat

import com.f2prateek.dart.Dart
import com.jaldedor.airtransat.base.`BaseActivity$$ExtraInjector`
import com.jaldedor.airtransat.trips.CheckinContext

object `WebViewActivity$$ExtraInjector` {

  @JvmStatic
  fun inject(finder: Dart.Finder, target: WebViewActivity, source: Any) {
    `BaseActivity$$ExtraInjector`.inject(finder, target, source)
    var extra = finder.getExtra(source, "alwaysHome")
    if (extra != null) {
      target.alwaysHome = extra as Boolean
    }
    extra = finder.getExtra(source, "url")
    if (extra != null) {
      target.url = extra as String
    }
    extra = finder.getExtra(source, "title")
    if (extra != null) {
      target.title = extra as String
    }
    extra = finder.getExtra(source, "checkinContext")
    if (extra != null) {
      target.checkinContext = extra as CheckinContext
    }
    extra = finder.getExtra(source, "isInCheckInFlow")
    if (extra != null) {
      target.isInCheckInFlow = extra as Boolean
    }
  }
}
