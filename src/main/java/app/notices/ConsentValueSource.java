/*
 * Supplies delayed flights as a Flow for a step and a category tag.
 */
package app.notices;

import kotlinx.coroutines.flow.Flow;

public interface ConsentValueSource {
    Flow fetchDelayedFlights(int step, String categoryTag);
}
