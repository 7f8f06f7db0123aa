package app.logging;

/** Receives a single message string. */
public interface MessageSink {
    /**
     * Implementations receive each message as one String.
     */
    void accept(String message);
}
