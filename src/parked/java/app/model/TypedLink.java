package app.model;

import app.models.types.LinkType2;

/**
 * Same as Link, with an added LinkType2 from getType.
 */
public interface TypedLink {
    String getTitle();

    LinkType2 getType();

    String getUrl();
}
