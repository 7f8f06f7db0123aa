package app.model;

import app.models.types.LinkType;

/**
 * Same as Link, with an added LinkType2 from getType.
 */
public interface TypedLink {
    String getTitle();

    LinkType getType();

    String getUrl();
}
