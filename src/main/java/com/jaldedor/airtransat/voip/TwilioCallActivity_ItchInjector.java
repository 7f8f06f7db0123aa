/*
 * Injects a TwilioCallActivity. It sets the twilioController field from the scope's unqualified
 * TwilioController binding, then delegates to the BaseActivity injector so the inherited fields
 * are filled as well.
 */
package com.jaldedor.airtransat.voip;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.controller.TwilioController;

public final class TwilioCallActivity_ItchInjector extends ItchInjector<TwilioCallActivity> {
  public TwilioCallActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(TwilioCallActivity instance) {
    instance.twilioController = scope.get(ItchType.of(TwilioController.class), ItchQualifierValues.empty());
    // Runs after the subclass field is set, on the same instance.
    scope.getInjector(BaseActivity.class).inject(instance);
  }
}
