package app.content;

/** Marker interface for seat map view models. */
public interface SeatMapViewModel extends CommonViewModel {}
