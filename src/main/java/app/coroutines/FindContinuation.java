package app.coroutines;

import app.flight5.FlightViewData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FindContinuation extends ContinuationImpl
{

	/**
	 * Keeps activate's notifier, flight and key across a suspension.
	 */
	public FlightNotifier notifier;
	public FlightViewData flight;
	public String key;
	public Object result;
	public int resultState;
    public final FlightNotifier owner;

	@Override
	public final Object invokeSuspend(Object $result)
	{
		this.result = $result;
		// The sign bit marks a resumption, so activate continues from the saved
		// fields.
		this.resultState |= Integer.MIN_VALUE;
		return this.owner.activate(null, this);
	}

	public FindContinuation(FlightNotifier owner, ContinuationImpl continuation)
	{
		super(continuation);
		this.owner = owner;
	}
}
