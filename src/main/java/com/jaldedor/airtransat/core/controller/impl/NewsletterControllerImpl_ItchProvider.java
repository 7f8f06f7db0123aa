/*
 * Creates a new NewsletterControllerImpl on each get call. The newsletter service, storage service
 * and localization service come from the injection scope without qualifiers and are passed in the
 * constructor's parameter order.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.newsletter.NewsletterService;
import com.jaldedor.airtransat.core.service.storage.StorageService;

/**
 * This class provides an {@code NewsletterControllerImpl} instance.
 */
public final class NewsletterControllerImpl_ItchProvider extends ItchNewInstanceProvider<NewsletterControllerImpl> {

  @Override
  public NewsletterControllerImpl get() {
    return new NewsletterControllerImpl(scope.get(ItchType.of(NewsletterService.class), ItchQualifierValues.empty()), scope.get(ItchType.of(StorageService.class), ItchQualifierValues.empty()), scope.get(ItchType.of(LocalizationService.class), ItchQualifierValues.empty()));
  }
}
