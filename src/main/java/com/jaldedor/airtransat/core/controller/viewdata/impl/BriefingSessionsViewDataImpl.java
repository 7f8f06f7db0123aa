/*
 * Builds the briefing-session screen data for one trip from a destination representatives
 * response. The constructor sorts the response's dates and keeps each date that passes the trip
 * check and still has at least one session with a valid time. It also finds the earliest valid
 * session and publishes the kept list through an observable. toggleSelection later publishes
 * copied dates with updated selection flags and then saves or clears the chosen session in storage
 * for the trip.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.jaldedor.airtransat.core.controller.viewdata.BriefingDateViewData;
import com.jaldedor.airtransat.core.controller.viewdata.BriefingSessionViewData;
import com.jaldedor.airtransat.core.controller.viewdata.BriefingSessionsViewData;
import com.jaldedor.airtransat.core.controller.viewdata.InjectableViewData;
import com.jaldedor.airtransat.core.controller.viewdata.NextAvailableBriefingSessionViewData;
import com.jaldedor.airtransat.core.model.BriefingDate;
import com.jaldedor.airtransat.core.model.BriefingDateComparator;
import com.jaldedor.airtransat.core.model.BriefingSession;
import com.jaldedor.airtransat.core.model.BriefingSessionComparator;
import com.jaldedor.airtransat.core.model.DestinationRepresentativesResponse;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.model.TripHotel;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.formatting.TimeAgoService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.service.storage.StorageService;
import com.jaldedor.airtransat.core.utils.RepresentationsHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class BriefingSessionsViewDataImpl extends InjectableViewData implements BriefingSessionsViewData
{
    transient LocaleService localeService;

    transient LocalizationService localizationService;

    transient StorageService storageService;

    transient TimeAgoService timeAgoService;

    private List<BriefingDateViewData> briefingDateViewDatas = new ArrayList<>();
    /**
     * Subscribers receive lists through this observable. The constructor emits the built list, and
     * each toggle emits a new list of copies.
     */
    private SCRATCHObservableImpl<List<BriefingDateViewData>> briefingDateViewDatasObservable = new SCRATCHObservableImpl<>(true);

    private Trip trip;

    @Nullable
    private TripHotel tripHotel;

    /**
     * Stays null when no date in the response has a session with a valid time.
     */
    private NextAvailableBriefingSessionViewData nextAvailableSession;

    public BriefingSessionsViewDataImpl(DestinationRepresentativesResponse destinationRepresentativesResponse, Trip trip, TripHotel tripHotel)
    {
        this.trip = trip;
        this.tripHotel = tripHotel;

        // When the response has no dates, nothing is added here, and the observable still emits
        // the empty list below.
        if (SCRATCHCollectionUtils.isNotEmpty(destinationRepresentativesResponse.dateBriefings()))
        {
            ArrayList<BriefingDate> dateBriefings = new ArrayList<>(destinationRepresentativesResponse.dateBriefings());
            if (SCRATCHCollectionUtils.isNotEmpty(dateBriefings))
            {
                // Sorting a copy leaves the response's own list unchanged. The order set here is
                // the order in which dates are kept and the order the next-session search walks.
                Collections.sort(dateBriefings, new BriefingDateComparator());
                for (BriefingDate dateBriefing : dateBriefings)
                {
                    // The date itself is checked with the flag true, while its sessions are
                    // checked below with false. A date can pass here and still be dropped if none
                    // of its session times pass.
                    if (RepresentationsHelper.isValidBriefingDate(dateBriefing.date(), trip, true))
                    {
                        BriefingDateViewDataImpl briefingDateViewData = new BriefingDateViewDataImpl(dateBriefing, trip);
                        // Only keep dates that still have at least one valid session
                        if (SCRATCHCollectionUtils.isNotEmpty(getValidBriefingsSessions(briefingDateViewData.briefings())))
                        {
                            briefingDateViewDatas.add(briefingDateViewData);
                        }
                    }
                }

                if (SCRATCHCollectionUtils.isNotEmpty(dateBriefings))
                {
                    // Walks every sorted date, including any dropped above, because it tests only
                    // session times. The first valid session it finds is the one used.
                    BriefingSession nextAvailableValidBriefingSession = getNextAvailableValidBriefingSession(dateBriefings);
                    if (nextAvailableValidBriefingSession != null)
                    {
                        nextAvailableSession = new NextAvailableBriefingSessionViewDataImpl(nextAvailableValidBriefingSession);
                    }
                }
            }
        }
        briefingDateViewDatasObservable.notifyEvent(briefingDateViewDatas);
    }

    /**
     * Returns, in input order, the BriefingSession of each entry whose briefing time passes the
     * trip check; empty input gives an empty list. Every entry must be a
     * BriefingSessionViewDataImpl or the cast fails.
     */
    private List<BriefingSession> getValidBriefingsSessions(List<BriefingSessionViewData> briefings)
    {

        List<BriefingSession> sessionList = new ArrayList<>();
        for (BriefingSessionViewData briefing : briefings)
        {
            BriefingSession briefingSession = ((BriefingSessionViewDataImpl) briefing).getBriefingSession();
            if (RepresentationsHelper.isValidBriefingDate(briefingSession.briefingTime(), trip, false))
            {
                sessionList.add(briefingSession);
            }
        }
        return sessionList;
    }

    /**
     * Walks the dates in the given order and, within each date, a copy of its sessions sorted with
     * BriefingSessionComparator. It returns the first session whose time passes the trip check, or
     * null if none does.
     */
    private BriefingSession getNextAvailableValidBriefingSession(List<BriefingDate> briefingDates)
    {
        for (BriefingDate briefingDate : briefingDates)
        {
            List<BriefingSession> briefingSessions = new ArrayList<>(briefingDate.briefings());
            Collections.sort(briefingSessions, new BriefingSessionComparator());

            for (BriefingSession briefingSession : briefingSessions)
            {
                if (RepresentationsHelper.isValidBriefingDate(briefingSession.briefingTime(), trip, false))
                {
                    return briefingSession;
                }
            }
        }
        return null;
    }

    @Override
    public NextAvailableBriefingSessionViewData nextAvailableSession()
    {
        return nextAvailableSession;
    }

    @Override
    @Nonnull
    public SCRATCHObservable<List<BriefingDateViewData>> briefingDates()
    {
        return briefingDateViewDatasObservable;
    }

    /**
     * Each date is copied with createCopy, and the flags change only on the copies; the stored
     * list keeps its flags as built. The session equal to the argument by BriefingSession gets the
     * opposite of the argument's current flag, and every other session is cleared. For example,
     * passing an unselected session selects it and deselects the rest, while passing a selected
     * one leaves every session unselected.
     */
    @Override
    public void toggleSelection(BriefingSessionViewData briefingSessionViewDataToSelect)
    {
        List<BriefingDateViewData> newList = new ArrayList<>();
        boolean isSessionSelected = false;
        for (BriefingDateViewData briefingDate : briefingDateViewDatas)
        {
            BriefingDateViewData copy = ((BriefingDateViewDataImpl) briefingDate).createCopy();
            if (SCRATCHCollectionUtils.isNotEmpty(copy.briefings()))
            {
                for (BriefingSessionViewData briefingSessionViewData : copy.briefings())
                {
                    BriefingSessionViewDataImpl briefingSessionViewDataImpl = (BriefingSessionViewDataImpl) briefingSessionViewData;
                    BriefingSessionViewDataImpl briefingSessionViewDataToSelectImpl = (BriefingSessionViewDataImpl) briefingSessionViewDataToSelect;
                    if (briefingSessionViewDataImpl.getBriefingSession().equals(briefingSessionViewDataToSelectImpl.getBriefingSession()))
                    {

                        // The new state comes from the argument's own flag, not from the copy in
                        // the list.
                        isSessionSelected = !briefingSessionViewDataToSelect.isSelected();
                        briefingSessionViewDataImpl.setSelected(isSessionSelected);

                    }
                    else
                    {
                        briefingSessionViewDataImpl.setSelected(false);
                    }
                }
            }
            newList.add(copy);
        }
        briefingDateViewDatasObservable.notifyEvent(newList);
        // If no session matched, the flag stays false and the stored selection for the trip is
        // removed.
        if (isSessionSelected)
        {
            RepresentationsHelper.saveSelectedBriefingSession(trip.id(), briefingSessionViewDataToSelect, storageService);
        }
        else
        {
            RepresentationsHelper.removeSelectedBriefingSession(trip.id(), storageService);
        }
    }

    @Override
    public String sessionsUnavailablePlaceholder()
    {
        return localizationService.stringForKey("briefing_sessions_unavailable_title");
    }

    @Override
    public boolean hasSessionsAvailable()
    {
        // True only when at least one date survived the constructor's filtering. Toggling never
        // changes this list.
        return !briefingDateViewDatas.isEmpty();
    }

    @Override
    public String lastUpdatedDate()
    {
        return RepresentationsHelper.getLastUpdatedText(trip, storageService, timeAgoService, localizationService);
    }

    @Override
    public String hotelName()
    {
        // Returns an empty string when there is no hotel or its name is empty, so callers need no
        // null check.
        return tripHotel != null && SCRATCHStringUtils.isNotEmpty(tripHotel.name()) ? tripHotel.name() : "";
    }

    @Override
    public String assistanceInformation()
    {
        // When there is a hotel name, it is passed into the localized text; otherwise the key
        // without the hotel is used.
        return SCRATCHStringUtils.isNotEmpty(hotelName()) ?
                localizationService.stringForKey("timeline_item_briefing_session_during_holiday_at", hotelName()):
                localizationService.stringForKey("timeline_item_briefing_session_during_holiday");
    }
}
