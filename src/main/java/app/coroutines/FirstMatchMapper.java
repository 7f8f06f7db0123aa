/*
 * Works out the follow state of a flight from the list of followed flights. create gives a new
 * instance that shares owner and predicate and holds the argument in items; invoke runs it
 * immediately. invokeSuspend walks items in order, asks owner.matchesFlight about each one against
 * predicate, and stops at the first hit. The result is never null: a hit yields
 * FollowState.Following with that flight's id, and no hit yields NotFollowing.INSTANCE.
 */
package app.coroutines;

import java.util.Iterator;
import java.util.List;

import app.flight5.FlightViewData;
import app.notices.FollowState;
import app.notices.NotFollowing;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.flight3.FollowedFlightsQuery;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FirstMatchMapper extends SuspendLambda implements Function2<Object, Object, Object>
{

	public final FlightNotifier owner;
	public final FlightViewData predicate;
	public Object items;

	public FirstMatchMapper(Continuation continuation, FlightNotifier owner, FlightViewData predicate)
	{
		super(2, continuation);
		this.owner = owner;
		this.predicate = predicate;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation)
	{
		FirstMatchMapper lambda = new FirstMatchMapper(continuation, this.owner, this.predicate);
		lambda.items = value;
		return lambda;
	}

	@Override
	public final Object invoke(Object value, Object continuation)
	{
		return ((FirstMatchMapper) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object $result)
	{
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure($result);
        // items must be a List of FollowedFlightsQuery results; any other type fails the casts.
        Iterator iterator = ((Iterable) (List) this.items).iterator();

        Object found;
        // An empty list, or one with no match, ends with found set to null.
        while(true)
        {
            if (iterator.hasNext())
            {
                Object it = iterator.next();
                FollowedFlightsQuery.Data.FollowedFlights.Result item = (FollowedFlightsQuery.Data.FollowedFlights.Result) it;
                if (!this.owner.matchesFlight(item, predicate))
                {
                    continue;
                }

                found = it;
                break;
            }

            found = null;
            break;
        }

        FollowedFlightsQuery.Data.FollowedFlights.Result match = (FollowedFlightsQuery.Data.FollowedFlights.Result) found;

        Object followState;
        if (match != null)
        {
            // For [x, y] where only y matches, the result is Following(y.getId()), and x is
            // skipped by continue.
            followState = new FollowState.Following(((FollowedFlightsQuery.Data.FollowedFlights.Result) match).getId());
        }
        else
        {
            followState = NotFollowing.INSTANCE;
        }

		return followState;
	}
}
