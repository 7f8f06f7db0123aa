/*
 * Coroutine context element that handles uncaught coroutine exceptions by printing the throwable
 * to standard output, under whatever key the constructor receives.
 */
package app.config;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptionLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineExceptionLogger(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th2) {
        // Only the throwable's string form is printed, so no stack trace is written.
        System.out.println("CoroutineExceptionHandler got " + th2);
    }
}
