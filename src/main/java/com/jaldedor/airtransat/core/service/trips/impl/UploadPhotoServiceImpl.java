/*
 * Uploads a parking photo for a trip and reports the outcome through an observable that is
 * returned at once and notified later from callbacks. When the trip already has photo parkings,
 * uploadImage first asks TripsService to delete them and only uploads if that delete reports
 * success. The upload itself is an SCRATCHHttpOperation aimed at the "timelineBaseUrl" property.
 * On success, the trip's photo list is replaced by the single returned item, the trip is saved,
 * and it is emitted. Any failure, from the delete or from the upload, is emitted as an
 * OperationResult holding Error.UNKNOWN. deleteImage is a direct pass-through to the same
 * TripsService delete.
 */
package com.jaldedor.airtransat.core.service.trips.impl;

import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.jaldedor.airtransat.core.OperationError;
import com.jaldedor.airtransat.core.controller.viewdata.OperationResult;
import com.jaldedor.airtransat.core.controller.viewdata.impl.OperationResultImpl;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.model.TripImpl;
import com.jaldedor.airtransat.core.model.TripPhotoParking;
import com.jaldedor.airtransat.core.model.TripPhotoParkingMapper;
import com.jaldedor.airtransat.core.service.trips.PhotoUploadRequestparam;
import com.jaldedor.airtransat.core.service.trips.TripsService;
import com.jaldedor.airtransat.core.service.trips.UploadPhotoService;

import java.util.ArrayList;
import java.util.List;

public class UploadPhotoServiceImpl implements UploadPhotoService {

	/**
	 * The queues, request factory and header provider are not used directly here; each upload
	 * hands them unchanged to the operation builder.
	 */
	private final SCRATCHDispatchQueue dispatchQueue;
	private final ItchPropertyResolver itchPropertyResolver;
	private final SCRATCHNetworkQueue networkQueue;
	private final SCRATCHOperationQueue operationQueue;
	private final SCRATCHHttpHeaderProvider httpHeaderProvider;
	private final SCRATCHHttpRequestFactory httpRequestFactory;
	private final TripsService tripsService;

    public UploadPhotoServiceImpl(ItchPropertyResolver itchPropertyResolver, SCRATCHNetworkQueue networkQueue, SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue, SCRATCHHttpRequestFactory httpRequestFactory, SCRATCHHttpHeaderProvider httpHeaderProvider, TripsService tripsService) {
        this.dispatchQueue = dispatchQueue;
        this.itchPropertyResolver = itchPropertyResolver;
        this.networkQueue = networkQueue;
        this.operationQueue = operationQueue;
        this.httpHeaderProvider = httpHeaderProvider;
        this.httpRequestFactory = httpRequestFactory;
        this.tripsService = tripsService;
    }

    @Override
    public SCRATCHObservable<OperationResult<Trip>> uploadImage(Trip trip, String photoPath) {
    	// This observable is created per call and returned before any network work finishes. Each
    	// path below notifies it with exactly one result, either the saved trip or an UNKNOWN
    	// error.
    	final SCRATCHObservableImpl<OperationResult<Trip>> tripOperationResultObservable = new SCRATCHObservableImpl<>(true);

    	// Existing parkings are deleted first, so the trip ends with only the new photo. A trip
    	// with an empty list skips straight to the upload.
    	if (SCRATCHCollectionUtils.isNotEmpty(trip.photoParkings())) {
			// subscribeOnce means a later event from the delete observable will not trigger a
			// second upload.
			tripsService.deletePhotoParking(trip).subscribeOnce(new SCRATCHObservable.Callback<Boolean>() {
				@Override
				public void onEvent(SCRATCHObservable.Token token, Boolean success) {
					if (success) {
						uploadPhoto(trip, photoPath, tripOperationResultObservable);
					} else {
						// A failed delete stops the flow, and no upload is attempted.
						tripOperationResultObservable.notifyEvent(new OperationResultImpl<Trip>(new OperationError(com.jaldedor.airtransat.core.service.Error.UNKNOWN)));
					}
				}
			});
		} else {
			uploadPhoto(trip, photoPath, tripOperationResultObservable);
		}

    	return tripOperationResultObservable;
    }

	/**
	 * This has the same effect as the delete step inside uploadImage, exposed on its own. It does
	 * not touch the trip's in-memory photo list.
	 */
	@Override
	public SCRATCHObservable<Boolean> deleteImage(Trip trip) {
		return tripsService.deletePhotoParking(trip);
	}

	private void uploadPhoto(final Trip trip, String photoPath, final SCRATCHObservableImpl<OperationResult<Trip>> tripOperationResultObservable) {
		// The request parameter carries the trip id and the local photo path. It defines what the
		// operation sends.
		final PhotoUploadRequestparam photoUploadRequestparam = new PhotoUploadRequestparam(trip.id(), photoPath);
		// The base URL is read from the "timelineBaseUrl" property on each upload.
		// TripPhotoParkingMapper turns the response into one TripPhotoParking.
		SCRATCHOperation operation = new SCRATCHHttpOperation.Builder<TripPhotoParking>()
				.baseUrl(itchPropertyResolver.get("timelineBaseUrl").toString())
				.networkQueue(networkQueue)
				.operationQueue(operationQueue)
				.dispatchQueue(dispatchQueue)
				.httpRequestFactory(httpRequestFactory)
				.httpHeaderProvider(httpHeaderProvider)
				.httpRequestParameter(photoUploadRequestparam)
				.httpResponseMapper(new TripPhotoParkingMapper())
				.build();

		// The finish callback is attached before start() is called, so it is in place whenever the
		// operation completes.
		operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<TripPhotoParking>>() {
			@Override
			public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<TripPhotoParking> tripPhotoParkingOperationResult) {
				if (tripPhotoParkingOperationResult.isSuccess()) {
					List<TripPhotoParking> list = new ArrayList<>();
					// The new list holds only the returned parking, so any earlier entries on the
					// trip object are dropped.
					list.add(tripPhotoParkingOperationResult.getSuccessValue());
					((TripImpl) trip).setPhotoParkings(list);
					// The trip is saved before the result is emitted, so subscribers receive a
					// trip whose new photo has already been handed to storage.
					tripsService.saveTrip(trip);
					tripOperationResultObservable.notifyEvent(new OperationResultImpl<Trip>(trip));
				} else {
					// The operation's own error detail is not forwarded; every upload failure
					// reaches callers as Error.UNKNOWN.
					tripOperationResultObservable.notifyEvent(new OperationResultImpl<Trip>(new OperationError(com.jaldedor.airtransat.core.service.Error.UNKNOWN)));
				}

			}
		});
		operation.start();
	}
}
