package app.notices

/**
 * Exposes a single name accessor and carries no identity contract.
 */
interface ConsentNamed {
    val displayName: String
}
