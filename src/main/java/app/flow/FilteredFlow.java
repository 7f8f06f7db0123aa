/*
 * Wraps an upstream Flow so that each collect sends values through a TabMatchCollector built from
 * the caller's collector and the stored PageSection. The upstream result is returned as is when it
 * is the suspension marker, and Unit otherwise.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import viewmodel.PageSection;

public final class FilteredFlow implements Flow {
   public final Flow upstream;
   /**
    * This same section is handed to every TabMatchCollector that collect creates.
    */
   public final PageSection section;

   public FilteredFlow(Flow upstream, PageSection section) {
      this.upstream = upstream;
      this.section = section;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      TabMatchCollector tabMatchCollector = new TabMatchCollector(collector, section);
      Object result = upstream.collect(tabMatchCollector, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
