package app.model;

import com.soywiz.klock.DateTimeTz;

/**
 * Has a single accessor that returns the Timestamp2 action.
 */
public interface Trigger {
    DateTimeTz getAction();
}
