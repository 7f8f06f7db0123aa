package app.content;

/** Marker interface for tip card view models. */
public interface TipCardViewModel extends BaseCardViewModel {}
