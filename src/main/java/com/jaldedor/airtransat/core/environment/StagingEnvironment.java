/*
 * Supplies fixed settings for the staging setup: the language given at construction, a rule that
 * data collection needs approval, and constant base URLs for the site, check-in, bookings, APIs,
 * weather, flight schedules, remote configuration and archives. Every method except language()
 * returns a literal or, for check-in, the site URL.
 */
package com.jaldedor.airtransat.core.environment;

public class StagingEnvironment implements Environment {

    /**
     * Set only by the constructor and returned as given; a null passes through unchecked.
     */
    private Language language;

    public StagingEnvironment(Language language) {
        this.language = language;
    }

    @Override
    public Language language() {
        return language;
    }

    @Override
    public boolean dataCollectionApprovalRequired() {
        // Always true here, whatever the language.
        return true;
    }

    @Override
    public String jaldedorBaseUrl() {
        return "https://www.airline.example/";
    }

    /**
     * Check-in pages are served from the site itself, as in the pre-production environment.
     */
    @Override
    public String checkinBaseUrl() {
        // Delegating keeps both URLs equal if the site URL changes.
        return jaldedorBaseUrl();
    }

    @Override
    public String bookingsBaseUrl() {
        // This one has no trailing slash, unlike the site URL.
        return "https://bookings.airline.example";
    }

    @Override
    public String jaldedorApiBaseUrl() {
        return "https://api-ppr.travelco.example";
    }

    @Override
    public String timelineBaseUrl() {
        return "https://travelco-travel-api-preprod.herokuapp.com/api/";
    }

    @Override
    public String jaldedorEbinderBaseUrl() {
        return "https://ppr-ebinderapi.travelco.example/";
    }

    @Override
    public String weatherApiBaseUrl() {
        return "https://ppr-apis.travelco.example/";
    }

    @Override
    public String airJaldedorApiBaseUrl() {
        return "https://api.airline.example/";
    }

    @Override
    public String flightScheduleServiceUrl() {
        return "https://wssdv.travelco.example/FlightScheduleService2.svc";
    }

    @Override
    public String remoteConfigBaseUrl() {
        return "https://s3.amazonaws.com/shared.qa.studio.example/travelco/";
    }

    @Override
    public String remoteConfigFile() {
        return "config-staging-v1.json";
    }

    @Override
    public String jaldedorArchivesUrl() {
        return "https://reservation.airline.example/MobileXML";
    }
}
