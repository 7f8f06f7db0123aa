/*
 * Flow that routes each collection of source through an ErrorMessageMapper wrapped around the
 * caller's collector. A new wrapper is made for each collect call, so separate collections share
 * no wrapper state.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CountingFlow implements Flow
{

	public final Flow source;

	public CountingFlow(Flow source)
	{
		this.source = source;
	}

	@Override
	public final Object collect(FlowCollector collector, Continuation continuation)
	{
		ErrorMessageMapper mapper = new ErrorMessageMapper(collector);
		Object outcome = this.source.collect(mapper, continuation);
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
	}
}
