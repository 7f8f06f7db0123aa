/*
 * Fills the shared dependencies that a BaseActivity relies on, resolving each from the Itch scope
 * by its type with an empty qualifier. Subclass injectors, such as the web view one, call this
 * after setting their own fields, so inherited fields are filled for them too. The fields are
 * assigned directly from this class, so they must stay non-private and visible within this
 * package. Only type lookup is used here, so each of these types needs a single unqualified
 * binding in the scope.
 */
package com.jaldedor.airtransat.base;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.controller.TripNotificationsController;
import com.jaldedor.airtransat.core.controller.TripsController;
import com.jaldedor.airtransat.core.service.LocationService;

public final class BaseActivity_ItchInjector extends ItchInjector<BaseActivity> {

    public BaseActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(BaseActivity target) {
        target.locationService = scope.get(ItchType.of(LocationService.class), ItchQualifierValues.empty());
        target.uiThreadDispatchQueue = scope.get(ItchType.of(UiThreadDispatchQueue.class), ItchQualifierValues.empty());
        target.tripsController = scope.get(ItchType.of(TripsController.class), ItchQualifierValues.empty());
        target.tripNotificationsController = scope.get(ItchType.of(TripNotificationsController.class), ItchQualifierValues.empty());
        target.connectivityService = scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty());
        target.preferenceController = scope.get(ItchType.of(PreferenceController.class), ItchQualifierValues.empty());
    }

}
