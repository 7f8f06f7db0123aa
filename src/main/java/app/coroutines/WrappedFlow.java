/*
 * Flow that wraps the caller's collector in a new ContactUsEmailMapper on each collect and
 * collects source into it. A COROUTINE_SUSPENDED outcome is passed up so the caller suspends;
 * otherwise Unit is returned.
 */
package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WrappedFlow implements Flow
{
	public final Flow source;

	public WrappedFlow(Flow source)
	{
		this.source = source;
	}

	@Override
	public final Object collect(FlowCollector collector, Continuation continuation)
	{
		ContactUsEmailMapper mapper = new ContactUsEmailMapper(collector);
		Object outcome = this.source.collect(mapper, continuation);
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
	}
}
