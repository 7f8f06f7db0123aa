/*
 * Suspendable two-argument function that answers whether an integer is positive: the first
 * argument is a Number, the second the continuation, and invoke builds a fresh instance holding
 * the number before running it.
 */
package app.cache2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PredicateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int value;

    public PredicateLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is made on each call, so the receiver's own value is never changed by
        // create.
        PredicateLambda bookingDetailsViewModel$special$$inlined$flatMapLatest$6 = new PredicateLambda(2, continuation);
        bookingDetailsViewModel$special$$inlined$flatMapLatest$6.value = ((Number) obj).intValue();
        return bookingDetailsViewModel$special$$inlined$flatMapLatest$6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Number number = (Number) obj;
        return ((PredicateLambda) create(Integer.valueOf(number.intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure.
        kotlin.ResultKt.throwOnFailure(result);
        // Example: value 3 gives true, while 0 or -1 gives false.
        return Boolean.valueOf(this.value > 0);
    }
}
