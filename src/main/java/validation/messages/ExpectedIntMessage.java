package validation.messages;

/** Message used when the value is not an Int. */
public final class ExpectedIntMessage implements ErrorMessage {
    /**
     * Single shared instance; its message text is always the same.
     */
    public static final ExpectedIntMessage INSTANCE = new ExpectedIntMessage();

    @Override
    public String message() {
        return "expected an Int value";
    }
}
