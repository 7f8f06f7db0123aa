package app.notices;

/**
 * Exposes a single string identifier and nothing else.
 */
public interface Identifiable {
    String getIdentifier();
}
