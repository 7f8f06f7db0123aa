/*
 * Sealed contract for types that expose a display name string.
 */
package app.notices

sealed interface ConsentNamed {
    val displayName: String
}
