/*
 * Creates a new `UrlServiceImpl` on each request. Its preference controller and platform come from
 * the scope with empty qualifiers. Its base address is resolved from the `bookingsBaseUrl`
 * property at creation time, so it is fixed for that instance's life.
 */
package com.jaldedor.airtransat.core.service.url.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.model.Platform;

public final  class UrlServiceImpl_ItchProvider extends ItchNewInstanceProvider<UrlServiceImpl> {
    @Override
    public UrlServiceImpl get() {
      return new UrlServiceImpl (scope.get(ItchType.of(PreferenceController.class), ItchQualifierValues.empty()), scope.getPropertyResolver().resolve("{bookingsBaseUrl}"), scope.get(ItchType.of(Platform.class), ItchQualifierValues.empty()));
    }
}
