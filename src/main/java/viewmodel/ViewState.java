/*
 * A member-less marker interface extending ComposeState for view states.
 */
package viewmodel;

import app.destinations.ComposeState;

public interface ViewState extends ComposeState {
}
