/*
 * Empty interface that makes a content scope usable as a ComposeState.
 */
package app.components2;

import app.destinations.ComposeState;

public interface ContentScope extends ComposeState {
}
