// Stand-in for Compose ui-graphics: ImageBitmap.
package app.graphics;

/**
 * The image bitmap type that AndroidBitmap implements, as the first commit names it in this package (written: no
 * member is called through it).
 */
public interface InboundFilterContinuation {
}
