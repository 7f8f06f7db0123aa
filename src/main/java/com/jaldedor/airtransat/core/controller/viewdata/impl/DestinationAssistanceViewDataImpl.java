/*
 * Builds the data for a destination assistance screen from a representatives response, a trip and
 * an optional hotel. It provides localized titles, a contact phone number with extensions, and
 * observable lists of representatives and work schedule dates. The constructor builds the schedule
 * dates first, then keeps only the representatives that appear in those schedules, then publishes
 * them. Selecting a representative toggles a filter: the representative list is re-emitted with
 * the others hidden, and the schedule dates are rebuilt for that representative. The three
 * services are transient fields that the matching injector class fills in.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.jaldedor.airtransat.core.controller.viewdata.DestinationAssistanceViewData;
import com.jaldedor.airtransat.core.controller.viewdata.InjectableViewData;
import com.jaldedor.airtransat.core.controller.viewdata.RepresentativeViewData;
import com.jaldedor.airtransat.core.controller.viewdata.WorkScheduleViewData;
import com.jaldedor.airtransat.core.controller.viewdata.WorkSchedulesDateViewData;
import com.jaldedor.airtransat.core.model.DestinationRepresentativesResponse;
import com.jaldedor.airtransat.core.model.Representative;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.model.TripHotel;
import com.jaldedor.airtransat.core.model.WorkScheduleDatesComparator;
import com.jaldedor.airtransat.core.model.WorkSchedulesDate;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.formatting.TimeAgoService;
import com.jaldedor.airtransat.core.service.storage.StorageService;
import com.jaldedor.airtransat.core.utils.DestinationCallHelper;
import com.jaldedor.airtransat.core.utils.RepresentationsHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

public class DestinationAssistanceViewDataImpl extends InjectableViewData implements DestinationAssistanceViewData {
    transient LocalizationService localizationService;
    transient TimeAgoService timeAgoService;
    transient StorageService storageService;

    /**
     * The current filter. Null means no representative is selected. It is only changed by
     * selectRepresentative.
     */
    private Representative selectedRepresentative;
    private SCRATCHObservableImpl<List<RepresentativeViewData>> representativesObservable = new SCRATCHObservableImpl<>(true);
    private SCRATCHObservableImpl<List<WorkSchedulesDateViewData>> workSchedulesDateObservable = new SCRATCHObservableImpl<>(true);
    private SCRATCHObservableImpl<WorkSchedulesDateViewData> currentWorkScheduleObservable = new SCRATCHObservableImpl<>(true);
    /**
     * Filled once in the constructor and not changed afterwards. updateRepresentativeList emits
     * hidden-flagged copies, so the entries here keep their original state.
     */
    private List<RepresentativeViewData> representativeViewDatas = new ArrayList<>();
    /**
     * Cleared and refilled on every schedule update. The same list instance is passed to observers
     * each time, so an observer holding it sees it change on the next selection.
     */
    private List<WorkSchedulesDateViewData> workSchedulesDateViewDatas = new ArrayList<>();
    private DestinationCallHelper destinationCallHelper;

    private DestinationRepresentativesResponse response;
    private Trip trip;
    @Nullable
    private TripHotel tripHotel;

    public DestinationAssistanceViewDataImpl(DestinationRepresentativesResponse response, Trip trip, int destinationId, TripHotel tripHotel) {
        this.response = response;
        this.trip = trip;
        this.tripHotel = tripHotel;
        destinationCallHelper = new DestinationCallHelper(destinationId, trip.reservationId());

        // This must run before removeRepresentativeWithNoSessions, because that method scans the
        // list built here. With the order reversed the list would still be empty and no
        // representative would be kept. At this point selectedRepresentative is still null.
        updateWorkSchedulesDateList();
        removeRepresentativeWithNoSessions();
        // The first emission is the base list itself, not copies, so no hidden flags have been set
        // yet.
        representativesObservable.notifyEvent(representativeViewDatas);
    }

    @Override
    public String representativesListTitle() {
        return localizationService.stringForKey("representatives_title");
    }

    @Override
    public boolean hasRepresentativesSchedules() {
        // All three must hold. If the response enables schedules but no representative has a
        // session, or no date has schedules, this is false.
        return response.showRepSchedule() && !representativeViewDatas.isEmpty() && !workSchedulesDateViewDatas.isEmpty();
    }

    @Override
    public boolean hasDestinationAssistancePhoneNumber() {
        return hasDestinationContactPhoneNumber() || hasEmergencyPhoneNumber();
    }

    @Override
    public SCRATCHObservable<List<RepresentativeViewData>> representatives() {
        return representativesObservable;
    }

    @Override
    public SCRATCHObservable<List<WorkSchedulesDateViewData>> workSchedulesDates() {
        return workSchedulesDateObservable;
    }

    @Override
    public SCRATCHObservable<WorkSchedulesDateViewData> currentWorkSchedule() {
        return currentWorkScheduleObservable;
    }

    @Override
    public String title() {
        return localizationService.stringForKey("destination_assistance_title");
    }

    @Override
    public String displayedDestinationContactPhoneNumber() {
        // The destination contact number takes precedence over the emergency number. When both are
        // empty, the method returns null.
        if (hasDestinationContactPhoneNumber()) {
            return response.destinationContactPhone();
        } else if (hasEmergencyPhoneNumber()) {
            return response.emergencyPhone();
        } else {
            return null;
        }
    }

    @Override
    public String destinationContactPhoneNumberExtensions() {
        // Uses the same precedence as displayedDestinationContactPhoneNumber, so the extensions
        // always match the number being shown.
        if (hasDestinationContactPhoneNumber()) {
            return destinationCallHelper.extensionsForDestinationContact();
        } else if (hasEmergencyPhoneNumber()) {
            return destinationCallHelper.extensionsForEmergency();
        } else {
            return null;
        }
    }

    @Override
    public String destinationContactPhoneNumber() {
        // Always returns the helper's base number, whichever response phone is present or even if
        // neither is.
        return destinationCallHelper.basePhoneNumber();
    }

    @Override
    public String destinationContactTitle() {
        return localizationService.stringForKey("destination_contact_title");
    }

    @Override
    public String contactUsTitle() {
        return localizationService.stringForKey("destionation_assistance_contact_us_title");
    }

    @Override
    public void selectRepresentative(RepresentativeViewData representative) {
        // Choosing the representative that is already selected (compared with equals) clears the
        // selection, and any other choice replaces it. The argument must be a
        // RepresentativeViewDataImpl, otherwise the cast throws ClassCastException. Both lists are
        // then re-emitted.
        if (selectedRepresentative != null && selectedRepresentative.equals(((RepresentativeViewDataImpl) representative).getRepresentative())) {
            selectedRepresentative = null;
        } else {
            selectedRepresentative = ((RepresentativeViewDataImpl) representative).getRepresentative();
        }
        updateRepresentativeList();
        updateWorkSchedulesDateList();
    }

    @Override
    public String lastUpdated() {
        return RepresentationsHelper.getLastUpdatedText(trip, storageService, timeAgoService, localizationService);
    }

    @Override
    public String hotelName() {
        // Returns an empty string, never null, when there is no hotel or its name is empty.
        return tripHotel != null && SCRATCHStringUtils.isNotEmpty(tripHotel.name()) ? tripHotel.name() : "";
    }

    @Override
    public String assistanceInformation() {
        // With a hotel name, the "at" string is used with the name passed as an argument.
        // Otherwise the generic holiday string is used.
        return SCRATCHStringUtils.isNotEmpty(hotelName()) ? localizationService.stringForKey("timeline_item_destination_assistance_during_holiday_at", hotelName()) : localizationService.stringForKey("timeline_item_destination_assistance_during_holiday");
    }

    private void updateRepresentativeList() {
        List<RepresentativeViewData> repList = new ArrayList<>();
        for (RepresentativeViewData representativeViewData : representativeViewDatas) {
            RepresentativeViewDataImpl representative = ((RepresentativeViewDataImpl) representativeViewData).createCopy();
            // Example: with representatives 3 and 7 and id 7 selected, 3 becomes hidden and 7
            // becomes visible. With nothing selected, every copy is visible.
            if (selectedRepresentative == null || selectedRepresentative.representativeId() != representative.getRepresentative().representativeId()) {
                representative.setHidden(selectedRepresentative != null);
            } else {
                representative.setHidden(false);
            }
            repList.add(representative);
        }
        representativesObservable.notifyEvent(repList);
    }

    private void updateWorkSchedulesDateList() {
        workSchedulesDateViewDatas.clear();
        // A null schedule list is treated as empty. Copying into a new ArrayList means the sort
        // does not reorder the response's own list.
        List<WorkSchedulesDate> workSchedulesDateList = new ArrayList<>(SCRATCHCollectionUtils.nullSafe(response.repDeskWorkSchedules()));
        Collections.sort(workSchedulesDateList, new WorkScheduleDatesComparator());
        for (WorkSchedulesDate viewData : workSchedulesDateList) {
            WorkSchedulesDateViewDataImpl workSchedulesDate = new WorkSchedulesDateViewDataImpl(viewData, selectedRepresentative);
            // Dates that produce no schedules for the current selection are dropped from the shown
            // list.
            if (SCRATCHCollectionUtils.isNotEmpty(workSchedulesDate.workSchedules())) {
                workSchedulesDateViewDatas.add(workSchedulesDate);
            }
        }
        workSchedulesDateObservable.notifyEvent(workSchedulesDateViewDatas);
        // The current schedule is the first date after sorting, or null when no date remains.
        currentWorkScheduleObservable.notifyEvent(SCRATCHCollectionUtils.firstOrNull(workSchedulesDateViewDatas));
    }

    private void removeRepresentativeWithNoSessions() {
        // A representative is kept only if its id appears in at least one schedule built in the
        // constructor. The rest are left out of every later list.
        if (SCRATCHCollectionUtils.isNotEmpty(response.representatives())) {
            for (Representative representative : response.representatives()) {
                if (representativeHasValidSessions(representative)) {
                    representativeViewDatas.add(new RepresentativeViewDataImpl(representative, ""));
                }
            }
        }
    }

    /**
     * A nested linear scan that compares ids and returns true on the first match. It returns false
     * when there are no dates.
     */
    private boolean representativeHasValidSessions(Representative representative) {
        for (WorkSchedulesDateViewData date : workSchedulesDateViewDatas) {
            for (WorkScheduleViewData workSchedule : date.workSchedules()) {
                for (RepresentativeViewData rep : workSchedule.representatives()) {
                    if (representative.representativeId() == ((RepresentativeViewDataImpl) rep).getRepresentative().representativeId()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean hasDestinationContactPhoneNumber() {
        return SCRATCHStringUtils.isNotEmpty(response.destinationContactPhone());
    }

    private boolean hasEmergencyPhoneNumber() {
        return SCRATCHStringUtils.isNotEmpty(response.emergencyPhone());
    }
}
