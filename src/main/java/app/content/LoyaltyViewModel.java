package app.content;

/** Marker interface for loyalty view models. */
public interface LoyaltyViewModel extends CommonViewModel {}
