package app.logging;

import kotlin.LazyKt;

/** Holds a default level of 0 and creates a lazy value from {@link LogLevelDefaults} on class load. */
public abstract class LoggerDefaults {
    /**
     * Always 0, assigned once in the static initializer.
     */
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        // The created lazy value is not kept.
        LazyKt.lazy(LogLevelDefaults.INSTANCE);
    }
}
