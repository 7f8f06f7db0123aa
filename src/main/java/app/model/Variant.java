package app.model;

/**
 * Adds nothing to Settings2; Screen.getItems returns this type.
 */
public interface Variant extends Settings2 {
}
