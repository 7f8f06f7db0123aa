package app.coroutines;

import java.util.Comparator;

import com.lansano.otpublishers.headless.Internal.b_2;
import comparisons.DateUtils;
import app.flight3.ContactsQuery;

public final class SortKeyComparator implements Comparator<ContactsQuery.Data.Contacts.Contact>
{
	@Override
	public final int compare(ContactsQuery.Data.Contacts.Contact t, ContactsQuery.Data.Contacts.Contact t1)
	{
		// Orders contacts ascending by b_2.p applied to each countryName.
		return DateUtils.compareValues(b_2.p(t.countryName), b_2.p(t1.countryName));
	}
}
