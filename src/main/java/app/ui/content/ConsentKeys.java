/*
 * Four static composable lambdas are built once at class load, each wrapping one ContentRenderer
 * block under its own fixed integer key, beside a single shared instance.
 */
package app.ui.content;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ConsentKeys {

    /**
     * The field names say style, but each one holds renderer content for a button or switch block.
     */
    public static final ComposableLambda titleStyle = new ComposableLambdaImpl(2076340159, false, ContentRenderer.BUTTON_CONTENT);
    public static final ComposableLambda bodyStyle = new ComposableLambdaImpl(573152936, false, ContentRenderer.BUTTON_CONTENT_ALT);
    public static final ComposableLambda captionStyle = new ComposableLambdaImpl(-1109244598, false, ContentRenderer.SWITCH_CONTENT);

    public static final ComposableLambda buttonStyle = new ComposableLambdaImpl(1537883507, false, ContentRenderer.SWITCH_CONTENT_ALT);

    public static final ConsentKeys INSTANCE = new ConsentKeys();
}
