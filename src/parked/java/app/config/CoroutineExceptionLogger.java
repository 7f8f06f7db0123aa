package app.config;

import coroutinecontext.AbstractCoroutineElement;
import coroutinecontext.CoroutineContext;

import app.support.DispatchersHolder;
import handlers.ExceptionHandler;

public final class CoroutineExceptionLogger extends AbstractCoroutineElement implements ExceptionHandler {
    public CoroutineExceptionLogger(DispatchersHolder dispatchersHolder) {
        super(dispatchersHolder);
    }

    /**
     * Only prints to standard output; the exception is not rethrown or stored.
     */
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th2) {
        System.out.println("CoroutineExceptionHandler got " + th2);
    }
}
