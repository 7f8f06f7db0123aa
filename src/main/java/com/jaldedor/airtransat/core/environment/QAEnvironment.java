/*
 * Returns fixed QA settings and the language supplied at construction. Its website matches Prod,
 * while jaldedorApi, ebinder and weather match Preprod. Flight schedule and timeline use the same
 * hosts as Dev, and remote config reads the staging file.
 */
package com.jaldedor.airtransat.core.environment;

public class QAEnvironment implements Environment {

    private final Language language;

    public QAEnvironment(Language language) {
        this.language = language;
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
     * Check-in is fixed to the pre-production site and does not follow jaldedorBaseUrl, which here
     * matches Prod's website.
     */
    @Override
    public String checkinBaseUrl() {
        return "https://ppr.airline.example/";
    }

    @Override
    public boolean dataCollectionApprovalRequired() {
        // True here as in Preprod; Dev, Mock and Prod return false.
        return true;
    }

    @Override
    public String flightScheduleServiceUrl() {
        return "https://qas-wssdv.carrier.example/FlightScheduleService2.svc";
    }

    @Override
    public String remoteConfigBaseUrl() {
        return "https://s3.amazonaws.com/shared.qa.studio.example/airline/";
    }

    @Override
    public String remoteConfigFile() {
        return "config-staging-v1.json";
    }

    @Override
    public String timelineBaseUrl() {
        // Shared with Dev only.
        return "https://travel-api-qa.example/api/";
    }

    @Override
    public String jaldedorApiBaseUrl() {
        return "https://api-ppr.carrier.example";
    }

    @Override
    public String jaldedorArchivesUrl() {
        return "https://reservation.airline.example/MobileXML";
    }

    @Override
    public String jaldedorBaseUrl() {
        return "https://www.airline.example/";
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
