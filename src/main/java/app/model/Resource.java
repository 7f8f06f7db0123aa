package app.model;

/**
 * An Item whose getItems returns a boolean, plus a URL string.
 */
public interface Resource extends Item {
    boolean getItems();

    String getUrl();
}
