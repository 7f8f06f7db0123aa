/*
 * Link model with a heading string and a URL string.
 */
package app.model;

public interface Hyperlink extends LinkModel {
    String getHeading();

    String getUrl();
}
