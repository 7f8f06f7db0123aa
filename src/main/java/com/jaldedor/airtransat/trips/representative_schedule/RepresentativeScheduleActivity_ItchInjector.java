/*
 * Injects a RepresentativeScheduleActivity only through the scope's BaseActivity injector. The
 * activity gets whatever that parent type declares and sets no fields of its own.
 */
package com.jaldedor.airtransat.trips.representative_schedule;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.jaldedor.airtransat.base.BaseActivity;

public final class RepresentativeScheduleActivity_ItchInjector extends ItchInjector<RepresentativeScheduleActivity> {
  public RepresentativeScheduleActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(RepresentativeScheduleActivity instance) {
    scope.getInjector(BaseActivity.class).inject(instance);
  }
}
