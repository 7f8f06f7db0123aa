/*
 * Exposes an observable Flow plus a start call with no result.
 */
package app.notices;

import kotlinx.coroutines.flow.Flow;

public interface ConsentLifecycle {
    Flow observe();
    void start();
}
