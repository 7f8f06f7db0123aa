/*
 * Exposes a single boolean enabled state with no setter.
 */
package app.model;

public interface Toggle {
    boolean isEnabled();
}
