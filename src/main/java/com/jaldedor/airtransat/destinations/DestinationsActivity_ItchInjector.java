/*
 * Fills DestinationsActivity's two controller fields from an ItchScope, each looked up by class
 * with empty qualifiers. It then hands the same activity to the BaseActivity injector so inherited
 * fields are filled too. The fields are package-private, which lets this class assign them
 * directly.
 */
package com.jaldedor.airtransat.destinations;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.controller.DestinationsController;
import com.jaldedor.airtransat.core.controller.PreferenceController;

public final class DestinationsActivity_ItchInjector extends ItchInjector<DestinationsActivity> {

  public DestinationsActivity_ItchInjector(final ItchScope scope) {
    super(scope);
  }

  @Override public void inject(final DestinationsActivity activity) {
    activity.destinationsController = scope.get(ItchType.of(DestinationsController.class), ItchQualifierValues.empty());
    activity.preferenceController = scope.get(ItchType.of(PreferenceController.class), ItchQualifierValues.empty());

scope.getInjector(BaseActivity.class).inject(activity);
  }

}
