/*
 * Fills a TripDetailsActivity's dependencies by handing it to the scope's injector for
 * ViewModelActivity, which sets whatever fields that parent type declares.
 */
package com.jaldedor.airtransat.trips.details;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.jaldedor.airtransat.base.ViewModelActivity;

public final class TripDetailsActivity_ItchInjector extends ItchInjector<TripDetailsActivity> {
  public TripDetailsActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(TripDetailsActivity instance) {
    scope.getInjector(ViewModelActivity.class).inject(instance);
  }
}
