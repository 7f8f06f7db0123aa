package app.content;

/** Marker interface for footer bar view models. */
public interface FooterBarViewModel extends CommonViewModel {}
