package validation.messages;


/** Message used when a numeric value may contain at most {@code digits} digits. */
public final class MaxDigitsMessage implements ErrorMessage {
    public final int digits;

    public MaxDigitsMessage(final int maxDigits) {
        this.digits = maxDigits;
    }

    @Override
    public String message() {
        // digits is not checked, so zero or negative counts appear as given.
        return new StringBuilder("expected at most ").append(digits).append(" digits").toString();
    }
}
