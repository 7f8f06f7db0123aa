package app.model;

import com.soywiz.klock.DateTimeTz;

/**
 * Has a single accessor that returns the Timestamp2 timestamp (the time from which its pairing's item holds).
 */
public interface Trigger {
    DateTimeTz getTimestamp();
}
