/*
 * Declares the five property keys that TransportDetailsViewModelBase uses to read and write its
 * fields. Each key names the field, its getter and setter, and its value class. The full list is
 * passed to the base meta along with the observable and resettable flags.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.transport;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.TransportDetailsItemViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("all")
public class TransportDetailsViewModelMeta extends SCRATCHBaseModelMeta<TransportDetailsViewModelBase>
{
    /**
     * Both list fields use the raw List.class because generic type arguments are erased, which is
     * why the base getters cast the result.
     */
    public static final PropertyField<List<TransportDetailsItemViewModel>> departureTransportDetailsItems = new PropertyField<List<TransportDetailsItemViewModel>>("departureTransportDetailsItems", "getDepartureTransportDetailsItems", "setDepartureTransportDetailsItems", List.class);
    public static final PropertyField<List<TransportDetailsItemViewModel>> returnTransportDetailsItems = new PropertyField<List<TransportDetailsItemViewModel>>("returnTransportDetailsItems", "getReturnTransportDetailsItems", "setReturnTransportDetailsItems", List.class);
    public static final PropertyField<LabelViewModel> reservationNumberLabel = new PropertyField<LabelViewModel>("reservationNumberLabel", "getReservationNumberLabel", "setReservationNumberLabel", LabelViewModel.class);
    public static final PropertyField<ImageURLViewModel> tripImageURL = new PropertyField<ImageURLViewModel>("tripImageURL", "getTripImageURL", "setTripImageURL", ImageURLViewModel.class);
    /**
     * The getter name is isHidden, matching the Boolean accessor in the base class rather than a
     * get-prefixed name.
     */
    public static final PropertyField<Boolean> isHidden = new PropertyField<Boolean>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    /**
     * Unmodifiable, so the set of keys handed to SCRATCHBaseModelMeta cannot change after the
     * class is initialized.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
        departureTransportDetailsItems,
        returnTransportDetailsItems,
        reservationNumberLabel,
        tripImageURL,
        isHidden
    ));

    public TransportDetailsViewModelMeta(final TransportDetailsViewModelBase model, boolean observable, boolean resettable)
    {
        super(model, observable, resettable, propertyFields);
    }
}
