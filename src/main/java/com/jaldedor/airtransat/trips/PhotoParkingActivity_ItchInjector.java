/*
 * Fills a PhotoParkingActivity's injected fields from the dependency scope. tripsController is
 * looked up by type with no qualifiers, then the BaseActivity injector from the same scope fills
 * the inherited fields on the same instance.
 */
package com.jaldedor.airtransat.trips;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.controller.TripsController;

public final class PhotoParkingActivity_ItchInjector extends ItchInjector<PhotoParkingActivity> {
  public PhotoParkingActivity_ItchInjector(ItchScope scope) { super(scope); }

  @Override
  public void inject(PhotoParkingActivity instance) {
    instance.tripsController = scope.get(ItchType.of(TripsController.class), ItchQualifierValues.empty());
    scope.getInjector(BaseActivity.class).inject(instance);
  }
}
