/*
 * Keeps a notification history cached in local storage and publishes the current list through one
 * shared observable. loadNotificationEntries reads the stored JSON on an operation and publishes
 * the parsed list. refreshNotificationEntries fetches entries for this device from the timeline
 * service; on success it saves and publishes them, and it reports the outcome on an observable
 * made for that call. The two mark-as-read methods change entries in the last published list in
 * place, republish that same list and then send the read state to the server, so they rely on a
 * prior load or refresh having published a list.
 */
package com.jaldedor.airtransat.core.service.trips.impl;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHJoiner;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;
import com.dralanor.scratch.core.operation.SCRATCHSimpleOperation;
import com.jaldedor.airtransat.core.controller.viewdata.OperationResult;
import com.jaldedor.airtransat.core.model.NotificationEntry;
import com.jaldedor.airtransat.core.model.NotificationEntryImpl;
import com.jaldedor.airtransat.core.model.NotificationEntryMapper_JSON;
import com.jaldedor.airtransat.core.service.storage.StorageService;
import com.jaldedor.airtransat.core.service.trips.DeviceStorageService;
import com.jaldedor.airtransat.core.service.trips.HttpTimelineService;
import com.jaldedor.airtransat.core.service.trips.NotificationHistoryService;
import com.jaldedor.airtransat.core.utils.OperationResultMap;
import com.jaldedor.airtransat.core.utils.SuccessMap;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NotificationHistoryServiceImpl implements NotificationHistoryService {

    /**
     * Shared by the load and save operations so both read and write the same stored JSON blob.
     */
    private static final String KEY_NOTIFICATION_HISTORY = "notificationHistory";

    /**
     * Turns the raw SCRATCH operation result of a refresh into the OperationResult handed back to
     * the refresh caller.
     */
    private static final OperationResultMap<List<NotificationEntry>> RESULT_MAP = new OperationResultMap<>();

    /**
     * Maps the whole entry list: parses it in the load operation and serializes it in the save
     * operation.
     */
    private static final NotificationEntryMapper_JSON.ListMapper MAPPER = new NotificationEntryMapper_JSON.ListMapper();

    private final HttpTimelineService httpTimelineService;

    private final StorageService storageService;

    /**
     * Holds the list that the mark-as-read methods read back through getLastResult, mutate and
     * republish.
     */
    private SCRATCHObservableImpl<List<NotificationEntry>> notificationEntriesObservable = new SCRATCHObservableImpl<>(true);

    private final DeviceStorageService deviceStorageService;

    private final SCRATCHOperationQueue operationQueue;
    private final SCRATCHDispatchQueue dispatchQueue;

    public NotificationHistoryServiceImpl(HttpTimelineService httpTimelineService,
                                          StorageService storageService,
                                          DeviceStorageService deviceStorageService,
                                          SCRATCHOperationQueue operationQueue,
                                          SCRATCHDispatchQueue dispatchQueue) {
        this.httpTimelineService = httpTimelineService;
        this.storageService = storageService;
        this.deviceStorageService = deviceStorageService;
        this.operationQueue = operationQueue;
        this.dispatchQueue = dispatchQueue;
    }

    @Override
    public void loadNotificationEntries() {
        SCRATCHOperation<List<NotificationEntry>> loadNotificationsOperation = createLoadNotificationEntriesOperation();
        // The callback is attached before start() so that a quick finish still reaches it; a
        // failed load is ignored and the published list stays as it was.
        loadNotificationsOperation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<List<NotificationEntry>>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<List<NotificationEntry>> operationResult) {
                if (operationResult.isSuccess()) {
                    notifyNotificationEntriesChanged(operationResult.getSuccessValue());
                }
            }
        });
        loadNotificationsOperation.start();
    }

    private SCRATCHOperation<List<NotificationEntry>> createLoadNotificationEntriesOperation() {
        return new SCRATCHSimpleOperation<List<NotificationEntry>>(operationQueue, dispatchQueue) {
            @Override
            protected SCRATCHOperationResult<List<NotificationEntry>> simpleExecute() {
                String json = storageService.load(KEY_NOTIFICATION_HISTORY);
                // No stored history yet gives an empty list rather than null, so subscribers
                // always receive a list from a successful load.
                if (json == null) {
                    return new SCRATCHOperationResultResponse<>(Collections.<NotificationEntry>emptyList());
                }
                else {
                    SCRATCHJsonParser parser = SCRATCHConfiguration.createNewJsonParser();
                    List<NotificationEntry> entries = MAPPER.mapObject(parser.parse(json));
                    return new SCRATCHOperationResultResponse<>(entries);
                }
            }
        };
    }

    private SCRATCHOperation<Void> createSaveNotificationEntriesOperation(final List<NotificationEntry> entries) {
        return new SCRATCHSimpleOperation<Void>(operationQueue, dispatchQueue) {
            @Override
            protected SCRATCHOperationResult<Void> simpleExecute() {
                // Serializes the list captured when the operation was created, not whatever is
                // published when it runs.
                final String json = MAPPER.objectToString(entries);

                storageService.save(KEY_NOTIFICATION_HISTORY, json, 0L);
                // Nothing subscribes to this result, because saveNotificationEntries starts the
                // operation and does not wait for it.
                return new SCRATCHOperationResultResponse<>((Void) null);
            }
        };
    }

    @Override
    public SCRATCHObservable<List<NotificationEntry>> notificationEntriesObservable() {
        return notificationEntriesObservable;
    }

    @Override
    public SCRATCHObservable<OperationResult<List<NotificationEntry>>> refreshNotificationEntries() {
        // A new observable per call, so each caller sees only the outcome of its own refresh.
        final SCRATCHObservableImpl<OperationResult<List<NotificationEntry>>> refreshObservable = new SCRATCHObservableImpl<>(true);
        SCRATCHHttpOperation<List<NotificationEntry>> operation = httpTimelineService.fetchNotificationEntries(deviceStorageService.getDeviceUUID());
        operation
            .didFinishEvent()
            .subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<List<NotificationEntry>>>() {
                @Override
                public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<List<NotificationEntry>> result) {
                    if (result.isSuccess()) {
                        // Saving and publishing happen only on success; a failed fetch keeps the
                        // previously stored and published list.
                        saveNotificationEntries(result.getSuccessValue());
                        notifyNotificationEntriesChanged(result.getSuccessValue());
                    }
                    // Reached on both success and failure, so the caller always gets exactly one
                    // outcome.
                    refreshObservable.notifyEvent(RESULT_MAP.apply(result));
                }
            });
        operation.start();
        return refreshObservable;
    }

    @Override
    public SCRATCHObservable<Boolean> markAllNotificationsAsRead() {
        // A set, so a repeated id is sent once; HashSet order means the joined string need not
        // follow list order, e.g. entries a, b, a may give "a,b" or "b,a".
        Set<String> identifiers = new HashSet<>();
        // With no published list yet, the loop is skipped, that empty or missing value is
        // republished and the server call gets an empty id string.
        List<NotificationEntry> lastResult = notificationEntriesObservable.getLastResult();
        if (SCRATCHCollectionUtils.isNotEmpty(lastResult)) {
            // Each entry is cast to NotificationEntryImpl to set its read flag, so every published
            // entry must be of that class.
            for (NotificationEntry notificationEntry : lastResult) {
                identifiers.add(notificationEntry.id());
                ((NotificationEntryImpl) notificationEntry).setRead(true);
            }
        }
        // The same list instance is republished so subscribers pick up the flags just set.
        notificationEntriesObservable.notifyEvent(lastResult);
        // The local flags are already set whatever the server answers; SuccessMap turns the
        // request into a Boolean observable for the caller.
        return SuccessMap.start(httpTimelineService.markAllRemoteNotificationsAsRead(deviceStorageService.getDeviceUUID(),
                SCRATCHJoiner.on(",").join(identifiers)));
    }

    @Override
    public SCRATCHObservable<Boolean> markAsRead(String notificationID) {
        List<NotificationEntry> lastResult = notificationEntriesObservable.getLastResult();
        if (SCRATCHCollectionUtils.isNotEmpty(lastResult)) {
            for (NotificationEntry notificationEntry : lastResult) {
                // An id not found in the list changes nothing locally but is still sent to the
                // server.
                if (notificationEntry.id().equals(notificationID)) {
                    ((NotificationEntryImpl) notificationEntry).setRead(true);
                }
            }
        }
        notificationEntriesObservable.notifyEvent(lastResult);
        return SuccessMap.start(httpTimelineService.markRemoteNotificationAsRead(deviceStorageService.getDeviceUUID(),
                notificationID));
    }

    /**
     * The single point where load and refresh publish a new list.
     */
    private void notifyNotificationEntriesChanged(List<NotificationEntry> entries) {
        notificationEntriesObservable.notifyEvent(entries);
    }

    /**
     * Starts the save and returns without waiting, so a refresh finishes without a storage write
     * holding it up.
     */
    private void saveNotificationEntries(List<NotificationEntry> entries) {
        SCRATCHOperation<Void> operation = createSaveNotificationEntriesOperation(entries);
        operation.start();
    }

}
