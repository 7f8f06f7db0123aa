/*
 * Supplies the dependency container with a new TimeAgoServiceImpl on each get call, taking its
 * LocalizationService from the scope by type with no qualifier.
 */
package com.jaldedor.airtransat.core.service.formatting.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.LocalizationService;

public final class TimeAgoServiceImpl_ItchProvider extends ItchNewInstanceProvider<TimeAgoServiceImpl> {
  @Override
  public TimeAgoServiceImpl get() {
    return new TimeAgoServiceImpl(scope.get(ItchType.of(LocalizationService.class), ItchQualifierValues.empty()));
  }
}
