package app.coroutines;

import app.trips.timeline.CaltaRixRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlightNotifierRefreshContinuation extends ContinuationImpl
{

	/**
	 * Keeps refresh's flight tracker repository across a suspension.
	 */
	public CaltaRixRepository caltaRixRepository;
	public Object result;
	public int resultState;
    public final FlightNotifier owner;

	@Override
	public final Object invokeSuspend(Object $result)
	{
		this.result = $result;
		// The sign bit marks a resumption, so refresh continues from saved state.
		this.resultState |= Integer.MIN_VALUE;
		return this.owner.refresh(this);
	}

	public FlightNotifierRefreshContinuation(FlightNotifier owner, ContinuationImpl continuation)
	{
		super(continuation);
		this.owner = owner;
	}
}
