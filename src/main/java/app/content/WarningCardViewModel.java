package app.content;

/** Marker interface for warning card view models. */
public interface WarningCardViewModel extends BaseCardViewModel {}
