/*
 * Sets BriefingSessionsActivity's destinationRepresentativesController from the scope, looked up
 * by type with no qualifier. It then passes the same target to BaseActivity's injector, so fields
 * declared in the base class are filled as well.
 */
package com.jaldedor.airtransat.trips.briefings;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.controller.DestinationRepresentativesController;

public final class BriefingSessionsActivity_ItchInjector extends ItchInjector<BriefingSessionsActivity>  {
  public BriefingSessionsActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(BriefingSessionsActivity target) {
    target.destinationRepresentativesController = scope.get(ItchType.of(DestinationRepresentativesController.class), ItchQualifierValues.empty());
    // This runs after the subclass field is set, so the base class's injected fields are filled
    // last.
    scope.getInjector(BaseActivity.class).inject(target);
  }
}
