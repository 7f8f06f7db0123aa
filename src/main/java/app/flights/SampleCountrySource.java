/*
 * Fixed sample data for ConsentStateHolder. Each method returns a flow that emits one success
 * result wrapping a three-item list, then completes, with no fetching done.
 */
package app.flights;

import app.flight3.ContactsQuery.Data.Contacts.Contact;
import app.notices.ConsentStateHolder;
import app.notices.NewsletterCountryViewData;
import app.text3.ResultFactory;

import kotlinx.coroutines.flow.Flow;

public final class SampleCountrySource implements ConsentStateHolder {
    @Override
    public Flow fetchContacts() {
        // The array order, Canada then United States then Mexico, becomes the order of the emitted
        // list, and fetchCountries uses the same order.
        Contact[] contactArr = new Contact[3];
        java.util.List emptyLoader = kotlin.collections.CollectionsKt.emptyList();
        // All three contacts share the one empty list as their third argument.
        contactArr[0] = new Contact("", "Canada", emptyLoader);
        contactArr[1] = new Contact("", "United States", emptyLoader);
        contactArr[2] = new Contact("", "Mexico", emptyLoader);
        // The Contact objects are built once per fetchContacts call, so every collection of the
        // returned flow emits those same objects.
        return kotlinx.coroutines.flow.FlowKt.flowOf(ResultFactory.toSuccess(kotlin.collections.CollectionsKt.listOf(contactArr)));
    }

    @Override
    public Flow fetchCountries() {
        // Each country has a name, a two-letter code and an empty third value, listed in the same
        // order as the contacts.
        return kotlinx.coroutines.flow.FlowKt.flowOf(ResultFactory.toSuccess(kotlin.collections.CollectionsKt.listOf(new NewsletterCountryViewData[]{new NewsletterCountryViewData("Canada", "CA", ""), 
                                                                      new NewsletterCountryViewData("United States", "US", ""), 
                                                                      new NewsletterCountryViewData("Mexico", "MX", "")})));
    }
}
