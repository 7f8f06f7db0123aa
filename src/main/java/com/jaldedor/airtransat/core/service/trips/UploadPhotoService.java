/*
 * Contract for attaching an image, given by a path, to a trip, and for deleting a trip's image,
 * each reported through an observable.
 */
package com.jaldedor.airtransat.core.service.trips;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.jaldedor.airtransat.core.controller.viewdata.OperationResult;
import com.jaldedor.airtransat.core.model.Trip;

public interface UploadPhotoService {
    SCRATCHObservable<OperationResult<Trip>> uploadImage(Trip trip, String imagePath);
    SCRATCHObservable<Boolean> deleteImage(Trip trip);
}
