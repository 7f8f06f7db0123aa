/*
 * Fills the transfer details screen from a context holding the trip, the timeline item and an
 * optional representatives response. initialize picks the title by item type and then sets all
 * seven component fields in one transaction, so observers see them together. Each private builder
 * derives its text and hidden flag from that same context. Only SHUTTLE and AIRPORT_PICKUP items
 * get dates and meeting points; any other type leaves those texts empty. The close button's action
 * leaves the screen through the navigation delegate.
 */
package com.jaldedor.airtransat.core.viewmodel.timeline;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.java.annotation.FieldsAndParametersAreNonnullByDefault;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.dralanor.scratch.viewmodel.factory.InitializableViewModel;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemType;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;
import com.jaldedor.airtransat.core.utils.TripHelper;
import com.jaldedor.airtransat.core.viewmodel.action.ActionWithNavigationDelegate;

import java.util.Date;

import javax.annotation.Nonnull;

@FieldsAndParametersAreNonnullByDefault
public class TimelineTransferViewModelImpl extends TimelineTransferViewModelBase implements InitializableViewModel<TimelineTransferViewModelContext> {

    @Nonnull
    private final LocalizationService localizationService;
    @Nonnull
    private final DateFormatterService dateFormatterService;

    public TimelineTransferViewModelImpl(@Nonnull LocalizationService localizationService, @Nonnull DateFormatterService dateFormatterService) {
        this.localizationService = localizationService;
        this.dateFormatterService = dateFormatterService;
    }

    @Override
    public void initialize(TimelineTransferViewModelContext context) {
        // SHUTTLE items use the timeline_transfer_title key. Every other type, not just
        // AIRPORT_PICKUP, falls back to to_airport_transfer.
        String dialogTitle = context.timelineItem.type() == TimelineItemType.SHUTTLE ?
                localizationService.stringForKey("timeline_transfer_title") :
                localizationService.stringForKey("to_airport_transfer");

        // title and loading are not set here, so they keep whatever values they had before
        // initialize.
        startTransaction()
                .closeButton(ButtonViewModelBase.builder()
                        .tap(new CloseAction(this))
                        .build())
                .titleLabel(LabelViewModelBase.builder()
                        .text(dialogTitle)
                        .build())
                .dateTimeLabel(LabelViewModelBase.builder()
                        .text(getFormattedDate(context))
                        .build())
                .dateTimeDescLabel(LabelViewModelBase.builder()
                        .text(localizationService.stringForKey("timeline_transfer_date_time_desc"))
                        .isHidden(context.timelineItem.type() == TimelineItemType.AIRPORT_PICKUP)
                        .build())
                .meetingPointItem(buildMeetingPointViewModel(context))
                .busItem(buildBusViewModel(context))
                .representativeItem(buildRepresentativeViewModel(context))
                .apply();

    }

    /**
     * For a SHUTTLE item the text is the medium date alone. For an AIRPORT_PICKUP item it is "date
     * - time". With a null transfer date, or any other type, it is empty. The first letter is then
     * capitalized.
     */
    private String getFormattedDate(@Nonnull TimelineTransferViewModelContext context) {
        Date transferDate = TripHelper.getTransferDate(dateFormatterService, context.trip, context.timelineItem, context.destinationRepresentativesResponse);
        return SCRATCHStringUtils.capitalize(
            context.timelineItem.type() == TimelineItemType.SHUTTLE && transferDate != null ?
                    dateFormatterService.formatDateMedium(transferDate) :
                    context.timelineItem.type() == TimelineItemType.AIRPORT_PICKUP && transferDate != null ?
                            dateFormatterService.formatDateMedium(transferDate) + " - " + dateFormatterService.formatTime(transferDate) : ""
        );
    }

    /**
     * True for every type but SHUTTLE, AIRPORT_PICKUP included, so the bus and representative rows
     * appear only for shuttles.
     */
    private boolean shouldHideBusAndRepresentativeItems(@Nonnull TimelineTransferViewModelContext context) {
        return context.timelineItem.type() != TimelineItemType.SHUTTLE;
    }

