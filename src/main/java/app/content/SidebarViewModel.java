package app.content;

/** Marker interface for sidebar view models. */
public interface SidebarViewModel extends CommonViewModel {}
