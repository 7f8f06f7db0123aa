package validation.messages;

/**
 * Holds the shared {@link ErrorMessageFactory}.
 */
public abstract class ErrorMessages {
    /**
     * One factory shared by all callers, created at class load with null.
     */
    public static final ErrorMessageFactory instance = new ErrorMessageFactory(null);
}
