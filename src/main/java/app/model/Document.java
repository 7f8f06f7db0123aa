/*
 * Read-only document with a caption, tag, kind and a list of locations.
 */
package app.model;

import java.util.List;

public interface Document {
    String getCaption();

    List<GeoLocation> getHeading();

    String getTag();

    String getKind();
}
