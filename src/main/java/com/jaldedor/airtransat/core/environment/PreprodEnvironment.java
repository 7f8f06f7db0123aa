/*
 * Returns fixed Preprod settings and the language supplied at construction. Check-in is derived
 * from the website URL instead of being stored, so the two always stay in step. Remote config
 * reads the same bucket and staging file as Dev, QA and Mock.
 */
package com.jaldedor.airtransat.core.environment;

public class PreprodEnvironment implements Environment {

    private final Language language;

    public PreprodEnvironment(Language language) {
        this.language = language;
    }

    /**
     * Check-in follows jaldedorBaseUrl, so changing the website URL here moves check-in too.
     */
    @Override
    public String checkinBaseUrl() {
        return jaldedorBaseUrl();
    }

    @Override
    public Language language() {
        return language;
    }

    @Override
    public String airJaldedorApiBaseUrl() {
        return "https://api.airline.example/";
    }

    @Override
    public String bookingsBaseUrl() {
        return "https://bookings.airline.example";
    }

    /**
     * Only Preprod and QA require data collection approval; Dev, Mock and Prod return false.
     */
    @Override
    public boolean dataCollectionApprovalRequired() {
        return true;
    }


    @Override
    public String flightScheduleServiceUrl() {
        // A flight schedule host that no other environment uses.
        return "https://ppr-wssdv.carrier.example/FlightScheduleService2.svc";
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
        return "https://travel-api-preprod.example/api/";
    }

    @Override
    public String jaldedorApiBaseUrl() {
        // Same jaldedorApi host as QAEnvironment; Dev and Mock use a different one.
        return "https://api-ppr.carrier.example";
    }

    @Override
    public String jaldedorArchivesUrl() {
        return "https://reservation.airline.example/MobileXML";
    }

    @Override
    public String jaldedorBaseUrl() {
        return "https://ppr.airline.example/";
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
