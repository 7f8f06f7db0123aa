/*
 * Gives RepresentativeViewDataImpl an injector whose inject changes nothing, since that class
 * declares no injected fields.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

public final class RepresentativeViewDataImpl_ItchInjector extends ItchInjector<RepresentativeViewDataImpl> {
  public RepresentativeViewDataImpl_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(RepresentativeViewDataImpl value) {
  }
}
