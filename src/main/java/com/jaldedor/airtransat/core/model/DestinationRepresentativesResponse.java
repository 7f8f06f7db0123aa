/*
 * Read-only, Serializable view of destination representative data: phone numbers, meeting points,
 * briefings, desk schedules, airport tax and display flags.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;
import java.util.List;

public interface DestinationRepresentativesResponse extends Serializable {
    String representativeAirportMeetingPoint();
    String emergencyPhone();
    boolean isPublished();
    List<Representative> representatives();
    TransferMeetingPoint transferMeetingPoint();
    List<BriefingDate> dateBriefings();
    List<WorkSchedulesDate> repDeskWorkSchedules();
    String checkoutDateTime();
    String pickUpDateTime();
    /**
     * These three flags are boxed Booleans and can be null, unlike the primitive isPublished.
     */
    Boolean showBriefings();
    Boolean showTransfers();
    Boolean showRepSchedule();
    AirportTax airportTax();
    String arrivalBusNumber();
    String destinationContactPhone();
}
