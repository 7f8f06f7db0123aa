/*
 * Fetches excursion destinations over HTTP, using a locale derived from the app language, and
 * saves each successful non-null result in storage as serialized JSON. When the connectivity
 * service reports no internet, the stored copy is used instead. The stored copy is read whatever
 * its age, because no expiry check is made. Both paths return an observable of an operation
 * result. Online, that is the HTTP operation's own finish event. Offline, it is either an
 * observable fed by a queued task that parses the stored string, or one already notified with an
 * error when nothing is stored.
 */
package com.jaldedor.airtransat.core.service.destinations.impl;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;
import com.dralanor.scratch.core.operation.SCRATCHQueueTask;
import com.dralanor.scratch.core.operation.SCRATCHQueueTaskImpl;
import com.jaldedor.airtransat.core.OperationError;
import com.jaldedor.airtransat.core.model.ExcursionDestination;
import com.jaldedor.airtransat.core.model.ExcursionDestinationMapper;
import com.jaldedor.airtransat.core.service.destinations.ExcursionsDestinationsHttpService;
import com.jaldedor.airtransat.core.service.destinations.ExcursionsDestinationsService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.service.storage.StorageService;

import java.util.List;

public class ExcursionsDestinationsServiceImpl implements ExcursionsDestinationsService {
    /**
     * Single key shared by the save after a fetch and the offline load, so both must use the same
     * serialized format.
     */
    private static final String EXCURSIONS_DESTINATIONS_STORAGE_KEY = "excursions_destinations";
    private ExcursionsDestinationsHttpService excursionsDestinationsHttpService;
    private StorageService storageService;
    private final LocaleService localeService;
    private final SCRATCHConnectivityService connectivityService;
    private final SCRATCHOperationQueue operationQueue;

    public ExcursionsDestinationsServiceImpl(StorageService storageService, SCRATCHConnectivityService connectivityService, SCRATCHOperationQueue operationQueue,
                                             ExcursionsDestinationsHttpService excursionsDestinationsHttpService, LocaleService localeService) {
        this.storageService = storageService;
        this.excursionsDestinationsHttpService = excursionsDestinationsHttpService;
        this.localeService = localeService;
        this.connectivityService = connectivityService;
        this.operationQueue = operationQueue;
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<List<ExcursionDestination>>> fetchExcursionsDestinations() {
        // Only NO_INTERNET takes the offline path. Any other connection type goes to the network,
        // and a failed request there does not fall back to the stored copy.
        if (connectivityService.getConnectionType() == SCRATCHConnectivityService.ConnectionType.NO_INTERNET) {
            return loadFromStorage();
        }

        SCRATCHHttpOperation<List<ExcursionDestination>> operation = excursionsDestinationsHttpService.fetchExcursionsDestinations(localeForLanguage());
        operation.start();
        // subscribeOnce limits the save to one run per fetch. It is a separate subscriber from the
        // caller, who gets the same finish event.
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<List<ExcursionDestination>>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<List<ExcursionDestination>> listSCRATCHOperationResult) {
                // Failures and null values are not saved, so the previously stored copy survives a
                // failed fetch.
                if (listSCRATCHOperationResult.isSuccess() && listSCRATCHOperationResult.getSuccessValue() != null) {
                    // Stores the JSON text from ExcursionDestinationMapper.fromList.
                    // loadFromStorage parses it back as a JSON array, so the two mappers must stay
                    // symmetric.
                    storageService.save(EXCURSIONS_DESTINATIONS_STORAGE_KEY, ExcursionDestinationMapper.fromList(listSCRATCHOperationResult.getSuccessValue()).toString(), 0);
                }
            }
        });
        return operation.didFinishEvent();
    }

    /**
     * Offline path. It yields a result only if an earlier online fetch saved one.
     */
    private SCRATCHObservable<SCRATCHOperationResult<List<ExcursionDestination>>> loadFromStorage() {
        if (storageService.exist(EXCURSIONS_DESTINATIONS_STORAGE_KEY)) {
            final SCRATCHObservableImpl resultObservable = new SCRATCHObservableImpl<>(true);
            // Parsing runs as a NORMAL-priority task on the operation queue, so the observable is
            // returned before it is notified.
            operationQueue.add(new SCRATCHQueueTaskImpl(SCRATCHQueueTask.Priority.NORMAL) {
                @Override
                public void run() {
                    // Reads the saved string, parses it as a JSON array and maps the array back
                    // into ExcursionDestination objects.
                    List<ExcursionDestination> excursionDestinations = ExcursionDestinationMapper.toList(SCRATCHConfiguration.createNewJsonParser().parse(storageService.load(EXCURSIONS_DESTINATIONS_STORAGE_KEY)).getArray());
                    SCRATCHOperationResultResponse<List<ExcursionDestination>> response = new SCRATCHOperationResultResponse<>(excursionDestinations);
                    resultObservable.notifyEvent(response);
                }
            });
            return resultObservable;
        } else {
            // Offline with nothing stored gives an error result rather than an empty list.
            return createErrorResponse();
        }
    }

    private SCRATCHObservableImpl<SCRATCHOperationResult<List<ExcursionDestination>>> createErrorResponse() {
        // Unlike the stored-copy path, this observable is notified synchronously, before it is
        // returned to the caller.
        SCRATCHObservableImpl<SCRATCHOperationResult<List<ExcursionDestination>>> excursionDestinationsFakeSuccess = new SCRATCHObservableImpl<>(true);
        // The failure carries an OperationError built with a null argument.
        excursionDestinationsFakeSuccess.notifyEvent(new SCRATCHOperationResultResponse<List<ExcursionDestination>>(new OperationError(null)));
        return excursionDestinationsFakeSuccess;
    }

    /**
     * The language "fr" in any letter case maps to "fr-CA". Every other value, including null
     * (equalsIgnoreCase(null) is false), maps to "en-CA".
     */
    private String localeForLanguage() {
        if ("fr".equalsIgnoreCase(localeService.getLanguage())) return "fr-CA";
        else return "en-CA";
    }

}
