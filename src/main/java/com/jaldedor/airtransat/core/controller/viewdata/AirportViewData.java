/*
 * Airport data as shown in lists: codes, names, favorite and nearby flags, distance, section and
 * query matching. Static helpers turn Airport models into AirportViewDataImpl objects, one per
 * airport. Two comparators sort lists by city name or by distance.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import com.jaldedor.airtransat.core.controller.viewdata.impl.AirportViewDataImpl;
import com.jaldedor.airtransat.core.model.Airport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

public interface AirportViewData {

    @Nullable
    String getAirportCode();

    @Nullable
    String getCountryName();

    @Nullable
    String getCityName();

    @Nullable
    String getAirportName();

    boolean isFavorite();

    void setFavorite(boolean isFavorite);

    boolean isNear();

    double getDistance();

    AirportViewData duplicate();

    boolean matchesQuery(String query);

    long getSectionId();

    class Wrapper {
        public static List<AirportViewData> wrap(List<Airport> airports) {
            // Presized to the input size because exactly one view object is added per airport, in
            // input order.
            List<AirportViewData> airportViewDatas = new ArrayList<>(airports.size());
            for (Airport airport : airports) {
                airportViewDatas.add(new AirportViewDataImpl(airport));
            }

            return airportViewDatas;
        }

        public static AirportViewData wrap(Airport airport) {
            return new AirportViewDataImpl(airport);
        }
    }

    class AirportNameComparator implements Comparator<AirportViewData>, Serializable {

        @Override
        public int compare(AirportViewData lhs, AirportViewData rhs) {
            // A null entry, or one with a null city name, sorts before any named entry; two such
            // entries compare as equal.
            if (lhs == null || lhs.getCityName() == null) {
                return (rhs == null || rhs.getCityName() == null) ? 0 : -1;
            } else if (rhs == null || rhs.getCityName() == null) {
                return 1;
            } else {
                // Case is ignored, so "montreal" and "Montreal" compare as 0.
                return String.CASE_INSENSITIVE_ORDER.compare(lhs.getCityName(), rhs.getCityName());
            }
        }
    }

    class AirportDistanceComparator implements Comparator<AirportViewData>, Serializable {

        @Override
        public int compare(AirportViewData airportViewData1, AirportViewData airportViewData2) {
            // The first argument is checked first, so two null arguments give -1.
            if (airportViewData1 == null) {
                return -1;
            }
            if (airportViewData2 == null) {
                return 1;
            }

            // Ascending by distance, so with distances 2.5 and 10.0 the 2.5 airport comes first.
            return Double.compare(airportViewData1.getDistance(), airportViewData2.getDistance());
        }
    }
}
