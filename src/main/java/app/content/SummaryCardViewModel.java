package app.content;

/** Marker interface for summary card view models. */
public interface SummaryCardViewModel extends BaseCardViewModel {}
