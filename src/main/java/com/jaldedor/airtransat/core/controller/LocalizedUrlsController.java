/*
 * Supplies web addresses as plain strings, with one synchronous, no-argument method per page.
 */
package com.jaldedor.airtransat.core.controller;

public interface LocalizedUrlsController
{
    String privacyPolicyUrl();

    String termsOfUseUrl();

    String flightEntertainmentUrl();

    String seeBookingItemsUrl();

    String onBoardComfortUrl();

    String southExcursionsUrl();

    String europeExcursionsUrl();

    /**
     * Unlike its neighbours, this method name has no Url suffix, yet it likewise returns a string.
     */
    String flightScheduleStatus();

    String contactUsUrl();

    String customerServiceUrl();

    String onlineCheckinUrl();

    String bookFlightUrl();

    String inFlightServicesUrl();

    String bookHotelsUrl();

    String bookPackagesUrl();

    String specialServicesUrl();

    String baggageUrl();

    String airportCheckinUrl();

    String ourFleetUrl();

    String eDocumentsUrl();

    String securityAndWellbeingUrl();

    String familiesAndChildrenUrl();

    String passportAndTravelDocumentsUrl();
}
