/*
 * Returns fixed settings for a mock setup, with the language supplied at construction and every
 * other value a literal. It shares the staging remote config with Dev, QA and Preprod, and its
 * flight schedule host matches Prod's.
 */
package com.jaldedor.airtransat.core.environment;

public class MockEnvironment implements Environment {

    /**
     * Unlike the other environments this field is not final, though nothing in the class reassigns
     * it.
     */
    private Language language;

    public MockEnvironment(Language language) {
        this.language = language;
    }

    @Override
    public Language language() {
        return language;
    }

    /**
     * The only environment whose airJaldedorApi host differs from the one the others share.
     */
    @Override
    public String airJaldedorApiBaseUrl() {
        return "https://ppr-api.airline.example/";
    }

    @Override
    public String bookingsBaseUrl() {
        return "https://bookings.airline.example";
    }

    @Override
    public String checkinBaseUrl() {
        return "https://ppr.airline.example/";
    }

    @Override
    public boolean dataCollectionApprovalRequired() {
        return false;
    }

    @Override
    public String flightScheduleServiceUrl() {
        return "https://wssdv.carrier.example/FlightScheduleService2.svc";
    }

    @Override
    public String remoteConfigBaseUrl() {
        return "https://s3.amazonaws.com/shared.qa.studio.example/airline/";
    }

    @Override
    public String remoteConfigFile() {
        return "config-staging-v1.json";
    }

    /**
     * A timeline host that no other environment uses.
     */
    @Override
    public String timelineBaseUrl() {
        return "https://travel-api-ci.example/api/";
    }

    @Override
    public String jaldedorApiBaseUrl() {
        return "https://api-rel1.carrier.example";
    }

    /**
     * Archives and website use the http scheme here, whereas the other environments use https.
     */
    @Override
    public String jaldedorArchivesUrl() {
        return "http://reservation.airline.example/MobileXML";
    }

    @Override
    public String jaldedorBaseUrl() {
        return "http://www.airline.example/";
    }

    @Override
    public String jaldedorEbinderBaseUrl() {
        return "https://ppr-ebinderapi.carrier.example/";
    }

    @Override
    public String weatherApiBaseUrl() {
        return "https://ppr-apis.carrier.example/";
    }
}
