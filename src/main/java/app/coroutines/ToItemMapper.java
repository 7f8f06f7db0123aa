/*
 * Turns a list of newsletter countries into view items sorted by their names without accents.
 * create keeps owner and stores the argument in input, and invoke runs the new instance at once.
 * invokeSuspend sorts a copy with ByKeyComparator and builds one NewsletterCountryViewData per
 * entry in sorted order, returning the list without suspending.
 */
package app.coroutines;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.notices.NewsletterCountryViewData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.flight3.NewsletterCountriesQuery;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToItemMapper extends SuspendLambda implements Function2<Object, Object, Object>
{

	public final CountryContactsService owner;
	public Object input;

	public ToItemMapper(CountryContactsService owner, Continuation continuation)
	{
		super(2, continuation);
		this.owner = owner;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation)
	{
		ToItemMapper lambda = new ToItemMapper(this.owner, continuation);
		lambda.input = value;
		return lambda;
	}

	@Override
	public final Object invoke(Object value, Object continuation)
	{
		return ((ToItemMapper) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object $result)
	{
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure($result);
		// sortedWith leaves input untouched. It is stable, so countries with equal keys keep their
		// input order.
		Iterable sorted = (Iterable) CollectionsKt.sortedWith((List) this.input, new ByKeyComparator());
		// sortedWith yields a List, so the capacity is its size; the 10 applies only to an
		// Iterable that is not a Collection.
		Collection destination = new ArrayList<>(sorted instanceof Collection ? ((Collection) sorted).size() : 10);
		Iterator iterator = sorted.iterator();

		while (iterator.hasNext())
		{
			Object element = iterator.next();
			NewsletterCountriesQuery.Data.NewsletterCountries.Result it = (NewsletterCountriesQuery.Data.NewsletterCountries.Result) element;
			// The arguments go in as name, code, postal-code pattern, and there is exactly one view item per input
			// item.
			destination.add(new NewsletterCountryViewData(it.getName(), it.getCode(), it.getPostalCodeRegex()));
		}

		return destination;
	}
}
