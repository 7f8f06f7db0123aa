package app.compose.bindings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComponentStyles {
    public static final ComponentStyles instance = new ComponentStyles();

    /**
     * Built once when the class loads, and shared by every use of primaryStyle.
     */
    public static final ComposableLambdaImpl primaryStyle = new ComposableLambdaImpl(880773992, false, VMDButtonContent.INSTANCE);

    // Its static block (a lambda over the preview sample TransitRoutesContent, parked) waits in
    // src/parked/java/app/compose/bindings/ComponentStylesParked.java.
}
