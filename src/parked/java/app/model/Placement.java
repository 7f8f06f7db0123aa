package app.model;

import app.models.types.BookingSource;
import app.models.types.BookingType;
import app.ui.Timestamp2;

import java.util.List;

/**
 * getMinScore and getMaxScore are primitive doubles. The lists are raw, so their element types are
 * not checked at compile time.
 */
public interface Placement {
    double getMinScore();

    String getTitle();

    Timestamp2 getStartAction();

    double getMaxScore();

    String getDescription();

    List getOptions();

    Timestamp2 getEndAction();

    String getId();

    BookingType getType();

    List getLinks();

    List getSections();

    BookingSource getFormat();

    List getRules();

    Section getSummary();
}
