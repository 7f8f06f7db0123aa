package app.privora

// Written: the first commit's PrivoRaSheetBaseViewModel names these; nothing in the first commit holds them. Only what
// it calls is here.

/** The content a delay-certificate sheet shows. */
interface AdapterHelpers

/** What the base delay-certificate sheet implements besides its navigation. */
interface Itinerary
