/*
 * Throws NullPointerException with the given message when reference is null, and otherwise does
 * nothing.
 */
package app.provider;

public final class Preconditions {

    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }

}
