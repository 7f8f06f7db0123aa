/*
 * Destination assistance screen data: contact titles and phone numbers, then representatives, the
 * current work schedule and schedule dates, all delivered through observables.
 * selectRepresentative lets the screen pick one representative.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import com.dralanor.scratch.core.event.SCRATCHObservable;

import java.util.List;

public interface DestinationAssistanceViewData {

    String hotelName();

    String title();

    String contactUsTitle();

    String assistanceInformation();

    String destinationContactTitle();

    String destinationContactPhoneNumber();

    String destinationContactPhoneNumberExtensions();

    SCRATCHObservable<WorkSchedulesDateViewData> currentWorkSchedule();

    SCRATCHObservable<List<RepresentativeViewData>> representatives();

    SCRATCHObservable<List<WorkSchedulesDateViewData>> workSchedulesDates();

    String representativesListTitle();

    String displayedDestinationContactPhoneNumber();

    void selectRepresentative(RepresentativeViewData representativeViewData);

    String lastUpdated();

    boolean hasRepresentativesSchedules();

    boolean hasDestinationAssistancePhoneNumber();

}
