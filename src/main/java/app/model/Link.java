package app.model;

/**
 * Only title and URL strings; no link type is carried.
 */
public interface Link {
    String getTitle();

    String getUrl();
}
