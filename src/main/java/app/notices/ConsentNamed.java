package app.notices;

/**
 * Exposes a single name accessor and carries no identity contract.
 */
public interface ConsentNamed {
    String getName();
}
