/*
 * View data for one briefing date of a trip. The constructor formats the date as a relative label
 * and turns the date's briefing sessions into session view data. The sessions are sorted with
 * BriefingSessionComparator and filtered by RepresentationsHelper.isValidBriefingDate, and the one
 * equal to the session stored for this trip is marked as selected. All of this work happens in the
 * constructor, so the results stay fixed until createCopy builds a new instance from the same
 * inputs.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.jaldedor.airtransat.core.controller.viewdata.BriefingDateViewData;
import com.jaldedor.airtransat.core.controller.viewdata.BriefingSessionViewData;
import com.jaldedor.airtransat.core.controller.viewdata.InjectableViewData;
import com.jaldedor.airtransat.core.model.BriefingDate;
import com.jaldedor.airtransat.core.model.BriefingSession;
import com.jaldedor.airtransat.core.model.BriefingSessionComparator;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.service.storage.StorageService;
import com.jaldedor.airtransat.core.utils.RepresentationsHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class BriefingDateViewDataImpl extends InjectableViewData implements BriefingDateViewData {
    transient LocaleService localeService;
    transient LocalizationService localizationService;
    transient SCRATCHDateProvider dateProvider;
    transient SCRATCHJsonParser jsonParser;
    transient StorageService storageService;

    private final List<BriefingSessionViewData> briefingsViewData = new ArrayList<>();
    private String briefingDateFormatted;

    private BriefingDate briefingDate;
    private Trip trip;

    /**
     * The superclass constructor runs before this body, so any injection done there is in place
     * when the services below are read.
     */
    BriefingDateViewDataImpl(BriefingDate briefingDate, Trip trip) {
        this.briefingDate = briefingDate;
        this.trip = trip;
        briefingDateFormatted = RepresentationsHelper.getRelativeDate(localeService, localizationService, briefingDate.date(), dateProvider);
        if (SCRATCHCollectionUtils.isNotEmpty(briefingDate.briefings())) {
            BriefingSession selectedSession = RepresentationsHelper.loadSelectedBriefingSession(trip.id(), storageService, jsonParser);

            // Copied before sorting so the model's own list keeps its order.
            List<BriefingSession> sortedSessions = new ArrayList<>(briefingDate.briefings());
            Collections.sort(sortedSessions, new BriefingSessionComparator());

            for (BriefingSession briefingSession : sortedSessions) {
                if (RepresentationsHelper.isValidBriefingDate(briefingSession.briefingTime(), trip, false)) {
                    // Sessions that fail the validity check are dropped. If none pass, or the date
                    // has no briefings, the list stays empty.
                    briefingsViewData.add(new BriefingSessionViewDataImpl(briefingSession, briefingSession.equals(selectedSession)));
                }
            }
        }
    }

    @Override
    public String date() {
        return briefingDateFormatted;
    }

    @Override
    @Nonnull
    public List<BriefingSessionViewData> briefings() {
        return briefingsViewData;
    }

    public BriefingDateViewDataImpl createCopy() {
        // Runs the constructor again, so the copy reflects the current stored selection and a
        // freshly computed relative date.
        return new BriefingDateViewDataImpl(briefingDate, trip);
    }
}
