/*
 * Fills a HomeFragment's three controller fields from the given scope, each looked up by its class
 * with an empty qualifier set. It then runs the injector registered for BaseMyTripsFragment on the
 * same target.
 */
package com.jaldedor.airtransat.home;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.controller.DestinationsController;
import com.jaldedor.airtransat.core.controller.FlightStatusController;
import com.jaldedor.airtransat.core.controller.NewsletterController;
import com.jaldedor.airtransat.trips.BaseMyTripsFragment;

public final class HomeFragment_ItchInjector extends ItchInjector<HomeFragment> {
  public HomeFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(HomeFragment target) {
    target.newsletterController = scope.get(ItchType.of(NewsletterController.class), ItchQualifierValues.empty());
    target.destinationsController = scope.get(ItchType.of(DestinationsController.class), ItchQualifierValues.empty());
    target.flightStatusController = scope.get(ItchType.of(FlightStatusController.class), ItchQualifierValues.empty());
    // Delegating to the BaseMyTripsFragment injector fills fields declared in that class, which
    // this injector does not set itself.
    scope.getInjector(BaseMyTripsFragment.class).inject(target);
  }
}
