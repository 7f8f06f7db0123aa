package app.notices;

import kotlinx.coroutines.flow.Flow;

/**
 * Declares the same two Flow methods as ConsentFlowHolder, but it is a separate type.
 */
public interface ConsentStateHolder {
    Flow observe();
    Flow observeChanges();
}
