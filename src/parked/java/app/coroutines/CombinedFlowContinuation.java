package app.coroutines;

import continuations.Continuation;
import suspending.ContinuationBase;

public final class CombinedFlowContinuation extends ContinuationBase
{

	public Object result;
	public int resultState;
	public final ContactUsEmailMapper owner;

	@Override
	public final Object invokeSuspend(Object $result)
	{
		this.result = $result;
		// The sign bit marks this frame as resumed, so emit continues from its saved state.
		this.resultState |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}

	public CombinedFlowContinuation(ContactUsEmailMapper owner, Continuation continuation)
	{
		super(continuation);
		this.owner = owner;
	}
}
