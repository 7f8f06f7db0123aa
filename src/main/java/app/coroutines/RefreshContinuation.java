/*
 * Resumes CurrentTripProvider.refreshCurrentTrip by storing the resumed value, setting the sign
 * bit of resultState and calling it again with this continuation. tripRepository is a slot that
 * method can fill.
 */
package app.coroutines;

import app.trips.timeline.TripRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl
{

	public TripRepository tripRepository;
	public Object result;
	public int resultState;
	public final CurrentTripProvider owner;

	@Override
	public final Object invokeSuspend(Object $result)
	{
		this.result = $result;
		this.resultState |= Integer.MIN_VALUE;
		return this.owner.refreshCurrentTrip(this);
	}

	public RefreshContinuation(CurrentTripProvider owner, ContinuationImpl continuation)
	{
		super(continuation);
		this.owner = owner;
	}
}
