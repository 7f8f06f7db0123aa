/*
 * A date label paired with its briefing sessions; the list is never null.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import java.util.List;

import javax.annotation.Nonnull;

public interface BriefingDateViewData {

    String date();

    @Nonnull
    List<BriefingSessionViewData> briefings();
}
