/*
 * Builds a new AppRatingControllerImpl on each get() call, resolving its one rating service from
 * the scope by type with an empty qualifier.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.apprating.AppRatingService;

public final class AppRatingControllerImpl_ItchProvider extends ItchNewInstanceProvider<AppRatingControllerImpl> {
    @Override
    public AppRatingControllerImpl get() {
        return new AppRatingControllerImpl(
            scope.get(ItchType.of(AppRatingService.class), ItchQualifierValues.empty())
        );
    }
}
