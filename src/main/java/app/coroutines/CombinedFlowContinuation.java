/*
 * Resumes a suspended ContactUsEmailMapper.emit call: invokeSuspend stores the resumed value, sets
 * the sign bit of resultState to mark the resumption, and re-enters emit with itself.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CombinedFlowContinuation extends ContinuationImpl
{

	public Object result;
	public int resultState;
	public final ContactUsEmailMapper owner;

	@Override
	public final Object invokeSuspend(Object $result)
	{
		this.result = $result;
		this.resultState |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}

	public CombinedFlowContinuation(ContactUsEmailMapper owner, Continuation continuation)
	{
		super(continuation);
		this.owner = owner;
	}
}
