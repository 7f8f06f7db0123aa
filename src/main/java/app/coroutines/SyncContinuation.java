/*
 * Resumes CampaignFilterFlow.emit: it saves the resumed value, sets the sign bit of resultState to
 * flag the resumption, and calls emit again with a null value and itself.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl
{

	public Object result;
	public int resultState;
	public final CampaignFilterFlow owner;

	@Override
	public final Object invokeSuspend(Object $result)
	{
		this.result = $result;
		this.resultState |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}

	public SyncContinuation(CampaignFilterFlow owner, Continuation continuation)
	{
		super(continuation);
		this.owner = owner;
	}
}
