package app.notices;

import kotlinx.coroutines.flow.Flow;

/**
 * Declares the same two Flow methods as ConsentStateHolder, but it is a separate type.
 */
public interface ConsentFlowHolder {
    Flow observe();
    Flow observeChanges();
}
