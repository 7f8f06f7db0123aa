/*
 * Sets the trips service field of a photo upload request from the scope, looking up TripsService
 * with no qualifiers. The request triggers this from its own constructor.
 */
package com.jaldedor.airtransat.core.service.trips;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class PhotoUploadRequestparam_ItchInjector extends ItchInjector<PhotoUploadRequestparam> {

    public PhotoUploadRequestparam_ItchInjector(ItchScope scope) {
        super(scope);
    }
    
    @Override
    public void inject(PhotoUploadRequestparam instance) {
        instance.tripsService = scope.get(ItchType.of(TripsService.class), ItchQualifierValues.empty());
    }
}
