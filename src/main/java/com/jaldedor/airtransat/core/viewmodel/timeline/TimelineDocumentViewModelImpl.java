/*
 * Drives a timeline document item from TripViewData. initialize sets the static labels and icons,
 * then loads the locally stored document through TripDocumentController. onAttach reloads it and
 * subscribes to document updates for the same reservation to trigger a fresh fetch. Results arrive
 * on the UI dispatch queue. On success, tap opens the file path and the last-update label shows
 * the file's age. A local-load failure turns tap into a remote fetch, and a fetch failure sends a
 * localized error to the navigation delegate. Every state change goes through
 * startTransactionWithLoadingState, which keeps isLoading, isEnabled and accessory visibility in
 * step.
 */
package com.jaldedor.airtransat.core.viewmodel.timeline;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.java.annotation.FieldsAndParametersAreNonnullByDefault;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.dralanor.scratch.viewmodel.factory.InitializableViewModel;
import com.jaldedor.airtransat.core.Errors;
import com.jaldedor.airtransat.core.LocalizedString;
import com.jaldedor.airtransat.core.controller.TripDocumentController;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemType;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;
import com.jaldedor.airtransat.core.model.FileMeta;
import com.jaldedor.airtransat.core.resources.JaldedorImageResource;
import com.jaldedor.airtransat.core.service.analytics.Analytics;
import com.jaldedor.airtransat.core.service.operation.UIDispatchQueue;
import com.jaldedor.airtransat.core.viewmodel.ViewModelHelper;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@FieldsAndParametersAreNonnullByDefault
public class TimelineDocumentViewModelImpl extends TimelineDocumentViewModelBase implements InitializableViewModel<TripViewData> {

    /**
     * Reused across updates. The accessory is hidden while loading, and the lastUpdate label
     * instance is installed once in initialize, after which only its text and visibility change.
     */
    private final ImageViewModelBase accessoryViewModel = ViewModelHelper.image(JaldedorImageResource.ACCESSORY_ICON);
    private final LabelViewModelBase lastUpdateViewModel = ViewModelHelper.label("", true);

    /**
     * Set by initialize and required by onAttach.
     */
    @Nullable
    private TripViewData viewData = null;
    private final UIDispatchQueue uiDispatchQueue;
    private final LocalizedStringSource localizedStringSource;
    private final TripDocumentController tripDocumentController;


    public TimelineDocumentViewModelImpl(UIDispatchQueue uiDispatchQueue,
                                         LocalizedStringSource localizedStringSource,
                                         TripDocumentController tripDocumentController) {
        this.uiDispatchQueue = uiDispatchQueue;
        this.localizedStringSource = localizedStringSource;
        this.tripDocumentController = tripDocumentController;
    }

    @Override
    public void initialize(@Nonnull TripViewData tripViewData) {
        this.viewData = tripViewData;
        startTransactionWithLoadingState(true)
                .accessory(accessoryViewModel)
                .description(ViewModelHelper.label(localizedStringSource.get(LocalizedString.TIMELINE_ITEM_DOCUMENTS_DESC)))
                .icon(ViewModelHelper.image(JaldedorImageResource.TIMELINE_DOCUMENT_ICON))
                .isHidden(!tripViewData.hasDocuments())
                .lastUpdate(lastUpdateViewModel)
                .title(ViewModelHelper.label(localizedStringSource.get(LocalizedString.TIMELINE_ITEM_DOCUMENTS)))
                .apply();
        getTimelineDocument(tripViewData);
    }

    @Override
    public void onAttach(SCRATCHSubscriptionManager subscriptionManager) {
        super.onAttach(subscriptionManager);

        // Throws if initialize has not run. Each attach then repeats the local load.
        Validate.notNull(viewData, "Initialize the view model with a TripViewData before attaching it.");
        getTimelineDocument(viewData);

        // Casts the emitted view model back to this class and fetches only when the reservation id
        // matches this item's trip, so updates for other reservations are ignored.
        tripDocumentController.tripDocumentUpdating().subscribe(subscriptionManager, this, (reservationId, viewModel) -> {
           if (SCRATCHObjectUtils.nullSafeObjectEquals(viewData.reservationId(), reservationId)) {
               ((TimelineDocumentViewModelImpl) viewModel).fetchTimelineDocument(viewData);
           }
        });
    }

    /**
     * Marks the item as loading, then requests the local copy. Both outcomes are handled on the UI
     * queue, and the local error itself is discarded.
     */
    private void getTimelineDocument(@Nonnull TripViewData tripViewData) {
        startTransactionWithLoadingState(true)
                .apply();

        tripDocumentController.getLocalDocument(tripViewData.trip())
                .observeOn(uiDispatchQueue)
                .then(
                        fileMeta -> updateViewModel(fileMeta, tripViewData),
                        error -> updateViewModelAfterGetFailure(tripViewData));
    }

    /**
     * Refreshes the age label first, then ends loading, restores the normal description and sets
     * tap to record analytics and navigate to this file's path. Nothing navigates when no delegate
     * is set.
     */
    private void updateViewModel(@Nonnull FileMeta fileMeta, @Nonnull TripViewData tripViewData) {
        refreshLastUpdateLabel(fileMeta);

        startTransactionWithLoadingState(false)
                .description(ViewModelHelper.label(localizedStringSource.get(LocalizedString.TIMELINE_ITEM_DOCUMENTS_DESC)))
                .tap(() -> {
                    Analytics.trackOpenTimelineItem(TimelineItemType.DOCUMENTS, String.valueOf(tripViewData.destinationId()));
                    final TimelineDocumentNavigationDelegate delegate = getNavigationDelegate();
                    if (delegate != null) {
                        delegate.navigateToDocument(fileMeta.path());
                    }
                })
                .apply();
    }

