/*
 * A member-less marker interface that tags a ComposeState as a loading state.
 */
package app.viewmodel.activitydetails;

import app.destinations.ComposeState;

public interface LoadingMarker extends ComposeState {
}
