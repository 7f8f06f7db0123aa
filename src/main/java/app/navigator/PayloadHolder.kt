package app.navigator

/** The payload that `app.assistance.ConsentPayloadProvider` hands to Koin; the first commit names it only there. */
interface PayloadHolder
