/*
 * Declares the property keys that TransportDetailsSummaryViewModelBase uses to store and read each
 * field in its delegate. Each PropertyField couples a property name with its getter and setter
 * names and its value type. propertyFields lists all eleven in a fixed order, and the constructor
 * hands that list to the base meta along with the owner and its loading and canceled flags.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.summary;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TransportDetailsSummaryViewModelMeta extends SCRATCHBaseModelMeta<TransportDetailsSummaryViewModelBase> {
    /**
     * Getter and setter names are given as plain strings and match the Base methods, here
     * getAirlineLogoImage and setAirlineLogoImage.
     */
    public static final PropertyField<ImageViewModel> airlineLogoImage = new PropertyField<>("airlineLogoImage", "getAirlineLogoImage", "setAirlineLogoImage", ImageViewModel.class);
    public static final PropertyField<LabelViewModel> flightNumberLabel = new PropertyField<>("flightNumberLabel", "getFlightNumberLabel", "setFlightNumberLabel", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> departureAirportCodeLabel = new PropertyField<>("departureAirportCodeLabel", "getDepartureAirportCodeLabel", "setDepartureAirportCodeLabel", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> departureTimeLabel = new PropertyField<>("departureTimeLabel", "getDepartureTimeLabel", "setDepartureTimeLabel", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> arrivalAirportCodeLabel = new PropertyField<>("arrivalAirportCodeLabel", "getArrivalAirportCodeLabel", "setArrivalAirportCodeLabel", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> arrivalTimeLabel = new PropertyField<>("arrivalTimeLabel", "getArrivalTimeLabel", "setArrivalTimeLabel", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> arrivalOffsetTimeLabel = new PropertyField<>("arrivalOffsetTimeLabel", "getArrivalOffsetTimeLabel", "setArrivalOffsetTimeLabel", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> flightDurationLabel = new PropertyField<>("flightDurationLabel", "getFlightDurationLabel", "setFlightDurationLabel", LabelViewModel.class);
    public static final PropertyField<ImageViewModel> transportTypeImage = new PropertyField<>("transportTypeImage", "getTransportTypeImage", "setTransportTypeImage", ImageViewModel.class);
    /**
     * Typed String, this is the only field whose value is neither a child view model nor a
     * Boolean.
     */
    public static final PropertyField<String> accessibilityDescription = new PropertyField<>("accessibilityDescription", "getAccessibilityDescription", "setAccessibilityDescription", String.class);
    /**
     * The getter name is "isHidden" rather than "getIsHidden", matching the Boolean accessor in
     * the Base class, while the setter keeps the set prefix.
     */
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);
    /**
     * The list is wrapped as unmodifiable, so a call such as add on this shared static list
     * throws. A new field needs its constant above and an entry here to reach the base meta.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            airlineLogoImage,
            flightNumberLabel,
            departureAirportCodeLabel,
            departureTimeLabel,
            arrivalAirportCodeLabel,
            arrivalTimeLabel,
            arrivalOffsetTimeLabel,
            flightDurationLabel,
            transportTypeImage,
            accessibilityDescription,
            isHidden
    ));

    /**
     * Unlike the Base and Impl constructors, this one is public. All three arguments go to the
     * superclass together with the shared propertyFields list.
     */
    public TransportDetailsSummaryViewModelMeta(TransportDetailsSummaryViewModelBase owner, boolean isLoading, boolean isCanceled) {
        super(owner, isLoading, isCanceled, propertyFields);
    }
}
