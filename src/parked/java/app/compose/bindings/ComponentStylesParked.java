package app.compose.bindings;

import c0.ComposableLambdaImpl;

// ComponentStyles' static block (see it in src/main/java), unchanged: it comes back into the class once
// TransitRoutesContent compiles (AppViewModelFactory.createTripViewModel, nowhere; the factory is parked).
final class ComponentStylesParked {
    static {
        // Created but not kept in a field
        new ComposableLambdaImpl(-1445053023, false, TransitRoutesContent.INSTANCE);
    }
}
