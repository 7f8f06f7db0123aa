package app.model;

/**
 * Adds no members; ExtendedSettings already brings in Settings2.
 */
public interface CombinedSettings extends Settings2, ExtendedSettings {
}
