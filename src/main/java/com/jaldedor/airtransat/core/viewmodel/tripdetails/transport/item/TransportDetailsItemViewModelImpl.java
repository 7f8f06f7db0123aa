/*
 * Builds the content of one transport leg card from a TransportDetailsItemViewModelContext.
 * initialize stores the context, then each build method reads it to make the labels, an
 * entertainment image, the traveler buttons and the nested summary and layover view models, and
 * all results are applied in one transaction. Text comes either from LocalizationService keys or
 * straight from the flight view data, while nested view models come from
 * ViewModelComponentFactory. Each traveler button carries a PassengerNavigationDelegate; tapping
 * it logs an analytics event and asks the navigation delegate to open that traveler's screen.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item;

import com.dralanor.scratch.core.SCRATCHJoiner;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.dralanor.scratch.viewmodel.factory.InitializableViewModel;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.jaldedor.airtransat.core.LocalizedString;
import com.jaldedor.airtransat.core.model.TripFlightTraveler;
import com.jaldedor.airtransat.core.model.TripTraveler;
import com.jaldedor.airtransat.core.resources.JaldedorImageResource;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.analytics.Analytics;
import com.jaldedor.airtransat.core.viewmodel.action.ActionWithNavigationDelegate;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.layover.TransportLayoverViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.layover.TransportLayoverViewModelImpl;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.summary.TransportDetailsSummaryViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.summary.TransportDetailsSummaryViewModelImpl;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.TripTravelersViewModelContext;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class TransportDetailsItemViewModelImpl extends TransportDetailsItemViewModelBase implements InitializableViewModel<TransportDetailsItemViewModelContext> {
    /**
     * One instance per traveler button, holding that traveler so the tap knows which one to open.
     */
    private static class PassengerNavigationDelegate extends ActionWithNavigationDelegate<TransportDetailsItemViewModelImpl, TransportDetailsItemNavigationDelegate> {
        @Nonnull
        private final TripFlightTraveler flightTraveler;

        PassengerNavigationDelegate(@Nonnull TransportDetailsItemViewModelImpl viewModel, @Nonnull TripFlightTraveler flightTraveler) {
            super(viewModel);
            this.flightTraveler = flightTraveler;
        }

        @Override
        protected void perform(@Nonnull TransportDetailsItemViewModelImpl viewModel, @Nonnull TransportDetailsItemNavigationDelegate navigationDelegate) {
            Analytics.trackEventMyReservationTravelerClicked();
            navigationDelegate.navigateToPassenger(new TripTravelersViewModelContext(viewModel.context.tripViewData.trip(), viewModel.context.tripFlightViewData.tripFlight(), flightTraveler));
        }
    }

    @Nonnull
    private final LocalizationService localizationService;

    @Nonnull
    private final ViewModelComponentFactory viewModelComponentFactory;

    @Nonnull
    private TransportDetailsItemViewModelContext context;

    TransportDetailsItemViewModelImpl(@Nonnull LocalizationService localizationService,
                                      @Nonnull ViewModelComponentFactory viewModelComponentFactory) {
        this.localizationService = localizationService;
        this.viewModelComponentFactory = viewModelComponentFactory;

        // Seeds fields through the base hook before any context exists, and no build method runs
        // here.
        this.applyDefaults();
    }

    @Override
    public void initialize(@Nonnull TransportDetailsItemViewModelContext context) {
        // Assigned before the transaction is built because each build call below reads context.
        this.context = context;

        // The build methods run in this order as each value is put, and the puts reach the fields
        // only at the final apply.
        startTransaction()
                .directionTitleLabel(buildDirectionTitleLabel())
                .dateSubtitleLabel(buildDateSubtitleLabel())
                .transportDetailsSummary(buildTransportDetailsSummary())
                .operatedByLabel(buildOperatedByLabel())
                .airlineLabel(buildAirlineLabel())
                .transportModelLabel(buildTransportModelLabel())
                .entertainmentLabel(buildEntertainmentLabel())
                .entertainmentImage(buildEntertainmentImageViewModel())
                .entertainmentNoneLabel(buildEntertainmentNoneLabel())
                .entertainmentAccessibilityDescription(buildEntertainmentAccessibilityDescription())
                .passengersAndOptionsLabel(buildPassengersAndOptionsLabel())
                .passengersAndOptionsButtons(buildPassengersAndOptionsButtons())
                .transportLayover(buildTransportLayover())
                .apply();
    }

    private LabelViewModel buildDirectionTitleLabel() {
        return LabelViewModelBase.builder()
                .text(localizationService.stringForKey(getDirectionTitleKey()))
                .build();
    }

    private String getDirectionTitleKey() {
        // Two flags pick one of four keys; for example, departure false and train true gives
        // trip_details_return_train.
        boolean isDeparture = context.tripFlightViewData.departure();
        boolean isTrain = context.tripFlightViewData.train();

        if (isDeparture) {
            if (isTrain) {
                return "trip_details_departure_train";
            } else {
                return "trip_details_departure_flight";
            }
        } else {
            if (isTrain) {
                return "trip_details_return_train";
            } else {
                return "trip_details_return_flight";
            }
        }
    }

    private LabelViewModel buildDateSubtitleLabel() {
        // Uses the preformatted long date text from the view data as it is, with no localization
        // lookup.
        return LabelViewModelBase.builder()
                .text(context.tripFlightViewData.departureDateLong())
                .build();
    }

    private TransportDetailsSummaryViewModel buildTransportDetailsSummary() {
        // The factory creates the summary view model from the flight view data, the same input the
        // layover gets below.
        return viewModelComponentFactory.create(TransportDetailsSummaryViewModelImpl.class,
                context.tripFlightViewData);
    }

    private LabelViewModel buildOperatedByLabel() {
        return LabelViewModelBase.builder()
                .text(localizationService.stringForKey("trip_details_operated_by"))
                .build();
    }

    private LabelViewModel buildAirlineLabel() {
        return LabelViewModelBase.builder()
                .text(context.tripFlightViewData.operatingAirlineName())
                .build();
    }

    private LabelViewModel buildTransportModelLabel() {
        return LabelViewModelBase.builder()
                .text(context.tripFlightViewData.equipment())
                .build();
    }

    private LabelViewModel buildEntertainmentLabel() {
        return LabelViewModelBase.builder()
                .text(localizationService.stringForKey("trip_details_in_flight_entertainment"))
                .build();
    }

    private ImageViewModel buildEntertainmentImageViewModel() {
        JaldedorImageResource image = buildEntertainmentImage();

        // Hidden exactly when no image resource applies, so the view shows no empty image.
        return ImageViewModelBase.builder()
                .imageResource(image)
                .isHidden(image == null)
                .build();
    }

    private String buildEntertainmentAccessibilityDescription() {
        // Repeats the same image choice as the image view model so the spoken text matches what is
        // shown: no image gives the ACCESSIBILITY_NONE string and the bluebox image gives the
        // bluebox string.
        JaldedorImageResource image = buildEntertainmentImage();

        if (image == null) {
            return localizationService.stringForKey(LocalizedString.ACCESSIBILITY_NONE.key());
        } else if (image == JaldedorImageResource.ONBOARD_ENTERTAINMENT_BLUEBOX) {
            return localizationService.stringForKey(LocalizedString.ACCESSIBILITY_TRIP_DETAILS_TRAVELER_BLUEBOX.key());
        }

        return "";
    }

    /**
     * Only bluebox entertainment maps to an image; any other flight yields null, which callers
     * treat as no entertainment.
     */
    private JaldedorImageResource buildEntertainmentImage() {
        JaldedorImageResource image = null;
        if (context.tripFlightViewData.hasBluebox()) {
            image = JaldedorImageResource.ONBOARD_ENTERTAINMENT_BLUEBOX;
        }
        return image;
    }

    private LabelViewModel buildEntertainmentNoneLabel() {
        // The dash complements the image: it shows when hasBluebox is false and hides when it is
        // true, so exactly one of the two is visible.
        return LabelViewModelBase.builder()
                .text("-")
                .isHidden(context.tripFlightViewData.hasBluebox())
                .build();
    }

    private LabelViewModel buildPassengersAndOptionsLabel() {
        // Hidden when the flight's travelers() list is empty.
        return LabelViewModelBase.builder()
                .text(localizationService.stringForKey("trip_details_passengers_and_options_in_flight"))
                .isHidden(context.tripFlightViewData.travelers().isEmpty())
                .build();
    }

    private List<ButtonViewModel> buildPassengersAndOptionsButtons() {
        List<ButtonViewModel> buttons = new ArrayList<>();

        // Builds one button per flight traveler, in list order; an empty list gives an empty
        // button list.
        for (TripFlightTraveler flightTraveler : context.tripFlightViewData.flightTravelers()) {
            final TripTraveler traveler = flightTraveler.traveler();
            // Joins the title, first name and last name with single spaces, with skipBlanks passed
            // to the joiner for empty parts.
            final String fullName = SCRATCHJoiner.on(" ").skipBlanks().join(
                    traveler.formattedTitle(),
                    traveler.formattedFirstName(),
                    traveler.formattedLastName()
            );

            buttons.add(ButtonViewModelBase.builder()
                    .title(fullName)
                    .tap(new PassengerNavigationDelegate(this, flightTraveler))
                    .build());
        }

        return buttons;
    }

    private TransportLayoverViewModel buildTransportLayover() {
        // Created through the factory from the same flight view data as the summary.
        return viewModelComponentFactory.create(TransportLayoverViewModelImpl.class,
                context.tripFlightViewData);
    }
}
