/*
 * Creates a new TripDetailsViewModelImpl on each get call. It resolves the view model component
 * factory, localization service, trips controller and URL service from the scope by type, with
 * empty qualifiers. The arguments follow the constructor's parameter order, so reordering either
 * one means changing both.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.jaldedor.airtransat.core.controller.TripsController;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.url.UrlService;

public final class TripDetailsViewModelImpl_ItchProvider extends ItchNewInstanceProvider<TripDetailsViewModelImpl> {
    @Override
    public TripDetailsViewModelImpl get() {
        return new TripDetailsViewModelImpl(
                this.scope.get(ItchType.of(ViewModelComponentFactory.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(LocalizationService.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(TripsController.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(UrlService.class), ItchQualifierValues.empty())
        );
    }
}
