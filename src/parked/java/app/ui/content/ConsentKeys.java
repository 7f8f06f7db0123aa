package app.ui.content;

import lambdas.ComposableLambda;

public final class ConsentKeys {

    /**
     * Static singletons created at class load, each wrapping one ContentRenderer constant under
     * its own integer key.
     */
    public static final ComposableLambda titleStyle = new ComposableLambda(2076340159, false, ContentRenderer.BUTTON_CONTENT);
    public static final ComposableLambda bodyStyle = new ComposableLambda(573152936, false, ContentRenderer.BUTTON_CONTENT_ALT);
    public static final ComposableLambda captionStyle = new ComposableLambda(-1109244598, false, ContentRenderer.SWITCH_CONTENT);

    public static final ComposableLambda buttonStyle = new ComposableLambda(1537883507, false, ContentRenderer.SWITCH_CONTENT_ALT);

    public static final ConsentKeys INSTANCE = new ConsentKeys();
}
