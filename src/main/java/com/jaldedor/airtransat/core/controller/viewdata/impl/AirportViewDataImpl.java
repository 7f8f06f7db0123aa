/*
 * Wraps an Airport model for display and search. The getters read the code, name, city and country
 * straight from the model and give null where the city or country is missing. matchesQuery builds
 * a space-joined, accent-stripped string of those four fields on its first call and searches it,
 * ignoring case, for the accent-stripped query. Nearness, distance and favorite state are
 * delegated to services that CoreScope injects in the constructor.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.controller.viewdata.AirportViewData;
import com.jaldedor.airtransat.core.model.Airport;
import com.jaldedor.airtransat.core.model.City;
import com.jaldedor.airtransat.core.model.Country;
import com.jaldedor.airtransat.core.model.Location;
import com.jaldedor.airtransat.core.service.LocationService;
import com.jaldedor.airtransat.core.service.favorites.FavoriteAirportsService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;

import java.text.Normalizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

public class AirportViewDataImpl implements AirportViewData {
    @SuppressWarnings("UnusedDeclaration")
    FavoriteAirportsService favoriteAirportsService;
    @SuppressWarnings("UnusedDeclaration")
    LocaleService localeService;
    LocationService locationService;

    private final Airport airport;
    private String searchFields;
    /**
     * 300 * 1000 = 300000 metres. isNear compares getDistance against it inclusively.
     */
    private final double MAX_AIRPORT_DISTANCE_IN_METERS = 300 * 1000; // 300 km

    /**
     * Defaults to 2 and changes only through setSectionId.
     */
    private long sectionId = 2;

    public AirportViewDataImpl(Airport airport) {
        this.airport = airport;

        CoreScope.get().inject(this);
    }

    @Override
    public AirportViewDataImpl duplicate() {
        return new AirportViewDataImpl(airport);
    }

    @Override
    public boolean matchesQuery(String query) {
        String normalizedQuery = normalize(query);

        // Built once and cached, so later changes to the airport's fields are not seen by later
        // queries.
        if (searchFields == null) {
            StringBuilder searchBuilder = new StringBuilder();
            searchBuilder.append(normalize(getAirportCode())).append(" ");
            searchBuilder.append(normalize(getAirportName())).append(" ");
            searchBuilder.append(normalize(getCountryName())).append(" ");
            // For example, code "YUL", name "Montréal-Trudeau", country "Canada" and city
            // "Montréal" give "YUL Montreal-Trudeau Canada Montreal". A null field adds an empty
            // string but keeps its separating space.
            searchBuilder.append(normalize(getCityName()));
            searchFields = searchBuilder.toString();
        }

        // Pattern.quote makes the query literal, so characters such as '.' or '(' match
        // themselves. An empty query matches every airport.
        Pattern pattern = Pattern.compile(Pattern.quote(normalizedQuery), Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(searchFields);
        return matcher.find();
    }


    @Override
    @Nullable
    public String getCityName() {
        City city = airport.city();
        if (city != null) {
            return city.name();
        }

        return null;
    }

    @Override
    @Nullable
    public String getCountryName() {
        City city = airport.city();
        if (city != null) {
            Country country = city.country();
            if (country != null) {
                return country.name();
            }
        }

        return null;
    }

    @Override
    @Nullable
    public String getAirportCode() {
        return airport.code();
    }

    @Override
    @Nullable
    public String getAirportName() {
        return airport.name();
    }

    @Override
    public boolean isNear() {
        // getDistance returns 0 when the airport has no location, so such an airport counts as
        // near.
        return getDistance() <= MAX_AIRPORT_DISTANCE_IN_METERS;
    }

    @Override
    public boolean isFavorite() {
        return favoriteAirportsService.isAirportFavorite(airport.code());
    }

    @Override
    public double getDistance() {
        Location location = airport.getLocation();
        if (location != null) {
            LocationService locationService = this.locationService;
            // Measured from the service's last known location to the airport's location.
            return locationService.distanceBetween(locationService.getLastKnownLocation(), location);
        }
        return 0;
    }

    @Override
    public void setFavorite(boolean isFavorite) {
        favoriteAirportsService.setFavoriteAirport(airport.code(), isFavorite);
    }

    @Override
    public long getSectionId() {
        return sectionId;
    }

    public void setSectionId(long sectionId) {
        this.sectionId = sectionId;
    }

    private static String normalize(String str) {
        if (str == null) {
            return "";
        }
        // NFD splits an accented letter into its base letter plus combining marks, which the regex
        // then removes: "Québec" becomes "Quebec". A null input becomes an empty string, so it
        // never breaks the search string.
        return Normalizer.normalize(str, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }
}
