/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package app.alert.viewmodel;

public abstract class EventTypeSwitchMaps {

}
