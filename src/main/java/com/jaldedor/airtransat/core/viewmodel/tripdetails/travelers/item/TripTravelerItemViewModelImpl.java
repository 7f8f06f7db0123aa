/*
 * Builds the detail sheet for one traveler on one trip flight. initialize stores the context and
 * fills every label, property and button in a single transaction, then asks FaresService for a
 * baggage weight. The checked-baggage property starts as a dash, and GetBaggageWeightSubscription
 * rewrites it in place once a successful, non-null weight arrives. The close and manage-options
 * buttons pass navigation to the delegate through static nested actions, which reach back into the
 * view model for its services and context. Flights whose operating airline matches
 * SNCF_IATA_AIRLINE_CODE, or that are code shares, hide the manage-options button and show an
 * explanatory message instead.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.item;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHConsumer2;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.dralanor.scratch.viewmodel.factory.InitializableViewModel;
import com.jaldedor.airtransat.core.LocalizedString;
import com.jaldedor.airtransat.core.model.TripFlight;
import com.jaldedor.airtransat.core.model.TripFlightTraveler;
import com.jaldedor.airtransat.core.model.TripTraveler;
import com.jaldedor.airtransat.core.resources.JaldedorImageResource;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.analytics.Analytics;
import com.jaldedor.airtransat.core.service.fares.FaresService;
import com.jaldedor.airtransat.core.service.url.UrlService;
import com.jaldedor.airtransat.core.viewmodel.ViewModelHelper;
import com.jaldedor.airtransat.core.viewmodel.action.ActionWithNavigationDelegate;
import com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModelBase;

import javax.annotation.Nonnull;

public class TripTravelerItemViewModelImpl extends TripTravelerItemViewModelBase implements InitializableViewModel<TripTravelerItemViewModelContext> {

    /**
     * Shown wherever a value is absent: no class flag, a blank seat, no option plus, or zero paid
     * bags.
     */
    private static final String DASH = "-";
    private static final String MULTIPLY = "×";

    /**
     * Compared with TripFlight.operatingAirline() in both buildMessageLabel and
     * isCodeShareFlightOrSNCF. equals is called on the constant, so a null operating airline
     * counts as not matching.
     */
    private static final String SNCF_IATA_AIRLINE_CODE = "2C";

    @Nonnull
    private final LocalizationService localizationService;

    @Nonnull
    private final FaresService faresService;

    @Nonnull
    private final UrlService urlService;

    /**
     * Assigned only by initialize. Every builder and both tap actions read it, so none of them may
     * run before initialize has been called.
     */
    @Nonnull
    private TripTravelerItemViewModelContext context;

    /**
     * Kept so that updateBaggageWeight can change the registered-baggage property after the
     * transaction has applied it. It is set by buildRegisteredBaggageProperty while initialize
     * runs.
     */
    @Nonnull
    private PropertyViewModelBase checkedBaggage;

    /**
     * A single consumer reused for the fares subscription; it receives the view model as an
     * argument instead of capturing it.
     */
    private final GetBaggageWeightSubscription baggageWeightSubscription = new GetBaggageWeightSubscription();

    public TripTravelerItemViewModelImpl(@Nonnull LocalizationService localizationService, @Nonnull FaresService faresService,
                                         @Nonnull UrlService urlService) {
        this.localizationService = localizationService;
        this.faresService = faresService;
        this.urlService = urlService;

        applyDefaults();
    }

    @Override
    public void initialize(@Nonnull TripTravelerItemViewModelContext context) {
        this.context = context;

        // All thirteen properties are set in one transaction and applied together. The
        // registered-baggage property installed here is the same object that the weight callback
        // later edits.
        startTransaction()
                .titleLabel(buildTitleLabel())
                .travelerFullNameLabel(buildTravelerFullNameLabel())
                .classProperty(buildClassProperty())
                .seatProperty(buildSeatProperty())
                .optionPlusProperty(buildOptionPlusProperty())
                .registeredBaggageProperty(this.buildRegisteredBaggageProperty())
                .carryOnBaggageProperty(this.buildCarryOnBaggageProperty())
                .registeredBaggageDimensionProperty(this.buildRegisteredBaggageDimensionProperty())
                .carryOnBaggageDimensionProperty(this.buildCarryOnBaggageDimensionProperty())
                .mealProperty(this.buildMealProperty())
                .closeButton(buildCloseButton())
                .manageOptionsButton(buildManageOptionsButton(context.tripFlight))
                .messageLabel(buildMessageLabel(context.tripFlight))
                .apply();

        // Subscribed only after apply, so checkedBaggage already exists when the result arrives.
        // On failure or a null weight, the property keeps its dash.
        faresService.getBaggageWeight(context.trip, context.tripFlight, context.tripFlightTraveler)
                .subscribe(subscriptionManager(), this, baggageWeightSubscription);
    }

    private ButtonViewModel buildCloseButton() {
        return ButtonViewModelBase.builder()
                .imageResource(JaldedorImageResource.ICON_CLOSE)
                .tap(new CloseTapAction(this))
                .build();
    }

    private ButtonViewModel buildManageOptionsButton(TripFlight tripFlight) {
        return ButtonViewModelBase.builder()
                .title(localizationService.stringForKey("trip_details_traveler_manage_options"))
                .tap(new ManageOptionsTapAction(this))
                .isHidden(isCodeShareFlightOrSNCF(tripFlight))
                .build();
    }

    @Nonnull
    private LabelViewModel buildMessageLabel(@Nonnull TripFlight tripFlight) {
        // Only the SNCF_IATA_AIRLINE_CODE airline gets its own message. Code-share flights of any
        // other airline get the generic message.
        String key = SNCF_IATA_AIRLINE_CODE.equals(tripFlight.operatingAirline()) ?
                "trip_details_traveler_message_for_2c_operating_airline" :
                "trip_details_traveler_message_for_any_operating_airline";

        LabelViewModelBase label = ViewModelHelper.label(localizationService.stringForKey(key));
        // Visibility is the inverse of the manage-options button. For example, a code-share flight
        // hides the button and shows this label, while an ordinary flight shows the button and
        // hides the label.
        label.setIsHidden(!isCodeShareFlightOrSNCF(tripFlight));
        return label;
    }

    @Nonnull
    private LabelViewModel buildTitleLabel() {
        return ViewModelHelper.label(localizationService.stringForKey("trip_details_traveler_title"));
    }

    @Nonnull
    private LabelViewModel buildTravelerFullNameLabel() {
        // Uses the traveler's formatted names, joined by one space.
        TripTraveler traveler = context.tripFlightTraveler.traveler();

        return ViewModelHelper.label(traveler.formattedFirstName() + " " + traveler.formattedLastName());
    }

    @Nonnull
    private PropertyViewModel buildClassProperty() {
        String travelerClass = getTravelerClass(context.tripFlightTraveler);
        // The dash is replaced by the localized "none" text so that a screen reader does not read
        // out a bare dash. A real class name is read exactly as shown.
        String travelerClassAccessibility = travelerClass.equals(DASH) ?
                localizationService.stringForKey(LocalizedString.ACCESSIBILITY_NONE.key()) : travelerClass;
        return ViewModelHelper.property(localizationService.stringForKey("trip_details_traveler_class"),
                travelerClass, travelerClassAccessibility);
    }

    @Nonnull
    private PropertyViewModel buildSeatProperty() {
        String seatNumber = context.tripFlightTraveler.seatNumber();
        // A blank seat shows "-" and is read as none, while a seat such as "12A" is both shown and
        // read as "12A".
        String seat = SCRATCHStringUtils.isBlank(seatNumber) ? DASH : seatNumber;
        String seatAccessibility = SCRATCHStringUtils.isBlank(seatNumber) ?
                localizationService.stringForKey(LocalizedString.ACCESSIBILITY_NONE.key()) : seatNumber;
        return ViewModelHelper.property(localizationService.stringForKey("trip_details_traveler_seat"),
                seat, seatAccessibility);
    }

    @Nonnull
    private PropertyViewModel buildOptionPlusProperty() {
        // With option plus, the included text is both shown and read. Without it, a dash is shown
        // and the "none" text is read.
        String ON = context.tripFlightTraveler.hasOptionPlus() ?
                localizationService.stringForKey("trip_details_traveler_option_plus_included") : DASH;

        String onAccessibility = context.tripFlightTraveler.hasOptionPlus() ?
                localizationService.stringForKey("trip_details_traveler_option_plus_included") :
                localizationService.stringForKey(LocalizedString.ACCESSIBILITY_NONE.key());

        return ViewModelHelper.property(localizationService.stringForKey("trip_details_traveler_option_plus"),
                ON, onAccessibility);
    }

    @Nonnull
    private PropertyViewModel buildRegisteredBaggageProperty() {
        // Starts as a dash with "none" accessible text. The field keeps this instance so
        // updateBaggageWeight can rewrite it after the fares call succeeds.
        checkedBaggage = ViewModelHelper.property(localizationService.stringForKey("trip_details_traveler_checked_baggage"),
                "-", localizationService.stringForKey(LocalizedString.ACCESSIBILITY_NONE.key()));
        return checkedBaggage;
    }

    private PropertyViewModel buildCarryOnBaggageProperty() {
        // Always one piece. The shown value keeps the "[ICN]" token, and the accessible text is "1
        // " followed by the localized baggage word.
        return ViewModelHelper.property(localizationService.stringForKey("trip_details_traveler_carry_on_baggage"),
                "1 " + MULTIPLY + " [ICN]", false,
                "1 " + localizationService.stringForKey("accessibility_trip_details_traveler_baggage"));
    }

    private PropertyViewModel buildRegisteredBaggageDimensionProperty() {
        return ViewModelHelper.property(localizationService.stringForKey("trip_details_traveler_dimensions"),
                localizationService.stringForKey("trip_details_traveler_dimensions_registered_baggage"),
                localizationService.stringForKey("accessibility_trip_details_traveler_dimensions_registered_baggage"));
    }

    private PropertyViewModel buildCarryOnBaggageDimensionProperty() {
        return ViewModelHelper.property(localizationService.stringForKey("trip_details_traveler_dimensions"),
                localizationService.stringForKey("trip_details_traveler_dimensions_carry_on_baggage"),
                localizationService.stringForKey("accessibility_trip_details_traveler_dimensions_carry_on_baggage"));
    }

    private PropertyViewModel buildMealProperty() {
        // Uses the overload that takes a boolean third argument instead of an accessibility
        // string. The boolean is the negation of hasSpecialMeal.
        return (ViewModelHelper.property(localizationService.stringForKey("trip_details_traveler_meal"),
                localizationService.stringForKey("trip_details_traveler_meal_gourmet"),
                !context.tripFlightTraveler.hasSpecialMeal()));
    }

    /**
     * Rebuilds the checked-baggage text from the paid bag count in the context and the weight unit
     * delivered by the fares call.
     */
    private void updateBaggageWeight(int unit) {
        int baggageCount = context.tripFlightTraveler.paidBaggageCount();

        // With 2 paid bags and a unit of 23, this gives "2 × [ICN] 23 " plus the localized weight
        // unit. With 0 bags it gives "-" whatever the unit is.
        String baggageContent = baggageCount == 0 ? DASH : baggageCount + " " + MULTIPLY + " [ICN] " + unit + " " +
                localizationService.stringForKey("trip_details_traveler_baggage_weight_unit");
        // The accessible text leaves out the "[ICN] " placeholder
        String baggageAccessibility = baggageCount == 0 ? localizationService.stringForKey(LocalizedString.ACCESSIBILITY_NONE.key()) :
                baggageContent.replace("[ICN] ", "");

        ((LabelViewModelBase) checkedBaggage.getValue()).setText(baggageContent);
        // Set together with the label text so that the read-out matches the new value. The cast
        // above assumes the property's value is a LabelViewModelBase.
        checkedBaggage.setValueAccessibleDescription(baggageAccessibility);
    }

    private String getTravelerClass(@Nonnull TripFlightTraveler tripFlightTraveler) {
        // Club is checked first, so a traveler flagged as both club and economy is shown as club.
        // If neither flag is set, the result is a dash.
        if (tripFlightTraveler.isClubClass()) {
            return localizationService.stringForKey("trip_details_traveler_class_club");
        } else if (tripFlightTraveler.isEconomyClass()) {
            return localizationService.stringForKey("trip_details_traveler_class_economy");
        } else {
            return DASH;
        }
    }

    private boolean isCodeShareFlightOrSNCF(TripFlight tripFlight) {
        // Decides both the button's hidden flag and the message label's hidden flag, so those two
        // always take opposite states.
        return SNCF_IATA_AIRLINE_CODE.equals(tripFlight.operatingAirline()) || tripFlight.codeShareFlight();
    }

    /**
     * Static, so it holds no outer instance; the base class passes in the view model and the
     * delegate when the button is tapped.
     */
    private static class CloseTapAction extends ActionWithNavigationDelegate<TripTravelerItemViewModelImpl, TripTravelerItemNavigationDelegate> {
        CloseTapAction(@Nonnull TripTravelerItemViewModelImpl viewModel) {
            super(viewModel);
        }

        @Override
        protected void perform(@Nonnull TripTravelerItemViewModelImpl viewModel, @Nonnull TripTravelerItemNavigationDelegate navigationDelegate) {
            // Only dismisses the sheet; no state is changed.
            navigationDelegate.close();
        }
    }

    private static class ManageOptionsTapAction extends ActionWithNavigationDelegate<TripTravelerItemViewModelImpl, TripTravelerItemNavigationDelegate> {
        ManageOptionsTapAction(@Nonnull TripTravelerItemViewModelImpl viewModel) {
            super(viewModel);
        }

        @Override
        protected void perform(@Nonnull TripTravelerItemViewModelImpl viewModel, @Nonnull TripTravelerItemNavigationDelegate navigationDelegate) {
            // The analytics event is tracked before navigating. The URL is built from the trip's
            // reservation id and last name with the fixed "add-options" segment, then opened in a
            // web view under a localized title.
            Analytics.trackEventManageOptionsFromTravelerClicked();
            String url = viewModel.urlService.buildReservationUrl(viewModel.context.trip.reservationId(),
                    viewModel.context.trip.lastName(), "add-options");
            String title = viewModel.localizationService.stringForKey("trip_details_traveler_manage_options_webview_title");
            navigationDelegate.navigateToWebview(title, url);
        }
    }

    private static class GetBaggageWeightSubscription implements SCRATCHConsumer2<SCRATCHOperationResult<Integer>, TripTravelerItemViewModelImpl> {
        @Override
        public void accept(@Nonnull SCRATCHOperationResult<Integer> result, @Nonnull TripTravelerItemViewModelImpl viewModel) {
            // Failed results and null success values are ignored, so the checked-baggage property
            // keeps its initial dash.
            if (result.isSuccess() && result.getSuccessValue() != null) {
                viewModel.updateBaggageWeight(result.getSuccessValue());
            }
        }
    }
}
