/*
 * Declares handling of favorite flights: membership checks, single and bulk updates, a status
 * refresh and loading. Single updates report back through a Boolean observable, and the favorites
 * list is exposed as an observable.
 */
package com.jaldedor.airtransat.core.service.favorites;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.jaldedor.airtransat.core.model.Flight;

import java.util.List;

public interface FavoriteFlightsService {
    boolean isFlightFavorite(Flight flight);

    SCRATCHObservable<Boolean> setFavoriteFlight(Flight flight, boolean isFavorite);

    void setFavoriteFlights(List<Flight> flights);

    void removeFavoriteFlights(List<Flight> flights);

    SCRATCHObservableImpl<List<Flight>> getFavoriteFlightsObservable();

    void refreshFlightsStatus();

    void loadFavorites();
}
