/*
 * Keeps the suspension state of TabMatchCollector.emit. On resume it records the result, sets the
 * top bit of label and re-enters emit with a null value and itself.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final TabMatchCollector owner;

   public FlowEmitContinuation(TabMatchCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return owner.emit(null, this);
   }
}
