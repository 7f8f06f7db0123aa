/*
 * Briefing timeline entry; the selected session may be null.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import javax.annotation.Nullable;

public interface TimelineItemBriefingSessionViewData extends TimelineItemViewData {

    @Nullable
    BriefingSessionViewData selectedBriefingSession();

}
