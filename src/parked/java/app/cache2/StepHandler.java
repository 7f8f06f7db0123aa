package app.cache2;

public interface StepHandler {

    /**
     * Runs one step for a request, suspending through this continuation.
     */
    Object process(Request request, Object obj, FilterContinuation continuation);
}
