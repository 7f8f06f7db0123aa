/*
 * Base class for asynchronous operations that deliver one result to subscribers. start() puts the
 * operation on the operation queue; when that queue calls run(), it either reports cancellation or
 * calls the subclass's internalRun(). The subclass then reports back through dispatchSuccess or
 * the dispatch*Error/Cancelled helpers, which all lead to dispatchResult. That method lets only
 * the first result per run through, routes errors through the error-handling strategy (which may
 * ask for a retry), and otherwise posts a DispatchResultTask to the dispatch queue to notify
 * didFinishEvent. The flags isCancelledField and resultDispatched and the field
 * pendingInRetryOutcome are the state these steps share; restart() clears resultDispatched so a
 * new run can report again.
 */
package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.debug.SCRATCHDebug;
import com.dralanor.scratch.core.event.SCRATCHBehaviorSubject;
import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategyImplDispatchAllErrors;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHRestartable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;

public abstract class SCRATCHAbstractOperation<T> implements SCRATCHOperation<T>, SCRATCHQueueTask, SCRATCHRestartable, SCRATCHCancelable.Cleanable {

    private static final SCRATCHOperationError OPERATION_CANCELLED_ERROR = new SCRATCHError(0, "The operation has been cancelled.");
    protected final SCRATCHOperationQueue operationQueue;

    /**
     * Queue on which DispatchResultTask delivers the result to subscribers; setDispatchQueue can
     * replace it after construction.
     */
    protected SCRATCHDispatchQueue dispatchQueue;

    /**
     * Starts as the shared dispatch-all-errors strategy from the constructor;
     * setErrorHandlingStrategy rejects null, so it is never null.
     */
    protected SCRATCHErrorHandlingStrategy errorHandlingStrategy;

    /**
     * Receives exactly one notification per delivered result, followed by completion, from
     * callDidFinishCallback.
     */
    protected SCRATCHBehaviorSubject<SCRATCHOperationResult<T>> didFinishEvent = SCRATCHObservables.behaviorSubject();

    /**
     * Holds the strategy outcome while a retry is in progress, so that cancel() and the next
     * dispatchResult can cancel it.
     */
    protected SCRATCHErrorHandlingStrategy.Outcome pendingInRetryOutcome;

    protected AtomicBoolean isCancelledField = new AtomicBoolean(false);
    /**
     * Set by the first dispatchResult call of a run and cleared only by restart(); any later
     * dispatch in the same run is ignored.
     */
    protected AtomicBoolean resultDispatched = new AtomicBoolean(false);

    /**
     * Shared with DispatchResultTask, so result delivery runs at the same priority as the
     * operation itself.
     */
    protected SCRATCHQueueTask.Priority priority = SCRATCHQueueTask.Priority.NORMAL;

    public SCRATCHAbstractOperation(SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue) {
        Validate.notNull(operationQueue);
        Validate.notNull(dispatchQueue);

        this.operationQueue = operationQueue;
        this.dispatchQueue = dispatchQueue;
        this.errorHandlingStrategy = SCRATCHErrorHandlingStrategyImplDispatchAllErrors.getSharedInstance();
    }

    @Override
    public void setErrorHandlingStrategy(SCRATCHErrorHandlingStrategy errorHandlingStrategy) {
        Validate.notNull(errorHandlingStrategy);
        this.errorHandlingStrategy = errorHandlingStrategy;
    }

    @Override
    public void start() {
        // Only enqueues the operation; run() is called later, when the operation queue executes
        // it.
        operationQueue.add(this);
    }

    @Override
    public void restart() {
        // Cleared before re-enqueueing; otherwise the guard in dispatchResult would drop the new
        // run's result.
        resultDispatched.set(false);
        start();
    }

    @Override
    public void cancel() {
        isCancelledField.set(true);
        // Cancelling does not dispatch anything by itself. A cancelled result appears only when
        // run() or a pending DispatchResultTask checks the flag. Any retry in progress is also
        // stopped; safeCancel is used because the outcome is usually null.
        SCRATCHCancelableUtil.safeCancel(pendingInRetryOutcome);
    }

    @Override
    public void cleanupEventsAndCancel() {
        cleanupEvents();
        cancel();
    }

