/*
 * Serves excursion summaries and details from the web service, or from the storage service when
 * the connectivity service reports no internet. Each successful web result is turned into text by
 * the model mappers and saved under a key built from a fixed prefix and the destination id or
 * summary id. The offline reads parse that text back as JSON on the operation queue. A successful
 * summary fetch, through fetchSummary or triggerDownloadAllExcursions, also starts one detail
 * fetch per summary, so details are cached for later offline reads. A missing cache entry yields
 * an observable that already holds an OperationError.
 */
package com.jaldedor.airtransat.core.service.excursions;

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
import com.jaldedor.airtransat.core.model.ExcursionDetails;
import com.jaldedor.airtransat.core.model.ExcursionDetailsMapper;
import com.jaldedor.airtransat.core.model.ExcursionSummary;
import com.jaldedor.airtransat.core.model.ExcursionSummaryMapper;
import com.jaldedor.airtransat.core.service.storage.StorageService;

import java.util.List;

/**
 * Service implementation for managing excursions data.
 *
 * <p>This service provides functionality to fetch excursion summaries and details, both from
 * webservice and local storage. It handles online/offline scenarios and manages data persistence.</p>
 *
 */
public class ExcursionsServiceImpl implements ExcursionsService {

    /**
     * Storage key prefixes. The id is appended directly, so destination 42 is stored under
     * excursions_summary_list_42.
     */
    private static final String KEY_EXCURSION_SUMMARY_LIST = "excursions_summary_list_";
    private static final String KEY_EXCURSION_DETAIL = "excursions_detail_";

    private final StorageService storageService;
    private final SCRATCHConnectivityService connectivityService;
    private final ExcursionsWebService excursionsWebService;
    private final SCRATCHOperationQueue operationQueue;

