package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class CombinedFlow implements Flow
{
	public final Flow[] sources;

	public CombinedFlow(Flow[] sources)
	{
		this.sources = sources;
	}

	@Override
	public final Object collect(FlowCollector collector, Continuation continuation)
	{
		Flow[] flows = this.sources;
		// The first two sources are combined into one emission stream, with one Boolean slot per source.
		Object outcome = FlowKt.combine(flows[0], flows[1], new BooleanPairCombiner(null)).collect(collector, continuation);
		// The suspension marker passes through so the caller suspends; any other outcome completes
		// with Unit.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
	}
}
