/*
 * Creates ComposableLambda instances once when the class initializes. cachedLambda wraps the image
 * button content and is shared by every reader of the field.
 */
package app.consent;

import composables.ComposableLambda;

public final class ComposableCacheB {
    public static final ComposableCacheB INSTANCE = new ComposableCacheB();
    public static final ComposableLambda cachedLambda = new ComposableLambda(-1150524916, false, ButtonContentLambda.imageButtonContent);

    static {
        new ComposableLambda(818986710, false, TripActionLambda.supportAction);
    }
}
