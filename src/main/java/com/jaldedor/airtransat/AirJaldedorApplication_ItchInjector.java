/*
 * Copies four dependencies from an ItchScope into AirJaldedorApplication's package-private fields.
 * AndroidScope registers it for that class.
 */
package com.jaldedor.airtransat;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.viewmodel.android.AndroidImageResourceMapper;
import com.jaldedor.airtransat.core.controller.AppLifecycleController;
import com.jaldedor.airtransat.core.controller.PreferenceController;

public final class AirJaldedorApplication_ItchInjector extends ItchInjector<AirJaldedorApplication> {
  public AirJaldedorApplication_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(AirJaldedorApplication instance) {
    // Each lookup uses the plain type with empty qualifiers. Fields are assigned in the order they
    // are declared in the application.
    instance.appLifecycleController = scope.get(ItchType.of(AppLifecycleController.class),
        ItchQualifierValues.empty());
    instance.androidImageResourceMapper = scope.get(ItchType.of(AndroidImageResourceMapper.class),
        ItchQualifierValues.empty());
    instance.preferenceController = scope.get(ItchType.of(PreferenceController.class),
        ItchQualifierValues.empty());
    instance.localizedStringSource = scope.get(ItchType.of(LocalizedStringSource.class),
        ItchQualifierValues.empty());
  }
}
