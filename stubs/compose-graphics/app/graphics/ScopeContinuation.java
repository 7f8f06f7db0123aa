// Stand-in for Compose ui-graphics: PathEffect.
package app.graphics;

/**
 * Compose's PathEffect as AndroidPaint names it (written: no member is called through it).
 */
public interface ScopeContinuation {
}
