package app.notices;

import flow.Flow;

/**
 * Declares the same two Flow methods as ConsentFlowHolder, but it is a separate type.
 */
public interface ConsentStateHolder {
    Flow observe();
    Flow observeChanges();
}
