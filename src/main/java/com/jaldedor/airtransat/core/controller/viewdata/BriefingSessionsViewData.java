package com.jaldedor.airtransat.core.controller.viewdata;

import com.dralanor.scratch.core.event.SCRATCHObservable;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Briefing sessions for a hotel. Dates arrive through an observable, selection changes through
 * toggleSelection, and a placeholder covers the no-session case.
 */
public interface BriefingSessionsViewData {

    String hotelName();

    String assistanceInformation();

    @Nonnull
    SCRATCHObservable<List<BriefingDateViewData>> briefingDates();

    void toggleSelection(BriefingSessionViewData briefingSessionViewData);

    /**
     * Null when no next session can be offered.
     */
    @Nullable
    NextAvailableBriefingSessionViewData nextAvailableSession();

    String sessionsUnavailablePlaceholder();

    boolean hasSessionsAvailable();

    String lastUpdatedDate();
}
