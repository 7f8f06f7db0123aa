package com.jaldedor.airtransat.core.controller.viewdata;

/**
 * One briefing session: place, time, language, identifier and selection state.
 */
public interface BriefingSessionViewData {

    String location();

    String time();

    String language();

    String generatedId();

    String dateTime();

    boolean isSelected();
}
