package app.fragment

/** The airport fragment of the flight-status search configuration. */
interface Airport
