/*
 * Sets MainActivity's app-rating controller from the ItchScope by type with empty qualifiers. It
 * then hands the target to the BaseDrawerActivity injector, so fields declared further up that
 * hierarchy are filled after this one.
 */
package com.jaldedor.airtransat.main;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.base.BaseDrawerActivity;
import com.jaldedor.airtransat.core.controller.AppRatingController;

public final class MainActivity_ItchInjector extends ItchInjector<MainActivity> {
  public MainActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(MainActivity target) {
    target.appRatingController = scope.get(ItchType.of(AppRatingController.class), ItchQualifierValues.empty());
    scope.getInjector(BaseDrawerActivity.class).inject(target);
  }
}
