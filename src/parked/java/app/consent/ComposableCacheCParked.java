package app.consent;

// ComposableCacheC's second lambda (see src/main/java/app/consent/ComposableCacheC.java), unchanged: DialogActionLambda
// is nowhere; nothing keeps the lambda it builds.
final class ComposableCacheCParked {
    static {
        new ComposableLambda(206942131, false, DialogActionLambda.INSTANCE);
    }
}
