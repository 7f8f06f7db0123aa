/*
 * Extends ComposeState with no members of its own, as a marker type.
 */
package app.excursion;

import app.destinations.ComposeState;

public interface ExcursionListScope extends ComposeState {
}