    /**
     * Ends loading with the alternate description. Tap now records analytics and starts a remote
     * fetch instead of navigating.
     */
    private void updateViewModelAfterGetFailure(@Nonnull TripViewData tripViewData) {
        startTransactionWithLoadingState(false)
                .description(ViewModelHelper.label(localizedStringSource.get(LocalizedString.TIMELINE_ITEM_DOCUMENTS_DESC_ALTERNATE)))
                .tap(() -> {
                    Analytics.trackOpenTimelineItem(TimelineItemType.DOCUMENTS, String.valueOf(tripViewData.destinationId()));
                    fetchTimelineDocument(tripViewData);
                })
                .apply();
    }

    /**
     * Same flow as the local load, but fetches through the controller. Success reuses
     * updateViewModel.
     */
    private void fetchTimelineDocument(@Nonnull TripViewData tripViewData) {
        startTransactionWithLoadingState(true)
                .apply();

        tripDocumentController.fetchDocument(tripViewData.trip())
                .observeOn(uiDispatchQueue)
                .then(
                        fileMeta -> updateViewModel(fileMeta, tripViewData),
                        this::updateViewModelAfterFetchFailure);
    }

    /**
     * Ends loading without touching the description or tap, so a previous retry tap stays in
     * place. The formatted error goes to the delegate if one is set.
     */
    private void updateViewModelAfterFetchFailure(@Nonnull SCRATCHOperationError error) {
        startTransactionWithLoadingState(false)
                .apply();

        final TimelineDocumentNavigationDelegate delegate = getNavigationDelegate();
        if (delegate != null) {
            delegate.displayError(formatError(error));
        }
    }

    /**
     * A null age hides the label and clears its text. Any other age shows the formatted text.
     */
    private void refreshLastUpdateLabel(@Nonnull FileMeta fileMeta) {
        Long ageInMs = fileMeta.ageInMs();
        if (fileMeta.ageInMs() == null) {
            lastUpdateViewModel.startTransaction()
                    .isHidden(true)
                    .text("")
                    .apply();
            return;
        }
        lastUpdateViewModel.startTransaction()
                .isHidden(false)
                .text(formatLastUpdateText(ageInMs))
                .apply();
    }

    /**
     * An age below one minute returns the textual last-update string. Otherwise the largest unit
     * the age reaches is chosen: minutes under an hour, hours under a day, days beyond that. For
     * example, 7,200,000 ms is 120 minutes and 2 hours but under a day, so it takes the hours
     * branch with relativeTime 2, builds the key TIME_UNIT_HOURS_PLURAL and formats the numeric
     * string with 2 and that unit.
     */
    private String formatLastUpdateText(long fileAgeMs) {
        if (SCRATCHDateUtils.msToMinutes(fileAgeMs) < 1L) {
            return localizedStringSource.get(LocalizedString.OFFLINE_DOCUMENT_TEXTUAL_LAST_UPDATE);
        }

        // Builds the LocalizedString key name of the time unit, e.g. TIME_UNIT_HOURS_PLURAL
        StringBuilder localizedStringKey = new StringBuilder();
        long relativeTime;
        if (SCRATCHDateUtils.msToHours(fileAgeMs) < 1L) {
            localizedStringKey.append("time_unit_minutes");
            relativeTime = SCRATCHDateUtils.msToMinutes(fileAgeMs);

        } else if (SCRATCHDateUtils.msToDays(fileAgeMs) < 1L) {
            localizedStringKey.append("time_unit_hours");
            relativeTime = SCRATCHDateUtils.msToHours(fileAgeMs);
        } else {
            localizedStringKey.append("time_unit_days");
            relativeTime = SCRATCHDateUtils.msToDays(fileAgeMs);
        }

        // Only values above 1 take the plural suffix, so exactly 1 gives the singular key.
        if (relativeTime > 1L) {
            localizedStringKey.append("_plural");
        } else {
            localizedStringKey.append("_singular");
        }

        // The upper-cased key must match a LocalizedString entry name exactly.
        LocalizedString relativeTimeUnit = LocalizedString.valueOf(localizedStringKey.toString().toUpperCase());

        String timeUnit = localizedStringSource.get(relativeTimeUnit);
        return localizedStringSource.get(LocalizedString.OFFLINE_DOCUMENT_NUMERIC_LAST_UPDATE, relativeTime, timeUnit);
    }

    /**
     * Compares by identity with Errors.TRIP_DOCUMENT_NOT_AVAILABLE. That error gets the
     * not-available message and every other error gets the generic one. The original error code is
     * kept.
     */
    private SCRATCHOperationError formatError(@Nonnull SCRATCHOperationError error) {
        LocalizedString errorMessage = error == Errors.TRIP_DOCUMENT_NOT_AVAILABLE
                ? LocalizedString.OFFLINE_DOCUMENT_NOT_AVAILABLE_ERROR_MESSAGE
                : LocalizedString.OFFLINE_DOCUMENT_GENERIC_ERROR_MESSAGE;

        return new SCRATCHError(error.getCode(), localizedStringSource.get(errorMessage));
    }

    /**
     * Applies the accessory visibility at once: hidden while loading, shown otherwise. It then
     * returns an open builder already staging isEnabled as the inverse of isLoading. The caller
     * adds fields and must call apply.
     */
    private TransactionBuilder startTransactionWithLoadingState(boolean isLoading) {
        accessoryViewModel.startTransaction()
                .isHidden(isLoading)
                .apply();

        return startTransaction()
                .isEnabled(!isLoading)
                .isLoading(isLoading);
    }
}
