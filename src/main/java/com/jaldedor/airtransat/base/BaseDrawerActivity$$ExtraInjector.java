/*
 * Copies intent extras into a BaseDrawerActivity: the superclass extras first, then the
 * "alwaysBack" flag, which is left unchanged when absent.
 */
package com.jaldedor.airtransat.base;

import com.f2prateek.dart.Dart;

public class BaseDrawerActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, BaseDrawerActivity target, Object source) {
    BaseActivity$$ExtraInjector.inject(finder, target, source);
    Object object;
    object = finder.getExtra(source, "alwaysBack");
    if (object != null) {
      target.alwaysBack = (boolean) object;
    }
  }
}
