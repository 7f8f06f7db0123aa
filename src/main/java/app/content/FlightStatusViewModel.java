package app.content;

/** Marker interface for flight status view models. */
public interface FlightStatusViewModel extends CommonViewModel {}
