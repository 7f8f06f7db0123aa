package app.alerts

import app.destinations.SharedTripPreviewSheet
import app.destinations.SelectTabRoute
import app.flight3.SharedTripQuery
import app.viewmodels.trip.PreviewSharedTripNavigationViewData
import com.apollographql.apollo.ApolloClient
import org.koin.java.KoinJavaComponent
import viewmodel.PageSection

/**
 * A shared trip's link (jaldedor://cynetia?trip_id=...): the server's trip of that id selects home with the trip's preview
 * (image, destination city, dates) as its sheet; a trip the server doesn't know opens nothing. Written: the first commit
 * names only this call.
 */
internal suspend fun DeepLinkRouter.loadSharedTrip(tripId: String) {
    val trip = KoinJavaComponent.get<ApolloClient>(ApolloClient::class.java).query(SharedTripQuery(tripId)).execute().data?.data?.flight ?: return
    val city = trip.flights.firstOrNull()?.arrivalCity ?: ""
    eventChannel.tryEmit(SelectTabRoute(PageSection.HOME,
        SharedTripPreviewSheet(PreviewSharedTripNavigationViewData(trip.imageUrl, trip.bookingNumber, city, trip.localStartsAt, trip.localEndsAt), {})))
}
