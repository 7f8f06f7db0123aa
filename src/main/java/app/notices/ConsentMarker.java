package app.notices;

/**
 * Marker interface with no members; implementing it adds no behaviour.
 */
public interface ConsentMarker {
}
