/*
 * Suspend lambda that returns its list argument sorted with SortKeyComparator. create makes a new
 * instance holding the argument in items, and invoke runs it immediately; nothing in it suspends.
 */
package app.coroutines;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SortedListMapper extends SuspendLambda implements Function2<Object, Object, Object>
{

	public Object items;

	@Override
	public final Continuation create(Object value, Continuation continuation)
	{
		SortedListMapper lambda = new SortedListMapper(2, continuation);
		lambda.items = value;
		return lambda;
	}

	@Override
	public final Object invoke(Object value, Object continuation)
	{
		return ((SortedListMapper) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object $result)
	{
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure($result);
		// sortedWith returns a new list and leaves items unchanged. It is a stable sort, so
		// contacts whose keys compare equal keep their input order.
		return CollectionsKt.sortedWith((List) this.items, new SortKeyComparator());
	}

	public SortedListMapper(int arity, Continuation continuation)
	{
		super(arity, continuation);
	}
}
