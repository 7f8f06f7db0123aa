package app.model;

import app.ui.Timestamp2;

/**
 * Has a single accessor that returns the Timestamp2 action.
 */
public interface Trigger {
    Timestamp2 getAction();
}
