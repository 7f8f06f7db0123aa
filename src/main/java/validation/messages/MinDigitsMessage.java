package validation.messages;


/** Message used when a numeric value must contain at least {@code digits} digits. */
public final class MinDigitsMessage implements ErrorMessage {
    public final int digits;

    public MinDigitsMessage(final int minDigits) {
        this.digits = minDigits;
    }

    @Override
    public String message() {
        // digits is not checked, so zero or negative counts appear as given.
        return new StringBuilder("expected at least ").append(digits).append(" digits").toString();
    }
}
