/*
 * Fills the transport-details component from a TripViewData. The constructor stores its
 * dependencies and applies defaults; initialize then stores the trip and writes all five fields in
 * one transaction. Each departure and return flight becomes its own item view model from the
 * component factory. The component is hidden when the trip has no flights.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.transport;

import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.dralanor.scratch.viewmodel.factory.InitializableViewModel;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.jaldedor.airtransat.core.controller.viewdata.TripFlightViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;
import com.jaldedor.airtransat.core.resources.JaldedorImageResource;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModelBase;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.TransportDetailsItemViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.TransportDetailsItemViewModelContext;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.TransportDetailsItemViewModelImpl;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class TransportDetailsViewModelImpl extends TransportDetailsViewModelBase implements InitializableViewModel<TripViewData>
{
    @Nonnull
    private final ViewModelComponentFactory viewModelComponentFactory;

    @Nonnull
    private final LocalizationService localizationService;

    /**
     * Not final: it stays unset until initialize assigns it, and every build method reads it, so
     * none of them may run before initialize.
     */
    @Nonnull
    private TripViewData tripViewData;

    TransportDetailsViewModelImpl(@Nonnull final ViewModelComponentFactory viewModelComponentFactory, @Nonnull final LocalizationService localizationService)
    {
        this.viewModelComponentFactory = viewModelComponentFactory;
        this.localizationService = localizationService;

        // Gives the nonnull isHidden field its default even if initialize is never called.
        applyDefaults();
    }

    @Override
    public void initialize(TripViewData tripViewData)
    {
        // Must be assigned before the transaction below, because each build method passed to it
        // reads this field.
        this.tripViewData = tripViewData;

        // All fields go into one transaction that is applied at the end. isHidden is true when
        // flights() is null or empty; the item lists are still built in that case.
        startTransaction()
            .departureTransportDetailsItems(buildDepartureTransportDetailsItems())
            .returnTransportDetailsItems(buildReturnTransportDetailsItems())
            .reservationNumberLabel(buildReservationNumberLabel())
            .tripImageURL(buildTripImageURL())
            .isHidden(tripViewData.flights() == null || tripViewData.flights().isEmpty())
            .apply();
    }

    /**
     * Creates one item per departure flight, in the order departureFlights() yields them, each
     * with a context that pairs the whole trip with that flight; no flights give an empty list.
     */
    private List<TransportDetailsItemViewModel> buildDepartureTransportDetailsItems()
    {
        final List<TransportDetailsItemViewModel> transportDetailsItemViewModels = new ArrayList<>();
        for (final TripFlightViewData flightViewData : tripViewData.departureFlights())
        {
            transportDetailsItemViewModels.add(viewModelComponentFactory.create(TransportDetailsItemViewModelImpl.class, new TransportDetailsItemViewModelContext(tripViewData, flightViewData)));
        }
        return transportDetailsItemViewModels;
    }

    /**
     * Same as the departure builder, over returnFlights().
     */
    private List<TransportDetailsItemViewModel> buildReturnTransportDetailsItems()
    {
        final List<TransportDetailsItemViewModel> transportDetailsItemViewModels = new ArrayList<>();
        for (final TripFlightViewData flightViewData : tripViewData.returnFlights())
        {
            transportDetailsItemViewModels.add(viewModelComponentFactory.create(TransportDetailsItemViewModelImpl.class, new TransportDetailsItemViewModelContext(tripViewData, flightViewData)));
        }
        return transportDetailsItemViewModels;
    }

    private LabelViewModel buildReservationNumberLabel()
    {
        // The reservation id is passed as the argument of the localized string for key
        // trip_details_reservation_number_hint.
        return LabelViewModelBase.builder()
                .text(localizationService.stringForKey("trip_details_reservation_number_hint", tripViewData.reservationId()))
                .build();
    }

    private ImageURLViewModel buildTripImageURL()
    {
        return ImageURLViewModelBase.builder()
                .imageURL(tripViewData.flightImageURL())
                .placeholderImage(JaldedorImageResource.TRIP_IMAGE_PLACEHOLDER)
                .build();
    }
}
