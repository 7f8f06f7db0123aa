/*
 * Copies intent extras into an AddTripActivity: the base activity's extras first, then deepLinkUri
 * cast to Uri, only when present, so a missing extra leaves the field as it was.
 */
package com.jaldedor.airtransat.trips

import android.net.Uri
import com.f2prateek.dart.Dart
import com.jaldedor.airtransat.base.`BaseActivity$$ExtraInjector`

object `AddTripActivity$$ExtraInjector` {
  @JvmStatic
  fun inject(finder: Dart.Finder, target: AddTripActivity, source: Any?) {
    `BaseActivity$$ExtraInjector`.inject(finder, target, source)
    var extra: Any? = finder.getExtra(source, "deepLinkUri")
    if (extra != null)
      target.deepLinkUri = extra as Uri
  }
}
