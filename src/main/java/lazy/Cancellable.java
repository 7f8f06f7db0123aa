/*
 * A single-method interface for pending work that can be cancelled; ScrollRequester returns one
 * for each request.
 */
package lazy;

public interface Cancellable { void cancel(); }
