package app.consent;

import composables.ComposableLambda;

public final class ComposableCacheC {
    public static final ComposableCacheC INSTANCE = new ComposableCacheC();
    public static final ComposableLambda cachedLambda;

    static {
        // cachedLambda is final, so it is assigned exactly once, here, during class
        // initialisation.
        TextImagePairButton textImagePairButton = TextImagePairButton.INSTANCE;
        cachedLambda = new ComposableLambda(-1690904655, false, textImagePairButton);
        new ComposableLambda(206942131, false, DialogActionLambda.INSTANCE);
    }
}
