/*
 * Sets the storage service and JSON parser on the briefing session timeline view data, each found
 * by its type with an empty qualifier set. It then runs the BaseTimelineItemViewData injector on
 * the same object to fill its inherited fields.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.jaldedor.airtransat.core.service.storage.StorageService;

public final class TimelineItemBriefingSessionViewDataImpl_ItchInjector extends ItchInjector<TimelineItemBriefingSessionViewDataImpl> {
  public TimelineItemBriefingSessionViewDataImpl_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(TimelineItemBriefingSessionViewDataImpl value) {
    value.storageService = scope.get(ItchType.of(StorageService.class), ItchQualifierValues.empty());
    value.jsonParser = scope.get(ItchType.of(SCRATCHJsonParser.class), ItchQualifierValues.empty());
    scope.getInjector(BaseTimelineItemViewData.class).inject(value);
  }
}
