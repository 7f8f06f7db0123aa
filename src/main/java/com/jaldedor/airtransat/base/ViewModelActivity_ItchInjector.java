/*
 * Fills a ViewModelActivity's viewModelsFactory with the ViewModelComponentFactory found in the
 * ItchScope by class, using an empty qualifier set. It then passes the instance to the injector
 * the same scope returns for BaseActivity.
 */
package com.jaldedor.airtransat.base;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory;

public final class ViewModelActivity_ItchInjector extends com.dralanor.itch.core.ItchInjector<com.jaldedor.airtransat.base.ViewModelActivity> {
  public ViewModelActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(ViewModelActivity instance) {
    instance.viewModelsFactory = this.scope.get(
      com.dralanor.itch.core.type.ItchType.of(ViewModelComponentFactory.class), ItchQualifierValues.empty());
    this.scope.getInjector(BaseActivity.class).inject(instance);
  }
}
