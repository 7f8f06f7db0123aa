package app.responses;

/** Written: the first commit's app/keys2 factories take it; nothing in the first commit holds it. */
public interface ResponseCodec {
}
