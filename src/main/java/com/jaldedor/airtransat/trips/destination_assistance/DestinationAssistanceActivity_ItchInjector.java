/*
 * Declares no fields of its own to inject and only delegates to BaseActivity's injector, so
 * DestinationAssistanceActivity receives the base-class fields.
 */
package com.jaldedor.airtransat.trips.destination_assistance;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.jaldedor.airtransat.base.BaseActivity;

public final class DestinationAssistanceActivity_ItchInjector extends ItchInjector<DestinationAssistanceActivity>  {
  public DestinationAssistanceActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(DestinationAssistanceActivity target) {
    scope.getInjector(BaseActivity.class).inject(target);
  }
}
