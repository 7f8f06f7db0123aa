package app.model;

import app.models.types.ContentType;
import app.ui.Conversions;

/**
 * Identified by id and slug; its content is a Conversions value.
 */
public interface Tab {
    String getId();

    Conversions getContent();

    String getSlug();

    String getTitle();

    ContentType getType();
}
