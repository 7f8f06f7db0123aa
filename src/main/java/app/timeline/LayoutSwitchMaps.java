/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package app.timeline;

public abstract class LayoutSwitchMaps {

}
