package app.coroutines;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.notices.DelayedFlightViewData;
import kotlin.Unit;
import collections.AbstractIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.flight3.DelayedFlightsData;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Maps delayed-flights data to one DelayedFlightViewData per result, in the same order.
 */
public final class ToSummaryMapper extends SuspendLambda implements Function2
{

	public final DelayedFlightsHandlerImpl owner;
	public Object input;

	public ToSummaryMapper(DelayedFlightsHandlerImpl owner, Continuation continuation)
	{
		super(2, continuation);
		this.owner = owner;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation)
	{
		ToSummaryMapper lambda = new ToSummaryMapper(this.owner, continuation);
		lambda.input = value;
		return lambda;
	}

	@Override
	public final Object invoke(Object value, Object continuation)
	{
		return ((ToSummaryMapper) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object $result)
	{
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		com.lansano.otpublishers.headless.UI.DataModels.j.G($result);
		List results = ((DelayedFlightsData.Data.DelayedFlights) this.input).result;
		// A null result list fails the whole mapping with a plain Throwable; an empty list yields
		// an empty output.
		if (results == null)
		{
			// sneakyThrow always throws, so the outer throw is never reached.
			throw sneakyThrow(new Throwable("Something went wrong"));
		}
		else
		{
			Iterable flights = results;
			Collection destination = new ArrayList<>(AbstractIterator.collectionSizeOrDefault(flights, 10));
			Iterator iterator = flights.iterator();

			while (iterator.hasNext())
			{
				Object element = iterator.next();
				DelayedFlightsData.Data.DelayedFlights.Result flight = (DelayedFlightsData.Data.DelayedFlights.Result) element;
				String arrivalAirportCode = flight.arrivalAirportCode;
				double arrivalAt = flight.arrivalAt;
				String certificateUrl = flight.privoRaUrl;
				String departureAirportCode = flight.departureAirportCode;
				double departureAt = flight.departureAt;
				String flightNumber = flight.flightNumber;
				double scheduledArrivalAt = flight.scheduledArrivalAt;
				double scheduledDepartureAt = flight.scheduledDepartureAt;
				String departureCity = flight.departureCityName;
				String arrivalCity = flight.arrivalCityName;
				// The arguments are positional. Four are doubles and several are Strings, so
				// swapping two still compiles. The last argument is always null.
				destination.add(new DelayedFlightViewData(arrivalAirportCode, arrivalAt, certificateUrl, departureAirportCode, departureAt, flightNumber, scheduledArrivalAt, scheduledDepartureAt, departureCity, arrivalCity, null));
			}

			return destination;
		}
	}

	// Throws a checked Throwable from a method that does not declare it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

}
