/*
 * Looks up the followed flight that matches a given FlightViewData and returns it as
 * FlightViewData, or null. invoke clones the lambda via create, which keeps owner and predicate
 * and stores the argument, a List of FollowedFlightsQuery results, in items, and then runs
 * invokeSuspend at once. invokeSuspend scans items in order with owner.matchesFlight and converts
 * the first hit with TripFlightMapper.toFlightViewData using owner.i18n.
 */
package app.coroutines;

import java.util.Iterator;
import java.util.List;

import app.flight5.FlightViewData;
import app.flight5.TripFlightMapper;
import app.flight3.FollowedFlightsQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FirstMatchFinder extends SuspendLambda implements Function2<Object, Object, Object>
{

	public final FlightNotifier owner;
	public final FlightViewData predicate;
	public Object items;

	public FirstMatchFinder(Continuation continuation, FlightNotifier owner, FlightViewData predicate)
	{
		super(2, continuation);
		this.owner = owner;
		this.predicate = predicate;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation)
	{
		FirstMatchFinder lambda = new FirstMatchFinder(continuation, this.owner, this.predicate);
		lambda.items = value;
		return lambda;
	}

	@Override
	public final Object invoke(Object value, Object continuation)
	{
		return ((FirstMatchFinder) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object $result)
	{
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure($result);
        Iterator iterator = ((Iterable) (List) this.items).iterator();

        Object found;
        // The loop leaves with found set to the first matching element, or to null once the
        // iterator runs out, including for an empty list.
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

                // The first match wins: for [x, y, z] where y and z match, y is converted and z is
                // never checked.
                found = it;
                break;
            }

            found = null;
            break;
        }

        FollowedFlightsQuery.Data.FollowedFlights.Result match = (FollowedFlightsQuery.Data.FollowedFlights.Result) found;

        FlightViewData flightViewData;
        if (match != null)
        {
            flightViewData = TripFlightMapper.toFlightViewData(match, this.owner.i18n);
        }
        else
        {
            flightViewData = null;
        }

		return flightViewData;
	}
}