    private TimelineTransferItemViewModel buildMeetingPointViewModel(@Nonnull TimelineTransferViewModelContext context) {
        String description;
        // The meeting point text is the airport for a SHUTTLE, the hotel for an AIRPORT_PICKUP,
        // and empty when there is no response, no meeting point or another type.
        if (context.destinationRepresentativesResponse != null && context.destinationRepresentativesResponse.transferMeetingPoint() != null && context.timelineItem.type() == TimelineItemType.SHUTTLE) {
            description = context.destinationRepresentativesResponse.transferMeetingPoint().airport();
        } else if (context.destinationRepresentativesResponse != null && context.destinationRepresentativesResponse.transferMeetingPoint() != null && context.timelineItem.type() == TimelineItemType.AIRPORT_PICKUP) {
            description = context.destinationRepresentativesResponse.transferMeetingPoint().hotel();
        } else {
            description = "";
        }

        // Unlike the bus and representative rows, this row is not gated on the item type; it hides
        // only when its description is blank.
        return TimelineTransferItemViewModelBase.builder()
                .titleLabel(LabelViewModelBase.builder()
                        .text(localizationService.stringForKey("timeline_transfer_meeting_point"))
                        .build())
                .descriptionLabel(LabelViewModelBase.builder()
                        .text(description)
                        .build())
                .isHidden((SCRATCHStringUtils.isBlank(description)))
                .build();
    }

    private TimelineTransferItemViewModel buildBusViewModel(@Nonnull TimelineTransferViewModelContext context) {
        // The description is read even when the row will be hidden, so the label text is set
        // either way.
        String description = context.destinationRepresentativesResponse == null ? "" : context.destinationRepresentativesResponse.arrivalBusNumber();

        // Visible only when all three hold: the item is a SHUTTLE, a response exists, and its
        // arrival bus number is not blank.
        return TimelineTransferItemViewModelBase.builder()
                .titleLabel(LabelViewModelBase.builder()
                        .text(localizationService.stringForKey("timeline_transfer_bus_number"))
                        .build())
                .descriptionLabel(LabelViewModelBase.builder()
                        .text(description)
                        .build())
                .isHidden(shouldHideBusAndRepresentativeItems(context) || context.destinationRepresentativesResponse == null || SCRATCHStringUtils.isBlank(context.destinationRepresentativesResponse.arrivalBusNumber()))
                .build();
    }

    private TimelineTransferItemViewModel buildRepresentativeViewModel(@Nonnull TimelineTransferViewModelContext context) {

        // Follows the same rules as the bus row, using the representative's airport meeting point
        // instead of the bus number.
        String description = context.destinationRepresentativesResponse == null ? "" : context.destinationRepresentativesResponse.representativeAirportMeetingPoint();

        return TimelineTransferItemViewModelBase.builder()
                .titleLabel(LabelViewModelBase.builder()
                        .text(localizationService.stringForKey("timeline_transfer_representative"))
                        .build())
                .descriptionLabel(LabelViewModelBase.builder()
                        .text(description)
                        .build())
                .isHidden(shouldHideBusAndRepresentativeItems(context) || context.destinationRepresentativesResponse == null || SCRATCHStringUtils.isBlank(context.destinationRepresentativesResponse.representativeAirportMeetingPoint()))
                .build();
    }

    /**
     * A static nested class, so the action holds the view model only through the constructor
     * argument passed to its superclass.
     */
    private static class CloseAction extends ActionWithNavigationDelegate<TimelineTransferViewModel, TimelineTransferNavigationDelegate> {

        public CloseAction(@Nonnull TimelineTransferViewModel viewModel) {
            super(viewModel);
        }

        /**
         * Receives the navigation delegate from ActionWithNavigationDelegate and closes the screen
         * through it. The view model argument is not used.
         */
        @Override
        protected void perform(@Nonnull TimelineTransferViewModel viewModel, @Nonnull TimelineTransferNavigationDelegate navigationDelegate) {
            navigationDelegate.close();
        }
    }
}
