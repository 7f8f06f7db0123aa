// Stand-in for the app maker's scratch framework (com.dralanor.scratch): runs operations made by a factory; on errors
// the strategy decides: retry with a new operation, or hand on its translated errors.
package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.event.SCRATCHBehaviorSubject;
import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHRestartable;

public class SCRATCHOperationErrorHandling<T> implements SCRATCHOperation<T>, SCRATCHRestartable {
    public interface OperationFactory<T> {
        SCRATCHOperation<T> createNewOperation();
    }

    private final OperationFactory<T> factory;
    private SCRATCHErrorHandlingStrategy strategy;
    private SCRATCHDispatchQueue dispatchQueue;
    private final SCRATCHBehaviorSubject<SCRATCHOperationResult<T>> didFinish = new SCRATCHBehaviorSubject<>();
    private volatile SCRATCHOperation<T> current;
    private volatile boolean cancelled;

    public SCRATCHOperationErrorHandling(OperationFactory<T> factory, SCRATCHErrorHandlingStrategy strategy) {
        this.factory = factory;
        this.strategy = strategy;
    }

    @Override
    public void start() {
        if (cancelled) return;
        SCRATCHOperation<T> operation = factory.createNewOperation();
        current = operation;
        if (dispatchQueue != null) operation.setDispatchQueue(dispatchQueue);
        operation.didFinishEvent().subscribeOnce((token, result) -> {
            if (result.hasErrors() && !result.isCancelled()) {
                SCRATCHErrorHandlingStrategy.Outcome outcome = strategy.generateOutcome(this, result.getErrors());
                if (outcome.shouldRetryExecution() && !cancelled) {
                    outcome.retry();
                    return;
                }
                result.initializeWithErrors(outcome.getTranslatedErrors());
            }
            didFinish.notifyEvent(result);
        });
        operation.start();
    }

    @Override public void restart() { start(); }

    @Override
    public void cancel() {
        cancelled = true;
        SCRATCHOperation<T> operation = current;
        if (operation != null) operation.cancel();
    }

    @Override public void setErrorHandlingStrategy(SCRATCHErrorHandlingStrategy strategy) { this.strategy = strategy; }
    @Override public void setDispatchQueue(SCRATCHDispatchQueue dispatchQueue) { this.dispatchQueue = dispatchQueue; }
    @Override public SCRATCHObservable<SCRATCHOperationResult<T>> didFinishEvent() { return didFinish; }

    @Override
    public <R> R convert(SCRATCHFunction<? super SCRATCHOperation<T>, ? extends R> converter) {
        return converter.apply(this);
    }
}
