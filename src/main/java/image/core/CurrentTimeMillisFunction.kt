/*
 * Supplies the wall-clock time in milliseconds as a function value.
 */
package image.core

internal object CurrentTimeMillisFunction : Function0<Long> {
    override operator fun invoke(): Long = System.currentTimeMillis()
}
