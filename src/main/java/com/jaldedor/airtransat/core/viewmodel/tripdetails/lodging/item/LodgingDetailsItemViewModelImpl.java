/*
 * Fills the lodging item view model from a context. initialize stores the context, then builds the
 * name label, location and phone buttons, star rating and summary, and applies all five in one
 * transaction. Each button carries a tap action that logs an analytics event and passes the
 * hotel's address or phone to the navigation delegate.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.item;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.dralanor.scratch.viewmodel.factory.InitializableViewModel;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.jaldedor.airtransat.core.resources.JaldedorImageResource;
import com.jaldedor.airtransat.core.service.analytics.Analytics;
import com.jaldedor.airtransat.core.utils.TripHotelHelper;
import com.jaldedor.airtransat.core.viewmodel.ViewModelHelper;
import com.jaldedor.airtransat.core.viewmodel.action.ActionWithNavigationDelegate;
import com.jaldedor.airtransat.core.viewmodel.components.rating.StarRatingViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.rating.StarRatingViewModelBase;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.summary.LodgingDetailsSummaryViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.summary.LodgingDetailsSummaryViewModelImpl;

import javax.annotation.Nonnull;

public class LodgingDetailsItemViewModelImpl extends LodgingDetailsItemViewModelBase implements InitializableViewModel<LodgingDetailsItemViewModelContext> {

    @Nonnull
    private final ViewModelComponentFactory viewModelComponentFactory;

    @Nonnull
    private LodgingDetailsItemViewModelContext context;

    /**
     * Defaults are applied right away, but the context stays unset until initialize runs.
     */
    public LodgingDetailsItemViewModelImpl(@Nonnull ViewModelComponentFactory viewModelComponentFactory) {
        this.viewModelComponentFactory = viewModelComponentFactory;

        applyDefaults();
    }

    @Override
    public void initialize(@Nonnull LodgingDetailsItemViewModelContext context) {
        this.context = context;

        startTransaction()
                .lodgingNameLabel(buildLodgingNameLabel())
                .locationButton(buildLocationButton())
                .phoneButton(buildPhoneButton())
                .rating(buildStarRating())
                .lodgingDetailsSummary(buildLodgingDetailsSummary())
                .apply();
    }

    private LabelViewModel buildLodgingNameLabel() {
        return ViewModelHelper.label(context.tripHotel.name(), false);
    }

    private ButtonViewModel buildLocationButton() {
        // Hidden when the combined address is null or empty, the same value the tap action later
        // sends.
        return ButtonViewModelBase.builder()
                .imageResource(JaldedorImageResource.LODGING_LOCATION)
                .tap(new LocationButtonTapAction(this))
                .isHidden(SCRATCHStringUtils.isNullOrEmpty(TripHotelHelper.combinedTripHotelAddress(context.tripHotel)))
                .build();
    }

    private ButtonViewModel buildPhoneButton() {
        // Hidden when the hotel has no phone, so the tap action is only reachable when a number
        // exists.
        return ButtonViewModelBase.builder()
                .imageResource(JaldedorImageResource.LODGING_PHONE)
                .tap(new PhoneButtonTapAction(this))
                .isHidden(SCRATCHStringUtils.isNullOrEmpty(context.tripHotel.phone()))
                .build();
    }

    private StarRatingViewModel buildStarRating() {
        // Keeps only digits, commas and dots before parsing: "4.5 stars" becomes "4.5", which
        // parses to 4.5. "4,5" stays "4,5" and "N/A" becomes "", and both throw
        // NumberFormatException, so the rating stays null and the stars are hidden.
        Double rating = null;
        try {
            String ratingStr = context.tripHotel.rating();
            if (ratingStr != null) {
                rating = Double.parseDouble(ratingStr.replaceAll("[^\\d,.]", ""));
            }
        } catch (NumberFormatException ignored) {}

        return StarRatingViewModelBase.builder()
                .value(rating)
                .isHidden(rating == null)
                .build();
    }

    private LodgingDetailsSummaryViewModel buildLodgingDetailsSummary() {
        // The summary is created through the factory with the same context, so it describes the
        // same hotel.
        return viewModelComponentFactory.create(LodgingDetailsSummaryViewModelImpl.class, context);
    }

    /**
     * Static nested class that holds the view model through its superclass; perform receives that
     * view model and the current navigation delegate.
     */
    private static class PhoneButtonTapAction extends ActionWithNavigationDelegate<LodgingDetailsItemViewModelImpl, LodgingDetailsItemNavigationDelegate> {

        PhoneButtonTapAction(@Nonnull LodgingDetailsItemViewModelImpl viewModel) {
            super(viewModel);
        }

        @Override
        protected void perform(@Nonnull LodgingDetailsItemViewModelImpl viewModel, final @Nonnull LodgingDetailsItemNavigationDelegate delegate) {
            Analytics.trackEventPhoneButtonFromLodgingClicked();
            // The analytics event is sent before the phone number is handed to the delegate.
            delegate.navigateToPhoneButtonAction(viewModel.context.tripHotel.phone());
        }
    }

    private static class LocationButtonTapAction extends ActionWithNavigationDelegate<LodgingDetailsItemViewModelImpl, LodgingDetailsItemNavigationDelegate> {

        LocationButtonTapAction(@Nonnull LodgingDetailsItemViewModelImpl viewModel) {
            super(viewModel);
        }

        @Override
        protected void perform(@Nonnull LodgingDetailsItemViewModelImpl viewModel, final @Nonnull LodgingDetailsItemNavigationDelegate delegate) {
            Analytics.trackEventLocationButtonFromLodgingClicked();
            // Sends the combined address as the query, the same value whose emptiness hid the
            // button.
            delegate.navigateToLocationButtonAction(TripHotelHelper.combinedTripHotelAddress(viewModel.context.tripHotel));
        }
    }
}
