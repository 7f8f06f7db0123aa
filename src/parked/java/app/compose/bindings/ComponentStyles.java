package app.compose.bindings;

import c0.ComposableLambdaImpl;

public final class ComponentStyles {
    public static final ComponentStyles instance = new ComponentStyles();

    /**
     * Built once when the class loads, and shared by every use of primaryStyle.
     */
    public static final ComposableLambdaImpl primaryStyle = new ComposableLambdaImpl(880773992, false, VMDButtonContent.INSTANCE);

    static {
        // Created but not kept in a field
        new ComposableLambdaImpl(-1445053023, false, TransitRoutesContent.INSTANCE);
    }
}
