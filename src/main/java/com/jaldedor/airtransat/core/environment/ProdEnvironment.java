/*
 * Returns fixed production settings and the language supplied at construction, with check-in
 * derived from jaldedorBaseUrl. It is the only environment that reads its own remote config bucket
 * and file. Its ebinder, weather and jaldedorApi hosts are not shared with any other environment.
 */
package com.jaldedor.airtransat.core.environment;

public class ProdEnvironment implements Environment {

    private final Language language;

    public ProdEnvironment(Language language) {
        this.language = language;
    }

    @Override
    public String checkinBaseUrl() {
        // Check-in follows jaldedorBaseUrl, so editing the website URL moves check-in as well.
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
     * False here as in Dev and Mock.
     */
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
        // The only remote config base URL that names a region in its host; the other environments
        // share one bucket.
        return "https://s3.us-east-1.amazonaws.com/shared.production.studio.example/airline/";
    }

    @Override
    public String remoteConfigFile() {
        // The only environment not using the staging config file.
        return "config-prod-v1.json";

    }

    @Override
    public String timelineBaseUrl() {
        return "https://travel-api-prod.example/api/";
    }

    @Override
    public String jaldedorApiBaseUrl() {
        return "https://api.carrier.example";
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
        return "https://ebinderapi.carrier.example/";
    }

    @Override
    public String weatherApiBaseUrl() {
        return "https://prod-apis.carrier.example/";
    }
}
