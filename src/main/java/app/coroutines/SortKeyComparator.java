/*
 * Comparator that SortedListMapper uses to sort contact lists.
 */
package app.coroutines;

import java.util.Comparator;

import app.passport.SearchResultsCombinerKt;
import kotlin.comparisons.ComparisonsKt;
import app.flight3.ContactsQuery;

public final class SortKeyComparator implements Comparator<ContactsQuery.Data.Contacts.Contact>
{
	/**
	 * Both sides pass through removeAccents before compareValues, so the ordering sees only the
	 * stripped forms.
	 */
	@Override
	public final int compare(ContactsQuery.Data.Contacts.Contact t, ContactsQuery.Data.Contacts.Contact t1)
	{
		// Orders contacts ascending by each countryName without accents.
		return ComparisonsKt.compareValues(SearchResultsCombinerKt.removeAccents(t.getCountryName()), SearchResultsCombinerKt.removeAccents(t1.getCountryName()));
	}
}
