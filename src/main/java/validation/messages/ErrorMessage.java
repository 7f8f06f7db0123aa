package validation.messages;

/** Source of an error message text. */
public interface ErrorMessage {
    /** Returns the human-readable message for this error. */
    String message();
}
