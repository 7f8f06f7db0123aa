/*
 * One class stands for three suspend lambdas, chosen by kind, that pair a String with a
 * DateTimeTz. invoke builds a fresh instance of the same kind, copies the two arguments into first
 * and second, and runs invokeSuspend, which returns the Pair without suspending. Kind 0 takes the
 * String first and returns Pair(text, timestamp); every other kind takes the DateTimeTz first and
 * returns Pair(timestamp, text).
 */
package app.coroutines;

import com.soywiz.klock.DateTimeTz;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PairBuilder extends SuspendLambda implements Function3<Object, Object, Object, Object>
{

	public DateTimeTz first;
	public String second;
	public final int kind;

	@Override
	public final Object invoke(Object arg1, Object arg2, Object arg3)
	{
		// The third argument is the continuation. Kind 0 called as ("x", t, c) gives Pair("x", t);
		// kind 1 or 2 called as (t, "x", c) gives Pair(t, "x").
		switch (this.kind)
		{
			case 0:
			{
				final PairBuilder lambda = new PairBuilder(3, (Continuation) arg3, 0);
				lambda.second = (String) arg1;
				lambda.first = (DateTimeTz) arg2;
				return lambda.invokeSuspend(Unit.INSTANCE);
			}

			case 1:
			{
				final PairBuilder lambda = new PairBuilder(3, (Continuation) arg3, 1);
				lambda.first = (DateTimeTz) arg1;
				lambda.second = (String) arg2;
				return lambda.invokeSuspend(Unit.INSTANCE);
			}

			// Any kind other than 0 or 1 lands here and behaves like kind 2.
			default:
			{
				final PairBuilder lambda = new PairBuilder(3, (Continuation) arg3, 2);
				lambda.first = (DateTimeTz) arg1;
				lambda.second = (String) arg2;
				return lambda.invokeSuspend(Unit.INSTANCE);
			}
		}
	}

	@Override
	public final Object invokeSuspend(Object $result)
	{
		switch (this.kind)
		{
			case 0:
			{
				CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				kotlin.ResultKt.throwOnFailure($result);
				String text = this.second;
				DateTimeTz timestamp = this.first;
				return new Pair(text, timestamp);
			}

			case 1:
			{
				CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				kotlin.ResultKt.throwOnFailure($result);
				DateTimeTz timestamp = this.first;
				String text = this.second;
				return new Pair(timestamp, text);
			}

			default:
			{
				CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				kotlin.ResultKt.throwOnFailure($result);
				DateTimeTz timestamp = this.first;
				String text = this.second;
				return new Pair(timestamp, text);
			}
		}
	}

	public PairBuilder(int arity, Continuation continuation, int kind)
	{
		super(arity, continuation);
		this.kind = kind;
	}
}
