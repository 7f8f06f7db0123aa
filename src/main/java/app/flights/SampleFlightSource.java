/*
 * Fixed link data: each method returns a flow that emits one success result holding a single
 * LinkItem, then completes.
 */
package app.flights;

import app.models.types.IconType;
import app.models.types.LinkType;
import app.notices.ConsentFlowHolder;
import app.notices.LinkItem;
import app.text3.ResultFactory;

import kotlinx.coroutines.flow.Flow;

public final class SampleFlightSource implements ConsentFlowHolder {
    @Override
    public Flow getBookTripLinks() {
        // The book-trip item is typed FLIGHT and BOOK_TRIP, while the getMoreLinks item uses
        // DEFAULT and MORE. Both carry the same link.
        return kotlinx.coroutines.flow.FlowKt.flowOf(ResultFactory.toSuccess(kotlin.collections.CollectionsKt.listOf(new LinkItem("Flights", "https://www.google.com", IconType.FLIGHT, LinkType.BOOK_TRIP))));
    }

    @Override
    public Flow getMoreLinks() {
        return kotlinx.coroutines.flow.FlowKt.flowOf(ResultFactory.toSuccess(kotlin.collections.CollectionsKt.listOf(new LinkItem("More item", "https://www.google.com", IconType.DEFAULT, LinkType.MORE))));
    }
}
