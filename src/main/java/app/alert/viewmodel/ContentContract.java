/*
 * Marker interface that adds no members to ComposeState; implementers take on only its contract.
 */
package app.alert.viewmodel;

import app.destinations.ComposeState;

public interface ContentContract extends ComposeState {
}
