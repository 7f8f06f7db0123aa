// Stand-in for Compose ui-graphics: ImageBitmap.
package app.graphics;

/**
 * Compose's image bitmap type as AndroidBitmap implements it (written: no member is called through it, and Compose's
 * own ImageBitmap has members that this copy does not hold).
 */
public interface ComposeImageBitmap {
}
