/*
 * Supplies a BaseFragment with the UiThreadDispatchQueue bound in the given ItchScope, looked up
 * by class with an empty qualifier set. Unlike the activity injectors, it makes no further
 * injector call, so only this one field is filled.
 */
package com.jaldedor.airtransat.base;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

public final class BaseFragment_ItchInjector extends com.dralanor.itch.core.ItchInjector<com.jaldedor.airtransat.base.BaseFragment> {
  public BaseFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(BaseFragment instance) {
    instance.uiThreadDispatchQueue = this.scope.get(com.dralanor.itch.core.type.ItchType.of(UiThreadDispatchQueue.class),
      ItchQualifierValues.empty());
  }
}
