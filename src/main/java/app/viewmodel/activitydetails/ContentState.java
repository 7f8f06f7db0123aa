/*
 * A member-less marker interface that tags a ComposeState as content state for activity details.
 */
package app.viewmodel.activitydetails;

import app.destinations.ComposeState;

public interface ContentState extends ComposeState {
}
