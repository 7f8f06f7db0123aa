/*
 * Read-only section with a heading, a visibility flag and its documents.
 */
package app.model;

import java.util.List;

public interface Section {
    List<Document> getItems();

    boolean isVisible();

    String getHeading();
}
