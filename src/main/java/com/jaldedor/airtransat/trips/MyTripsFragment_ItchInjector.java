/*
 * All injection for the trips fragment is handed to the scope's injector registered for the base
 * trips fragment class. The scope passed in must be able to supply that injector.
 */
package com.jaldedor.airtransat.trips;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

/**
 * Itch dependency injector class for MyTripsFragment.
 */
public final class MyTripsFragment_ItchInjector extends ItchInjector<MyTripsFragment> {
  public MyTripsFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(MyTripsFragment target) {
    scope.getInjector(BaseMyTripsFragment.class).inject(target);
  }
}
