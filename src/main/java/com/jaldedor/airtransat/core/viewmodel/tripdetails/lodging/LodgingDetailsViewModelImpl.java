/*
 * Fills the lodging-details view model from a TripViewData. The constructor keeps the localization
 * service and the component factory and applies defaults, so isHidden has a value before any data
 * arrives. initialize() then records the trip data and, in one transaction, sets the trip image,
 * the reservation-number label and one item view model per hotel group. It also hides the section
 * when the trip has no hotels.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.dralanor.scratch.viewmodel.factory.InitializableViewModel;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;
import com.jaldedor.airtransat.core.model.TripHotel;
import com.jaldedor.airtransat.core.resources.JaldedorImageResource;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.utils.TripHotelHelper;
import com.jaldedor.airtransat.core.viewmodel.ViewModelHelper;
import com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModelBase;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.item.LodgingDetailsItemViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.item.LodgingDetailsItemViewModelContext;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.item.LodgingDetailsItemViewModelImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class LodgingDetailsViewModelImpl extends LodgingDetailsViewModelBase implements InitializableViewModel<TripViewData> {

    /**
     * Set only by initialize(). The build methods read it, so they must not run before
     * initialize().
     */
    @Nonnull
    private TripViewData tripViewData;
    @Nonnull
    private final LocalizationService localizationService;
    @Nonnull
    private final ViewModelComponentFactory viewModelComponentFactory;

    public LodgingDetailsViewModelImpl(@Nonnull LocalizationService localizationService, @Nonnull ViewModelComponentFactory viewModelComponentFactory) {
        this.localizationService = localizationService;
        this.viewModelComponentFactory = viewModelComponentFactory;

        applyDefaults();
    }

    @Override
    public void initialize(TripViewData tripViewData) {
        // Stored before the transaction because each build call below reads this field.
        this.tripViewData = tripViewData;

        // All four values go into one transaction and are applied by a single apply() call.
        // isHidden is true when tripViewData.hotels() is null or empty.
        startTransaction()
            .tripImageURL(buildTripImageURL())
            .reservationNumberLabel(buildReservationNumberLabel())
            .lodgingDetailsItems(buildLodgingDetailsItems())
            .isHidden(SCRATCHCollectionUtils.isNullOrEmpty(tripViewData.hotels()))
            .apply();
    }

    /**
     * Takes the hotel image URL from the trip data and uses TRIP_IMAGE_PLACEHOLDER as the
     * placeholder image.
     */
    private ImageURLViewModel buildTripImageURL() {
        return ImageURLViewModelBase.builder()
                .imageURL(tripViewData.hotelImageURL())
                .placeholderImage(JaldedorImageResource.TRIP_IMAGE_PLACEHOLDER)
                .build();
    }

    /**
     * Formats the localization key trip_details_reservation_number_hint with the reservation id
     * and wraps the text in a label; the false flag is passed through to ViewModelHelper.label.
     */
    private LabelViewModel buildReservationNumberLabel() {
        return ViewModelHelper.label(localizationService.stringForKey("trip_details_reservation_number_hint", tripViewData.reservationId()), false);
    }

    /**
     * Groups the trip's hotels by id and walks the ids in the order tripHotelIdsSortedByStartDate
     * returns. For each group it creates one item through the component factory, passing the trip,
     * the group's first hotel and the whole group. Example: hotels A and B with id 5 and C with id
     * 7 give groups {5: [A, B], 7: [C]} and two items, one built from A with [A, B] and one from C
     * with [C].
     */
    private List<LodgingDetailsItemViewModel> buildLodgingDetailsItems() {
        List<LodgingDetailsItemViewModel> lodgingDetailsItems = new ArrayList<>();

        Map<Integer, List<TripHotel>> tripHotelsBySameHotelId = TripHotelHelper.tripHotelsGroupedById(tripViewData);
        List<Integer> sortedTripHotelIds = TripHotelHelper.tripHotelIdsSortedByStartDate(tripHotelsBySameHotelId);

        for (Integer hotelId : sortedTripHotelIds) {
            List<TripHotel> tripHotels = tripHotelsBySameHotelId.get(hotelId);
            // A group that yields no first element, such as an empty list or an id missing from
            // the map, is skipped and produces no item.
            TripHotel tripHotel = SCRATCHCollectionUtils.firstOrNull(tripHotels);
            if (tripHotel != null) {
                LodgingDetailsItemViewModel item = viewModelComponentFactory.create(LodgingDetailsItemViewModelImpl.class, new LodgingDetailsItemViewModelContext(
                        tripViewData.trip(),
                        tripHotel,
                        tripHotels
                ));
                lodgingDetailsItems.add(item);
            }
        }

        return lodgingDetailsItems;
    }
}
