package app.ui.content;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ConsentKeys {

    /**
     * Static singletons created at class load, each wrapping one ContentRenderer constant under
     * its own integer key.
     */
    public static final ComposableLambda titleStyle = ComposableLambdaKt.composableLambdaInstance(2076340159, false, ContentRenderer.INSTANCE.getBUTTON_CONTENT());
    public static final ComposableLambda bodyStyle = ComposableLambdaKt.composableLambdaInstance(573152936, false, ContentRenderer.INSTANCE.getBUTTON_CONTENT_ALT());
    public static final ComposableLambda captionStyle = ComposableLambdaKt.composableLambdaInstance(-1109244598, false, ContentRenderer.INSTANCE.getSWITCH_CONTENT());

    public static final ComposableLambda buttonStyle = ComposableLambdaKt.composableLambdaInstance(1537883507, false, ContentRenderer.INSTANCE.getSWITCH_CONTENT_ALT());

    public static final ConsentKeys INSTANCE = new ConsentKeys();
}
