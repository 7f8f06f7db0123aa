package app.coroutines;

import java.util.Comparator;

import app.passport.SearchResultsCombinerKt;
import kotlin.comparisons.ComparisonsKt;
import app.flight3.NewsletterCountriesQuery;

public final class ByKeyComparator implements Comparator<NewsletterCountriesQuery.Data.NewsletterCountries.Result>
{
	@Override
	public final int compare(NewsletterCountriesQuery.Data.NewsletterCountries.Result t, NewsletterCountriesQuery.Data.NewsletterCountries.Result t1)
	{
		// Orders newsletter countries ascending by each name without accents; ToItemMapper sorts
		// with it.
		return ComparisonsKt.compareValues(SearchResultsCombinerKt.removeAccents(t.getName()), SearchResultsCombinerKt.removeAccents(t1.getName()));
	}
}
