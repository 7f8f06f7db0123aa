/*
 * Marker interface adding no members of its own to ComposeState.
 */
package app.caltarix;

import app.destinations.ComposeState;

public interface NavigationEffect extends ComposeState {
}