    /**
     * Constructs a new ExcursionsServiceImpl.
     *
     * @param storageService    Service for local data persistence
     * @param connectivityService Service for checking network connectivity
     * @param excursionsWebService Web service for fetching excursions data
     * @param operationQueue    Queue for managing background operations
     */
    public ExcursionsServiceImpl(final StorageService storageService,
                                 final SCRATCHConnectivityService connectivityService,
                                 final ExcursionsWebService excursionsWebService,
                                 final SCRATCHOperationQueue operationQueue) {
        this.storageService = storageService;
        this.connectivityService = connectivityService;
        this.excursionsWebService = excursionsWebService;
        this.operationQueue = operationQueue;
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<List<ExcursionSummary>>> fetchSummary(final String locale, final Long destinationId) {
        // Only NO_INTERNET reads storage; any other connection type goes to the network. A failed
        // network request does not fall back to the stored copy.
        if (connectivityService.getConnectionType() == SCRATCHConnectivityService.ConnectionType.NO_INTERNET) {
            return loadExcursionsSummaryFromStorage(destinationId);
        }

        final SCRATCHHttpOperation<List<ExcursionSummary>> operation = excursionsWebService.fetchSummary(locale, destinationId);
        final SCRATCHObservable<SCRATCHOperationResult<List<ExcursionSummary>>> observable = operation.didFinishEvent();
        // The listener is registered before start() so it is in place when the result arrives, and
        // subscribeOnce detaches it after the first result. Both helpers ignore failed and null
        // results, so only successes are persisted or fanned out.
        observable.subscribeOnce((token, result) -> {
            persistExcursionSummaries(result, destinationId);
            // Each summary in the list starts its own detail request. A result with 10 summaries
            // therefore leads to 10 further detail requests, all with a null date.
            downloadAllExcursionsDetails(result, locale);
        });
        operation.start();
        return observable;
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<ExcursionDetails>> fetchDetails(final String locale, final String summaryId, final String date) {
        if (connectivityService.getConnectionType() == SCRATCHConnectivityService.ConnectionType.NO_INTERNET) {
            return loadExcursionsDetailFromStorage(summaryId);
        }

        final SCRATCHHttpOperation<ExcursionDetails> operation = excursionsWebService.fetchDetails(locale, summaryId, date);
        final SCRATCHObservable<SCRATCHOperationResult<ExcursionDetails>> observable = operation.didFinishEvent();
        // The cache key uses only summaryId, not the date. Details fetched for different dates
        // overwrite each other, and the offline read returns whichever was saved last.
        observable.subscribeOnce((token, result) -> persistExcursionDetails(result, summaryId));
        operation.start();
        return observable;
    }

    /**
     * Generates a storage key for excursion summaries based on destination ID.
     */

    private String getExcursionSummariesKey(final Long destinationId) {
        // Java string concatenation turns a null destinationId into the suffix null rather than
        // throwing.
        return KEY_EXCURSION_SUMMARY_LIST + destinationId;
    }

    /**
     * Generates a storage key for excursion details based on summary ID.
     */
    private String getExcursionDetailKey(final String summaryId) {
        return KEY_EXCURSION_DETAIL + summaryId;
    }

    /**
     * Persists excursion summaries to local storage if the operation was successful.
     */
    private void persistExcursionSummaries(final SCRATCHOperationResult<List<ExcursionSummary>> result, final Long destinationId) {
        if (result.isSuccess() && result.getSuccessValue() != null) {
            // Overwrites any earlier list for this destination. A failed or null result leaves the
            // stored copy untouched, so offline reads keep the previous data.
            storageService.save(getExcursionSummariesKey(destinationId), ExcursionSummaryMapper.fromList(result.getSuccessValue()).toString(), 0L);
        }
    }

    /**
     * Persists excursion details to local storage if the operation was successful.
     */
    private void persistExcursionDetails(final SCRATCHOperationResult<ExcursionDetails> result, final String summaryId) {
        if (result.isSuccess() && result.getSuccessValue() != null) {
            storageService.save(getExcursionDetailKey(summaryId), ExcursionDetailsMapper.fromObject(result.getSuccessValue()).toString(), 0L);
        }
    }

    /**
     * Loads excursion summaries from local storage.
     */
    private SCRATCHObservable<SCRATCHOperationResult<List<ExcursionSummary>>> loadExcursionsSummaryFromStorage(final Long destinationId) {
        // The existence check runs on the caller's thread; only the load and parse are queued.
        if (storageService.exist(getExcursionSummariesKey(destinationId))) {
            final SCRATCHObservableImpl<SCRATCHOperationResult<List<ExcursionSummary>>> resultObservable = new SCRATCHObservableImpl<>(true);
            // The observable is returned right after the task is queued, so subscribers receive
            // the parsed list once the queue runs the task.
            operationQueue.add(new SCRATCHQueueTaskImpl(SCRATCHQueueTask.Priority.NORMAL) {
                @Override
                public void run() {
                    // Expects a JSON array, matching what persistExcursionSummaries writes with
                    // ExcursionSummaryMapper.fromList.
                    final List<ExcursionSummary> value = ExcursionSummaryMapper.toList(SCRATCHConfiguration.createNewJsonParser().parse(storageService.load(getExcursionSummariesKey(destinationId))).getArray());
                    resultObservable.notifyEvent(new SCRATCHOperationResultResponse<>(value));
                }
            });
            return resultObservable;
        } else {
            // With no stored entry the caller gets an error result, not an empty list.
            return createSummariesErrorResponse();
        }
    }

    /**
     * Loads excursion details from local storage.
     */
    private SCRATCHObservable<SCRATCHOperationResult<ExcursionDetails>> loadExcursionsDetailFromStorage(final String summaryId) {
        if (storageService.exist(getExcursionDetailKey(summaryId))) {
            final SCRATCHObservableImpl<SCRATCHOperationResult<ExcursionDetails>> resultObservable = new SCRATCHObservableImpl<>(true);
            operationQueue.add(new SCRATCHQueueTaskImpl(SCRATCHQueueTask.Priority.NORMAL) {
                @Override
                public void run() {
                    // Expects a JSON object, matching what persistExcursionDetails writes with
                    // ExcursionDetailsMapper.fromObject.
                    final ExcursionDetails value = ExcursionDetailsMapper.toObject(SCRATCHConfiguration.createNewJsonParser().parse(storageService.load(getExcursionDetailKey(summaryId))).getObject());
                    resultObservable.notifyEvent(new SCRATCHOperationResultResponse<>(value));
                }
            });
            return resultObservable;
        } else {
            // With no stored details for this summary id, the caller gets an error result.
            return createExcursionDetailErrorResponse();
        }
    }

    /**
     * Creates an error response for excursion summaries when data is not available.
     */
    private SCRATCHObservableImpl<SCRATCHOperationResult<List<ExcursionSummary>>> createSummariesErrorResponse() {
        final SCRATCHObservableImpl<SCRATCHOperationResult<List<ExcursionSummary>>> impl = new SCRATCHObservableImpl<>(true);
        // The error is notified before the observable is returned, so no subscriber exists yet
        // when the event fires.
        impl.notifyEvent(new SCRATCHOperationResultResponse<>(new OperationError(null)));
        return impl;
    }

    /**
     * Creates an error response for excursion details when data is not available.
     */
    private SCRATCHObservableImpl<SCRATCHOperationResult<ExcursionDetails>> createExcursionDetailErrorResponse() {
        final SCRATCHObservableImpl<SCRATCHOperationResult<ExcursionDetails>> impl = new SCRATCHObservableImpl<>(true);
        impl.notifyEvent(new SCRATCHOperationResultResponse<>(new OperationError(null)));
        return impl;
    }

    @Override
    public void triggerDownloadAllExcursions(final String locale, final Long destinationId) {
        // Repeats the online branch of fetchSummary without the connectivity check and without
        // handing back the observable. Its outcome shows only in what gets saved to storage.
        final SCRATCHHttpOperation<List<ExcursionSummary>> operation = excursionsWebService.fetchSummary(locale, destinationId);
        operation.didFinishEvent().subscribeOnce((token, result) -> {
            persistExcursionSummaries(result, destinationId);
            downloadAllExcursionsDetails(result, locale);
        });
        operation.start();
    }

    /**
     * Downloads details for all excursions in the provided list.
     */
    private void downloadAllExcursionsDetails(final SCRATCHOperationResult<List<ExcursionSummary>> result, final String locale) {
        // A failed result, a null list or an empty list starts no detail downloads.
        if (result.isSuccess() && result.getSuccessValue() != null) {
            for (final ExcursionSummary excursionSummary : result.getSuccessValue()) {
                downloadExcursionDetails(excursionSummary, locale);
            }
        }
    }

    /**
     * Downloads details for a specific excursion.
     */
    private void downloadExcursionDetails(final ExcursionSummary excursionSummary, final String locale) {
        // Passes a null date. The result is saved under the summary's id, the same key that
        // fetchDetails reads when offline.
        final SCRATCHHttpOperation<ExcursionDetails> operation = excursionsWebService.fetchDetails(locale, excursionSummary.id(), null);
        operation.didFinishEvent().subscribeOnce((token, result) -> persistExcursionDetails(result, excursionSummary.id()));
        operation.start();
    }
}
