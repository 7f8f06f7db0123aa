package app.coroutines;

import java.util.Comparator;

import com.lansano.otpublishers.headless.Internal.b_2;
import comparisons.DateUtils;
import app.flight3.NewsletterCountriesQuery;

public final class ByKeyComparator implements Comparator<NewsletterCountriesQuery.Data.NewsletterCountries.Result>
{
	@Override
	public final int compare(NewsletterCountriesQuery.Data.NewsletterCountries.Result t, NewsletterCountriesQuery.Data.NewsletterCountries.Result t1)
	{
		// Orders newsletter countries ascending by b_2.p applied to each name; ToItemMapper sorts
		// with it.
		return DateUtils.compareValues(b_2.p(t.name), b_2.p(t1.name));
	}
}
