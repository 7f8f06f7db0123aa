/*
 * Holds one ComposableLambda wrapping the TextImagePairButton content. It is created once when the
 * class initializes, so every reader of cachedLambda shares the same instance.
 */
package app.consent;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.home.ui.TextImagePairButtonKt;

public final class ComposableCacheC {
    public static final ComposableCacheC INSTANCE = new ComposableCacheC();
    public static final ComposableLambda cachedLambda;

    static {
        Object textImagePairButton = TextImagePairButtonKt.getTextImagePairButton();
        // The false argument is Compose's tracked flag, so this lambda is created untracked.
        cachedLambda = ComposableLambdaKt.composableLambdaInstance(-1690904655, false, textImagePairButton);
        // The second cached lambda (DialogActionLambda, nowhere) waits in src/parked (ComposableCacheCParked.java).
    }
}
