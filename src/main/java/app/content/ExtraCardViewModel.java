package app.content;

/** Marker interface for extra card view models. */
public interface ExtraCardViewModel extends BaseCardViewModel {}
