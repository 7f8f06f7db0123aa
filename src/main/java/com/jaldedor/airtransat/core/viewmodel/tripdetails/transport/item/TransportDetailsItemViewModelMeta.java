/*
 * Declares the property descriptors of the transport details item view model and puts them into
 * one fixed list. The constructor hands that list, together with the target model, to the
 * SCRATCHBaseModelMeta superclass. Each static PropertyField pairs a property name and two
 * accessor names with the runtime class of its value. Nothing here holds per-instance state beyond
 * what the superclass receives.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.layover.TransportLayoverViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.summary.TransportDetailsSummaryViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Typed by TransportDetailsItemViewModelBase, so the obj given to the constructor must be that
 * base class or a subclass of it.
 */
public class TransportDetailsItemViewModelMeta extends SCRATCHBaseModelMeta<TransportDetailsItemViewModelBase> {
    /**
     * The three strings spell the property name and then its get and set forms, a pattern every
     * descriptor in this class follows.
     */
    public final static PropertyField<LabelViewModel> directionTitleLabel = new PropertyField<>("directionTitleLabel", "getDirectionTitleLabel", "setDirectionTitleLabel", LabelViewModel.class);
    public final static PropertyField<LabelViewModel> dateSubtitleLabel = new PropertyField<>("dateSubtitleLabel", "getDateSubtitleLabel", "setDateSubtitleLabel", LabelViewModel.class);
    public final static PropertyField<TransportDetailsSummaryViewModel> transportDetailsSummary = new PropertyField<>("transportDetailsSummary", "getTransportDetailsSummary", "setTransportDetailsSummary", TransportDetailsSummaryViewModel.class);
    public final static PropertyField<LabelViewModel> operatedByLabel = new PropertyField<>("operatedByLabel", "getOperatedByLabel", "setOperatedByLabel", LabelViewModel.class);
    public final static PropertyField<LabelViewModel> airlineLabel = new PropertyField<>("airlineLabel", "getAirlineLabel", "setAirlineLabel", LabelViewModel.class);
    public final static PropertyField<LabelViewModel> transportModelLabel = new PropertyField<>("transportModelLabel", "getTransportModelLabel", "setTransportModelLabel", LabelViewModel.class);
    public final static PropertyField<LabelViewModel> entertainmentLabel = new PropertyField<>("entertainmentLabel", "getEntertainmentLabel", "setEntertainmentLabel", LabelViewModel.class);
    public final static PropertyField<ImageViewModel> entertainmentImage = new PropertyField<>("entertainmentImage", "getEntertainmentImage", "setEntertainmentImage", ImageViewModel.class);
    public final static PropertyField<LabelViewModel> entertainmentNoneLabel = new PropertyField<>("entertainmentNoneLabel", "getEntertainmentNoneLabel", "setEntertainmentNoneLabel", LabelViewModel.class);
    /**
     * Unlike its neighbours, this property holds a plain String rather than a component view
     * model.
     */
    public final static PropertyField<String> entertainmentAccessibilityDescription = new PropertyField<>("entertainmentAccessibilityDescription", "getEntertainmentAccessibilityDescription", "setEntertainmentAccessibilityDescription", String.class);
    public final static PropertyField<LabelViewModel> passengersAndOptionsLabel = new PropertyField<>("passengersAndOptionsLabel", "getPassengersAndOptionsLabel", "setPassengersAndOptionsLabel", LabelViewModel.class);
    /**
     * Generic type arguments are erased at runtime, so only the raw List.class can be passed here;
     * the ButtonViewModel element type exists only at compile time.
     */
    public final static PropertyField<List<ButtonViewModel>> passengersAndOptionsButtons = new PropertyField<>("passengersAndOptionsButtons", "getPassengersAndOptionsButtons", "setPassengersAndOptionsButtons", List.class);
    /**
     * Nests the layover view model, so the item carries the layover row as a child component.
     */
    public final static PropertyField<TransportLayoverViewModel> transportLayover = new PropertyField<>("transportLayover", "getTransportLayover", "setTransportLayover", TransportLayoverViewModel.class);
    /**
     * Lists all thirteen descriptors in declaration order. Collections.unmodifiableList makes add,
     * remove or set throw UnsupportedOperationException, so this shared static list stays fixed
     * for every meta instance.
     */
    public final static List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            directionTitleLabel,
            dateSubtitleLabel,
            transportDetailsSummary,
            operatedByLabel,
            airlineLabel,
            transportModelLabel,
            entertainmentLabel,
            entertainmentImage,
            entertainmentNoneLabel,
            entertainmentAccessibilityDescription,
            passengersAndOptionsLabel,
            passengersAndOptionsButtons,
            transportLayover
    ));

    public TransportDetailsItemViewModelMeta(
            TransportDetailsItemViewModelBase obj,
            boolean validate,
            boolean cancelable
    ) {
        // Passes obj and both flags through unchanged, always with the same static propertyFields
        // list, so every meta instance of this class describes the same set of properties.
        super(obj, validate, cancelable, propertyFields);
    }
}
