package app.content;

/** Marker interface for banner view models. */
public interface BannerViewModel extends CommonViewModel {}
