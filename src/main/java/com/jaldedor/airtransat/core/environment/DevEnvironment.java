/*
 * Supplies Dev settings as fixed strings, one per Environment method, plus the language chosen at
 * construction. Nothing is computed or read at run time, so moving a service to another host means
 * editing its literal here.
 */
package com.jaldedor.airtransat.core.environment;

/**
 * Development settings. airJaldedorApiBaseUrl, bookingsBaseUrl and the archives URL match Prod. The
 * flight schedule and timeline hosts are the same as QA's, and remote config reads the staging
 * file.
 */
public class DevEnvironment implements Environment {

    private final Language language;

    public DevEnvironment(Language language) {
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
     * A fixed literal shared with Mock and QA. Unlike Prod and Preprod, it does not follow
     * jaldedorBaseUrl.
     */
    @Override
    public String checkinBaseUrl() {
        return "https://ppr.airline.example/";
    }

    /**
     * Like Prod and Mock, Dev does not require data collection approval, while QA and Preprod do.
     */
    @Override
    public boolean dataCollectionApprovalRequired() {
        return false;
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
        return "https://travel-api-qa.example/api/";
    }

    @Override
    public String jaldedorApiBaseUrl() {
        return "https://api-rel1.carrier.example";
    }

    @Override
    public String jaldedorArchivesUrl() {
        return "https://reservation.airline.example/MobileXML";
    }

    @Override
    public String jaldedorBaseUrl() {
        return "https://www.airline.example/";
    }

    /**
     * Ebinder and weather use the same hosts as Mock, QA and Preprod; only Prod differs.
     */
    @Override
    public String jaldedorEbinderBaseUrl() {
        return "https://ppr-ebinderapi.carrier.example/";
    }

    @Override
    public String weatherApiBaseUrl() {
        return "https://ppr-apis.carrier.example/";
    }
}
