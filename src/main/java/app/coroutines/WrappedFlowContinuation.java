/*
 * Resumes ErrorMessageMapper.emit: the resumed value is kept in result, the sign bit of
 * resultState flags the resumption, and emit is called again with a null value and itself.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WrappedFlowContinuation extends ContinuationImpl
{

	public Object result;
	public int resultState;
	public final ErrorMessageMapper owner;

	@Override
	public final Object invokeSuspend(Object $result)
	{
		this.result = $result;
		this.resultState |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}

	public WrappedFlowContinuation(ErrorMessageMapper owner, Continuation continuation)
	{
		super(continuation);
		this.owner = owner;
	}
}
