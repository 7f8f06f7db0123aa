/*
 * Placement filled with fixed sample values, except for three times read from the clock at
 * construction and a start time given by the caller. The getters only return fields or constants.
 */
package app.flights;

import app.model.Placement;
import app.model.Section;
import app.models.types.BookingSource;
import app.models.types.BookingType;
import kotlin.collections.CollectionsKt;
import com.soywiz.klock.DateTime;
import com.soywiz.klock.DateTimeTz;

import java.util.List;

public final class SampleTripSource implements Placement {
    public final String description;
    public final BookingSource source;

    /**
     * Both hold the Unix time values DateTime.nowUnix returns, not scores derived from any trip
     * data.
     */
    public final double minScore;
    public final double maxScore;

    /**
     * startAction is whatever the caller passes, and endAction is the local time at construction.
     * Nothing orders them, so a future start gives an end before the start.
     */
    public final DateTimeTz startAction;
    public final DateTimeTz endAction;
    public final List links;
    public final List rules;
    public final List options;
    public final List sections;
    public final BookingType type;

    public SampleTripSource(DateTimeTz timeSource) {
        this.type = BookingType.PACKAGE;
        this.description = "124";
        this.source = BookingSource.B2C;

        DateTime.Companion.getClass();
        // minScore and maxScore are two separate DateTime.nowUnix() reads, so they need not be equal.
        this.minScore = DateTime.Companion.nowUnix();
        this.maxScore = DateTime.Companion.nowUnix();
        
        this.startAction = timeSource;
        DateTimeTz.Companion.getClass();
        this.endAction = DateTimeTz.Companion.nowLocal();
        
        // All four lists share one empty list.
        List emptyLoader = CollectionsKt.emptyList();
        this.links = emptyLoader;
        this.rules = emptyLoader;
        this.options = emptyLoader;
        this.sections = emptyLoader;
    }

    @Override
    public double getMinScore() {
        return minScore;
    }

    @Override
    public String getTitle() {
        // The title is always null, so callers must accept null.
        return null;
    }

    @Override
    public DateTimeTz getStartAction() {
        return startAction;
    }

    @Override
    public double getMaxScore() {
        return maxScore;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public List getOptions() {
        return options;
    }

    @Override
    public DateTimeTz getEndAction() {
        return endAction;
    }

    @Override
    public String getId() {
        // The id is the same constant for every instance, so instances cannot be told apart by id.
        return "TRIP_ID";
    }

    @Override
    public BookingType getType() {
        return type;
    }

    @Override
    public List getLinks() {
        return links;
    }

    @Override
    public List getSections() {
        return sections;
    }

    /**
     * Returns the booking source set in the constructor, which is always B2C.
     */
    @Override
    public BookingSource getFormat() {
        return source;
    }

    @Override
    public List getRules() {
        return rules;
    }

    @Override
    public Section getSummary() {
        // The summary is always null.
        return null;
    }
}
