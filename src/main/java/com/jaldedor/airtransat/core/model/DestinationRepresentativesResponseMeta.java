/*
 * Describes the fifteen properties of the destination representatives response model as
 * SCRATCHModelProperty constants and collects them into one fixed list that every meta instance
 * hands to SCRATCHBaseModelMeta. Each constant pairs a property name, a getter name, a setter name
 * and a value class. The static fields are initialized in textual order before the static block
 * runs, so propertyFields only ever holds non-null constants. The list-valued properties are built
 * with the raw List.class, so their element types exist only in the generic declarations and not
 * at runtime.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DestinationRepresentativesResponseMeta extends SCRATCHBaseModelMeta<DestinationRepresentativesResponseImpl> {
    /**
     * The raw SCRATCHModelProperty constructor is assigned to a typed field, which needs the
     * unchecked suppression; the same pattern repeats for every property below.
     */
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<Boolean> isPublished = new SCRATCHModelProperty("isPublished", "isPublished", "setIsPublished", Boolean.class);
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<String> emergencyPhone = new SCRATCHModelProperty("emergencyPhone", "emergencyPhone", "setEmergencyPhone", String.class);
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<String> destinationContactPhone = new SCRATCHModelProperty("destinationContactPhone", "destinationContactPhone", "setDestinationContactPhone", String.class);
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<Boolean> showRepSchedule = new SCRATCHModelProperty("showRepSchedule", "showRepSchedule", "setShowRepSchedule", Boolean.class);
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<Boolean> showBriefings = new SCRATCHModelProperty("showBriefings", "showBriefings", "setShowBriefings", Boolean.class);
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<Boolean> showTransfers = new SCRATCHModelProperty("showTransfers", "showTransfers", "setShowTransfers", Boolean.class);
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<String> checkoutDateTime = new SCRATCHModelProperty("checkoutDateTime", "checkoutDateTime", "setCheckoutDateTime", String.class);
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<String> pickUpDateTime = new SCRATCHModelProperty("pickUpDateTime", "pickUpDateTime", "setPickUpDateTime", String.class);
    /**
     * Declared as List<BriefingDate> but registered with List.class, so nothing here checks the
     * element type of the stored list.
     */
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<List<BriefingDate>> dateBriefings = new SCRATCHModelProperty("dateBriefings", "dateBriefings", "setDateBriefings", List.class);
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<List<Representative>> representatives = new SCRATCHModelProperty("representatives", "representatives", "setRepresentatives", List.class);
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<List<WorkSchedulesDate>> repDeskWorkSchedules = new SCRATCHModelProperty("repDeskWorkSchedules", "repDeskWorkSchedules", "setRepDeskWorkSchedules", List.class);
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<AirportTax> airportTax = new SCRATCHModelProperty("airportTax", "airportTax", "setAirportTax", AirportTax.class);
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<String> arrivalBusNumber = new SCRATCHModelProperty("arrivalBusNumber", "arrivalBusNumber", "setArrivalBusNumber", String.class);
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<String> representativeAirportMeetingPoint = new SCRATCHModelProperty("representativeAirportMeetingPoint", "representativeAirportMeetingPoint", "setRepresentativeAirportMeetingPoint", String.class);
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<TransferMeetingPoint> transferMeetingPoint = new SCRATCHModelProperty("transferMeetingPoint", "transferMeetingPoint", "setTransferMeetingPoint", TransferMeetingPoint.class);
    /**
     * Shared by all instances; it is assigned once in the static block below and wrapped
     * unmodifiable, so callers cannot add, remove or reorder entries.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields;

    /**
     * Passes the model and both flags straight to the base class together with the shared property
     * list; this class keeps no per-instance state of its own.
     */
    public DestinationRepresentativesResponseMeta(DestinationRepresentativesResponseImpl model, boolean validateNonnull, boolean doClone) {
        super(model, validateNonnull, doClone, propertyFields);
    }

    static {
        // Entry order follows the declaration order above; a property added as a field but left
        // out of this list is not part of propertyFields.
        propertyFields = Collections.unmodifiableList(Arrays.asList(isPublished, emergencyPhone, destinationContactPhone, showRepSchedule, showBriefings, showTransfers, checkoutDateTime, pickUpDateTime, dateBriefings, representatives, repDeskWorkSchedules, airportTax, arrivalBusNumber, representativeAirportMeetingPoint, transferMeetingPoint));
    }
}
