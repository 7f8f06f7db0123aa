/*
 * Declares checks and updates of favorite airports by airport code, plus loading favorites.
 */
package com.jaldedor.airtransat.core.service.favorites;

public interface FavoriteAirportsService {
    boolean isAirportFavorite(String airportCode);

    void setFavoriteAirport(String airportCode, boolean isFavorite);

    void loadFavorites();
}
