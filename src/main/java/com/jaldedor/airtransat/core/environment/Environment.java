package com.jaldedor.airtransat.core.environment;

/**
 * Each URL keeps the same trailing-slash form across all implementations: bookings, archives and
 * jaldedorApi have none, and the others end with a slash. Language is only FR or EN.
 */
public interface Environment {
    enum Language {
        FR,
        EN
    }

    Language language();

    // Website
    String jaldedorBaseUrl();
    String jaldedorArchivesUrl();

    // ebinder API
    String jaldedorEbinderBaseUrl();

    // Timeline API
    String timelineBaseUrl();

    String jaldedorApiBaseUrl();

    // Weather API
    String weatherApiBaseUrl();

    String airJaldedorApiBaseUrl();

    // Flight Schedule Service
    String flightScheduleServiceUrl();

    String bookingsBaseUrl();

    String checkinBaseUrl();

    //Remote config
    String remoteConfigBaseUrl();
    String remoteConfigFile();

    boolean dataCollectionApprovalRequired();
}
