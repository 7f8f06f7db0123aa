package validation.messages;

/**
 * Written from its one caller ({@link ErrorMessages}, which builds it with null): the first commit holds no more of it,
 * so it keeps only the value it is built with.
 */
public final class ErrorMessageFactory {
    public final Object source;

    public ErrorMessageFactory(Object source) {
        this.source = source;
    }
}
