/*
 * Marker type: a ComposeState subtype that adds no members of its own.
 */
package app.alerts2;

import app.destinations.ComposeState;

public interface ConsentFlowStore extends ComposeState {
}
