/*
 * Resumes a suspended EarliestCampaignFlow.emit: the resumed value goes into result, the sign bit
 * of resultState flags the resumption, and emit is re-entered with a null value and this
 * continuation.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EarliestCampaignFlowEmitContinuation extends ContinuationImpl
{

	public Object result;
	public int resultState;
	public final EarliestCampaignFlow owner;

	@Override
	public final Object invokeSuspend(Object $result)
	{
		this.result = $result;
		this.resultState |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}

	public EarliestCampaignFlowEmitContinuation(EarliestCampaignFlow owner, Continuation continuation)
	{
		super(continuation);
		this.owner = owner;
	}
}
