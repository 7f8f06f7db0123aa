/*
 * Wraps an upstream Flow so that each collect call sends values through a new FilterCollector
 * built around the caller's collector. The upstream result is passed back unchanged when it is the
 * suspension marker; any other result becomes Unit.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorWrapperFlow implements Flow {
   public final Flow upstream;

   public CollectorWrapperFlow(Flow upstream) {
      this.upstream = upstream;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      FilterCollector filterCollector = new FilterCollector(collector);
      Object result = upstream.collect(filterCollector, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
