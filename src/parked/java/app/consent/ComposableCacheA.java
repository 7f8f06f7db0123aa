/*
 * Creates ComposableLambda instances once when the class initializes. cachedLambdaA and
 * cachedLambdaB wrap two button content lambdas and are shared by every reader of those fields.
 */
package app.consent;

import composables.ComposableLambda;

public final class ComposableCacheA {
    public static final ComposableCacheA INSTANCE = new ComposableCacheA();
    public static final ComposableLambda cachedLambdaA = new ComposableLambda(945875248, false, ButtonContentLambda.vmdButtonContent);
    public static final ComposableLambda cachedLambdaB = new ComposableLambda(851241318, false, ButtonContentLambda.loadingButtonContent);

    static {
        new ComposableLambda(388611624, false, TripActionLambda.tripIdAction);
    }
}