    public void cleanupEvents() {
        didFinishEvent.cleanupSubscriptions();
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<T>> didFinishEvent() {
        return didFinishEvent;
    }

    protected abstract void internalRun();

    @Override
    public void run() {
        // If the operation was cancelled while queued, internalRun is skipped and a cancelled
        // result goes through the normal one-shot dispatch path.
        if (isCancelledField.get()) {
            dispatchResult(createCancelledOperationResult());
            return;
        }

        internalRun();
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    /**
     * Must return a new, uninitialised result; the create* helpers below initialise it with errors
     * or as cancelled.
     */
    protected abstract SCRATCHOperationResult<T> createEmptyOperationResult();

    @Override
    public synchronized void setDispatchQueue(SCRATCHDispatchQueue dispatchQueue) {
        // A null argument falls back to the synchronous queue instance, so dispatchResult never
        // posts to a null queue.
        this.dispatchQueue = dispatchQueue != null ? dispatchQueue : SCRATCHSynchronousQueue.getInstance();
    }

    protected void dispatchOperationResultWithError(SCRATCHOperationError operationError) {
        dispatchOperationResultWithErrors(Collections.singletonList(operationError));
    }

    protected void dispatchOperationResultWithErrors(List<SCRATCHOperationError> operationError) {
        dispatchResult(createOperationResultWithErrors(operationError));
    }

    protected SCRATCHOperationResult<T> createOperationResultWithErrors(List<SCRATCHOperationError> errors) {
        SCRATCHOperationResult<T> operationResult = createEmptyOperationResult();
        operationResult.initializeWithErrors(errors);
        return operationResult;
    }

    protected SCRATCHOperationResult<T> createCancelledOperationResult() {
        SCRATCHOperationResult<T> operationResult = createEmptyOperationResult();
        operationResult.initializeAsCancelled();
        return operationResult;
    }

    protected void dispatchCancelledOperationResult() {
        dispatchResult(createCancelledOperationResult());
    }

    protected void dispatchResult(SCRATCHOperationResult<T> operationResult) {
        // getAndSet makes the check-and-mark atomic. If a subclass calls dispatchSuccess and then
        // dispatchOperationResultWithError in the same run, only the success is processed.
        if (!resultDispatched.getAndSet(true)) {
            // Read into a local before cancelling, because the field is reassigned below and may
            // also be set to a new retry outcome.
            SCRATCHErrorHandlingStrategy.Outcome pendingInRetryOutcome = this.pendingInRetryOutcome;
            if (pendingInRetryOutcome != null) {
                pendingInRetryOutcome.cancel();
            }
            this.pendingInRetryOutcome = null;
            if (operationResult.hasErrors()) {
                // The strategy may rewrite the errors. The result is reinitialised with the
                // translated list, so subscribers see the translated errors, not the raw ones.
                SCRATCHErrorHandlingStrategy.Outcome outcome = errorHandlingStrategy.generateOutcome(this, operationResult.getErrors());
                operationResult.initializeWithErrors(outcome.getTranslatedErrors());
                // On retry, nothing is posted to the dispatch queue and resultDispatched stays
                // true. Subscribers are notified only after a later run, once restart() has
                // cleared the flag.
                if (outcome.shouldRetryExecution()) {
                    this.pendingInRetryOutcome = outcome;
                    outcome.retry();
                } else {
                    dispatchQueue.add(new DispatchResultTask(operationResult));
                }
            } else {
                dispatchQueue.add(new DispatchResultTask(operationResult));
            }
        }
    }

    protected void dispatchSuccess(T result) {
        SCRATCHOperationResult<T> operationResult = new SCRATCHOperationResultResponse<>(result);
        dispatchResult(operationResult);
    }

    protected boolean isCancelled() {
        return isCancelledField.get();
    }

    @Override
    public boolean isReadyToClean() {
        // True once the operation is cancelled or its result has gone through dispatchResult, even
        // if delivery is still queued.
        return isCancelledField.get() || resultDispatched.get();
    }

    private void callDidFinishCallback(SCRATCHOperationResult<T> operationResult) {
        // Notifies subscribers before completing the subject, so they receive the result before
        // the completion signal.
        didFinishEvent.notifyEvent(operationResult);
        didFinishEvent.dispatchOnCompleted();
    }

    private class DispatchResultTask implements SCRATCHQueueTask, SCRATCHDebug.Id {
        final SCRATCHOperationResult<T> operationResult;

        public DispatchResultTask(SCRATCHOperationResult<T> operationResult) {
            this.operationResult = operationResult;
        }

        @Override
        public void run() {
            // Cancellation is checked again at delivery time. A cancel() after dispatchResult but
            // before this task runs turns a success or error into a cancelled result.
            SCRATCHOperationResult<T> result = !isCancelledField.get() ? operationResult : createCancelledOperationResult();
            callDidFinishCallback(result);
        }

        @Override
        public Priority getPriority() {
            return priority;
        }

        @Override
        public String toString() {
            return "DispatchResultTask@" + SCRATCHAbstractOperation.this;
        }

        @Override
        public String getDebugId() {
            // Combines the outer operation's debug id with the event's id, so queued deliveries
            // can be traced to both.
            return "DispatchResultTask@" + SCRATCHDebug.getDebugId(SCRATCHAbstractOperation.this) + "(" + didFinishEvent.getDebugId() + ")";
        }
    }

    @Override
    public <R> R convert(@Nonnull SCRATCHFunction<? super SCRATCHOperation<T>, ? extends R> converter) {
        // Passes this operation to the given function and returns its result unchanged.
        return converter.apply(this);
    }
}
