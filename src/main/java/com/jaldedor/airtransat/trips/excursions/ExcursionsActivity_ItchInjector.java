/*
 * Injects an ExcursionsActivity in two steps. It resolves the unqualified ExcursionsController
 * from the scope into its field, then delegates to the BaseActivity injector for the fields that
 * class inherits.
 */
package com.jaldedor.airtransat.trips.excursions;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.controller.ExcursionsController;

public final class ExcursionsActivity_ItchInjector extends ItchInjector<ExcursionsActivity> {
  public ExcursionsActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(ExcursionsActivity instance) {
    instance.excursionsController = scope.get(ItchType.of(ExcursionsController.class), ItchQualifierValues.empty());
    // The same instance is passed on, so the parent injector fills the inherited fields.
    scope.getInjector(BaseActivity.class).inject(instance);
  }
}
