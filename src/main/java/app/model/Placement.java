package app.model;

import app.models.types.BookingSource;
import app.models.types.BookingType;
import com.soywiz.klock.DateTimeTz;

import java.util.List;

/**
 * getMinScore and getMaxScore are primitive doubles. The lists are raw, so their element types are
 * not checked at compile time.
 */
public interface Placement {
    double getMinScore();

    String getTitle();

    DateTimeTz getStartAction();

    double getMaxScore();

    String getDescription();

    List getOptions();

    DateTimeTz getEndAction();

    String getId();

    BookingType getType();

    List getLinks();

    List getSections();

    BookingSource getFormat();

    List getRules();

    Section getSummary();
}
