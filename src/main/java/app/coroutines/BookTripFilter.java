/*
 * Turns a LinksQuery.Data into trip-info values for its book-trip links, as a suspend function of
 * one argument. invoke builds a fresh instance through create, which copies owner and stores the
 * argument in input, and then runs invokeSuspend at once. invokeSuspend keeps the BOOK_TRIP
 * entries of getLinks().getResult() in their original order and passes each to
 * owner.buildTripInfo. Nothing in it suspends, so the list is returned directly.
 */
package app.coroutines;

import app.models.types.LinkType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.flight3.LinksQuery;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BookTripFilter extends SuspendLambda implements Function2<Object, Object, Object>
{

	public final CountryLocaleResolver owner;
	public Object input;

	public BookTripFilter(CountryLocaleResolver owner, Continuation continuation)
	{
		super(2, continuation);
		this.owner = owner;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation)
	{
		final BookTripFilter lambda = new BookTripFilter(this.owner, continuation);
		lambda.input = value;
		return lambda;
	}

	@Override
	public final Object invoke(Object value, Object continuation)
	{
		return ((BookTripFilter) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows a failure result before any work is done.
		kotlin.ResultKt.throwOnFailure(result);
		Iterable links = ((LinksQuery.Data) this.input).getLinks().getResult();
		Collection filtered = new ArrayList();

		for (Object element : links)
		{
			LinksQuery.Data.Links.Result it = (LinksQuery.Data.Links.Result) element;
			// The enum constant is compared by identity. For links [BOOK_TRIP a, MORE b, BOOK_TRIP
			// c] only a and c survive, and an empty result yields an empty list.
			if (it.getType() == LinkType.BOOK_TRIP)
			{
				filtered.add(element);
			}
		}

		Iterable matches = (List) filtered;

		Collection destination2 = new ArrayList(((List) matches).size());

		for (Object item : matches)
		{
			LinksQuery.Data.Links.Result it = (LinksQuery.Data.Links.Result) item;

			destination2.add(this.owner.buildTripInfo(it));
		}

		return destination2;
	}
}
