/*
 * Location, date, language and title of the next available briefing session.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

public interface NextAvailableBriefingSessionViewData {

    String location();

    String date();

    String language();

    String title();
}
