/*
 * Fills a TimelineActivity's injected fields from the dependency scope. The remote config service,
 * the localized string source and the view-model factory are each looked up by type with no
 * qualifiers. The BaseActivity injector from the same scope then fills the inherited fields, so
 * the activity's own fields are set before the base ones.
 */
package com.jaldedor.airtransat.trips;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.service.config.RemoteConfigService;

public final class TimelineActivity_ItchInjector extends ItchInjector<TimelineActivity> {
  public TimelineActivity_ItchInjector(ItchScope scope) { super(scope); }

  @Override
  public void inject(TimelineActivity instance) {
    instance.remoteConfigService = scope.get(ItchType.of(RemoteConfigService.class), ItchQualifierValues.empty());
    instance.stringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
    instance.viewModelsFactory = scope.get(ItchType.of(ViewModelComponentFactory.class), ItchQualifierValues.empty());
    scope.getInjector(BaseActivity.class).inject(instance);
  }
}
