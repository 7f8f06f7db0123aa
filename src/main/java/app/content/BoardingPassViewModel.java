package app.content;

/** Marker interface for boarding pass view models. */
public interface BoardingPassViewModel extends CommonViewModel {}
