/*
 * Link model adding one accessor, isEnabled, that returns a String.
 */
package app.model;

public interface Note extends LinkModel {
    String isEnabled();
}
