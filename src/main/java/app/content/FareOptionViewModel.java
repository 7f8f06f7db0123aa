package app.content;

/** Marker interface for fare option view models. */
public interface FareOptionViewModel extends CommonViewModel {}
