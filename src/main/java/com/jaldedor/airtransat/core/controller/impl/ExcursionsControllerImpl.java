/*
 * Supplies excursion lists and excursion details for a trip as observables of operation results.
 * Summaries are fetched in two steps: excursion destinations are loaded first as a gate, then the
 * trip's excursion timeline item supplies the id passed to the summary service. Details are
 * fetched directly by excursion id. All service calls use a locale picked from the current
 * language, and each public call creates its own observable, which receives a success or error
 * result when the service replies.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;
import com.jaldedor.airtransat.core.controller.ExcursionsController;
import com.jaldedor.airtransat.core.controller.viewdata.ExcursionDetailsViewData;
import com.jaldedor.airtransat.core.controller.viewdata.ExcursionSummaryViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemType;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripExcursionViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;
import com.jaldedor.airtransat.core.controller.viewdata.impl.BaseTimelineItemViewData;
import com.jaldedor.airtransat.core.controller.viewdata.impl.ExcursionDetailsViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.ExcursionSummaryViewDataImpl;
import com.jaldedor.airtransat.core.model.ExcursionSummary;
import com.jaldedor.airtransat.core.service.destinations.ExcursionsDestinationsService;
import com.jaldedor.airtransat.core.service.excursions.ExcursionsService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;

import java.util.ArrayList;
import java.util.List;

public class ExcursionsControllerImpl implements ExcursionsController {
    private final ExcursionsService excursionsService;
    private final ExcursionsDestinationsService excursionsDestinationsService;
    private final LocaleService localeService;


    /**
     * Default stream for fetchExcursionsSummaries(Long). getExcursionsSummaries creates a new
     * observable per call, so overlapping calls for different trips do not share a stream.
     */
    private final SCRATCHObservableImpl<SCRATCHOperationResult<List<ExcursionSummaryViewData>>> excursionsSummariesObservable = new SCRATCHObservableImpl<>(true);

    public ExcursionsControllerImpl(ExcursionsService excursionsService,
                                    ExcursionsDestinationsService excursionsDestinationsService,
                                    LocaleService localeService) {

        this.excursionsService = excursionsService;
        this.excursionsDestinationsService = excursionsDestinationsService;
        this.localeService = localeService;
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<List<ExcursionSummaryViewData>>> getExcursionsSummaries(TripViewData trip) {
        // The local observable shadows the shared field, so this call's result goes only to this
        // caller.
        SCRATCHObservableImpl<SCRATCHOperationResult<List<ExcursionSummaryViewData>>> excursionsSummariesObservable = new SCRATCHObservableImpl<>(true);
        excursionsDestinationsService.fetchExcursionsDestinations().subscribeOnce((token, result) -> {
            BaseTimelineItemViewData baseTimelineItemViewData = getExcursionTimelineItemViewData(trip);
            // Needs a successful, non-empty destinations reply and an excursion item in the trip.
            // The destinations themselves are not used further, and the item's reference id is
            // what is passed on as the destination id.
            if (result.isSuccess() && SCRATCHCollectionUtils.isNotEmpty(result.getSuccessValue()) && baseTimelineItemViewData != null) {
                fetchExcursionsSummaries(baseTimelineItemViewData.timelineItem().referenceId(), excursionsSummariesObservable);
            } else {
                // Covers three cases: failed destinations, an empty or null destination list, and
                // a trip with no excursion item; each reports the destinations result's error
                // list.
                excursionsSummariesObservable.notifyEvent(new SCRATCHOperationResultResponse<>(result.getErrors()));
            }
        });

        return excursionsSummariesObservable;
    }

    /**
     * Scans the timeline items in order and returns the first one of type EXCURSION, or null when
     * there is none; a list whose second and third items are excursions yields the second. The
     * matched item must be a BaseTimelineItemViewData or the cast throws.
     */
    public static BaseTimelineItemViewData getExcursionTimelineItemViewData(TripViewData trip) {
        for (TimelineItemViewData timelineItem : trip.timelineItems()) {
            if (timelineItem.type() == TimelineItemType.EXCURSION) {
                return (BaseTimelineItemViewData)timelineItem;
            }
        }
        return null;
    }

    /**
     * Sends its result to the shared field stream rather than to a per-call one.
     */
    private void fetchExcursionsSummaries(Long destinationId) {
        fetchExcursionsSummaries(destinationId, excursionsSummariesObservable);
    }

    private void fetchExcursionsSummaries(Long destinationId, SCRATCHObservableImpl<SCRATCHOperationResult<List<ExcursionSummaryViewData>>> excursionsSummariesObservable) {
        // Uses the language-derived locale; subscribeOnce means only the first reply is handled.
        excursionsService.fetchSummary(localeForLanguage(), destinationId).subscribeOnce((token, result) -> {
            // A successful reply with a null list is treated as an error and reports its error
            // list.
            if (result.isSuccess() && result.getSuccessValue() != null) {
                List<ExcursionSummaryViewData> excursionsSummariesViewData = new ArrayList<>();
                // Maps each model summary to view data, keeping the service's order.
                for (ExcursionSummary excursionSummary: result.getSuccessValue()) {
                    excursionsSummariesViewData.add(new ExcursionSummaryViewDataImpl(excursionSummary));
                }
                excursionsSummariesObservable.notifyEvent(new SCRATCHOperationResultResponse<>(excursionsSummariesViewData));
            } else {
                excursionsSummariesObservable.notifyEvent(new SCRATCHOperationResultResponse<>(result.getErrors()));
            }
        });
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<ExcursionDetailsViewData>> getExcursionDetails(TripViewData trip, final ExcursionSummaryViewData excursionSummary) {
        SCRATCHObservableImpl<SCRATCHOperationResult<ExcursionDetailsViewData>> excursionDetailsObservable = new SCRATCHObservableImpl<>(true);

        // Looks details up by the summary's id; the result keeps that id and the summary's
        // thumbnail.
        excursionsService.fetchDetails(localeForLanguage(), excursionSummary.getId(), null)
                .subscribeOnce((token, result) -> {
                    if (result.isSuccess() && result.getSuccessValue() != null) {
                        // The summary must be an ExcursionSummaryViewDataImpl, since the thumbnail
                        // URL is read from its wrapped model; other implementations make this cast
                        // throw.
                        ExcursionDetailsViewDataImpl excursionDetailsViewData = new ExcursionDetailsViewDataImpl(trip, result.getSuccessValue(), excursionSummary.getId(), ((ExcursionSummaryViewDataImpl)excursionSummary).getExcursionSummary().thumbnailURL() );
                        excursionDetailsObservable.notifyEvent(new SCRATCHOperationResultResponse<>(excursionDetailsViewData));
                    } else {
                        excursionDetailsObservable.notifyEvent(new SCRATCHOperationResultResponse<>(result.getErrors()));
                    }
                });
        return excursionDetailsObservable;
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<ExcursionDetailsViewData>> getExcursionDetails(TripViewData trip, final TripExcursionViewData tripExcursion) {
        SCRATCHObservableImpl<SCRATCHOperationResult<ExcursionDetailsViewData>> excursionDetailsObservable = new SCRATCHObservableImpl<>(true);

        // Same flow as the summary-based overload, but the id and image URL come from the trip
        // excursion, so no cast is needed.
        excursionsService.fetchDetails(localeForLanguage(), tripExcursion.excursionId(), null)
                .subscribeOnce((token, result) -> {
                    if (result.isSuccess() && result.getSuccessValue() != null) {
                        ExcursionDetailsViewDataImpl excursionDetailsViewData = new ExcursionDetailsViewDataImpl(trip, result.getSuccessValue(), tripExcursion.excursionId(), tripExcursion.imageUrl() );
                        excursionDetailsObservable.notifyEvent(new SCRATCHOperationResultResponse<>(excursionDetailsViewData));
                    } else {
                        excursionDetailsObservable.notifyEvent(new SCRATCHOperationResultResponse<>(result.getErrors()));
                    }
                });
        return excursionDetailsObservable;
    }



    private String localeForLanguage() {
        // Case-insensitive match: fr or FR gives fr-CA, and any other language, including null,
        // gives en-CA.
        return "fr".equalsIgnoreCase(localeService.getLanguage()) ? "fr-CA" : "en-CA";
    }


}
