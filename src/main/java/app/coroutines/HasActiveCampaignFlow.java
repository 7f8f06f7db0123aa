/*
 * Flow that collects source through a CampaignFilterFlow built from the caller's collector and the
 * timeout value, so every source emission reaches that filter before the caller. A fresh filter is
 * created for each collect call.
 */
package app.coroutines;

import com.soywiz.klock.DateTimeTz;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class HasActiveCampaignFlow implements Flow
{

	public final Flow source;
	public final DateTimeTz timeout;

	public HasActiveCampaignFlow(Flow source, DateTimeTz timeout)
	{
		this.source = source;
		this.timeout = timeout;
	}

	@Override
	public final Object collect(FlowCollector collector, Continuation continuation)
	{
		CampaignFilterFlow filterFlow = new CampaignFilterFlow(collector, this.timeout);
		Object outcome = this.source.collect(filterFlow, continuation);
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
	}
}
