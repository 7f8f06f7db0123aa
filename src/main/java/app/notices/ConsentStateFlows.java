/*
 * Two Flows: one for newsletter state and one for trip countries.
 */
package app.notices;

import kotlinx.coroutines.flow.Flow;

public interface ConsentStateFlows {
    Flow observeNewsletterState();

    Flow observeTripCountries();
}
