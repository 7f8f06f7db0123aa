package app.content;

/** Marker interface for action banner view models. */
public interface ActionBannerViewModel extends CommonViewModel {}
