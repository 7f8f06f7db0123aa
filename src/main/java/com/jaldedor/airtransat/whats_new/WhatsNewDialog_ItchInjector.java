/*
 * Injects a WhatsNewDialog by setting its preferenceController field from the scope. It does not
 * call any parent-type injector.
 */
package com.jaldedor.airtransat.whats_new;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.controller.PreferenceController;

public final class WhatsNewDialog_ItchInjector extends ItchInjector<WhatsNewDialog> {
  public WhatsNewDialog_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(WhatsNewDialog instance) {
    // The empty qualifier values select the unqualified PreferenceController binding.
    instance.preferenceController = scope.get(ItchType.of(PreferenceController.class), ItchQualifierValues.empty());
  }
}
