package app.content;

/** Marker interface for offer view models. */
public interface OfferViewModel extends CommonViewModel {}
