/*
 * Builds CacheRequest objects for four GraphQL queries. Each pairs the query with its adapter's
 * toJson and fromJson functions, a cache key and a FetchPolicy. The object holds no state, so its
 * methods can be called in any order. ApolloQueryCache casts incoming requests to CacheRequest and
 * runs their query.
 */
package app.cache.apollo

import app.flight.adapter.SearchFlightStatusDataAdapter as FlightStatusByAirportsAdapter
import app.flight.adapter.FlightStatusQueryAdapter as FlightStatusByFlightDesignatorAdapter
import app.flight.adapter.RecommandationsAdapter
import app.flight.adapter.TripDataAdapter
import com.apollographql.apollo.api.Optional
import app.ui.DateFormatFactory
import app.cache2.FetchPolicy
import app.flight3.DestinationRecommandationsQuery
import app.flight3.FlightStatusByAirportsQuery
import app.flight3.FlightStatusByFlightDesignatorQuery
import app.flight3.TripQuery
import app.models.types.GetFlightStatusFlightsByAirportsInput
import app.models.types.GetFlightStatusFlightsByFlightDesignatorInput
import app.models.types.NoticesInput
import app.models.types.TripInput

// Each cache key is a fixed prefix per query followed by the query arguments.
public object CacheRequestFactory {

    /**
     * The key ends with cityId and month, so city "X" with month 7 ends in "-X-7". The caller
     * picks the fetch policy.
     */
    public fun createGalveDorCache(
        cityId: String,
        month: Int,
        requestType: FetchPolicy,
    ): CacheRequest {
        return CacheRequest(
            DestinationRecommandationsQuery(cityId = cityId, month = month),
            RecommandationsAdapter::toJson,
            RecommandationsAdapter::fromJson,
            "70bc6b6fe74e66dc0b723c7cd2f0e4341b2b6cce94b326273a495094b98ac4fe-${cityId}-${month}",
            requestType,
        )
    }

    /**
     * Always uses FetchPolicy.USE_CACHE, while the other three methods take the policy from the
     * caller.
     */
    public fun createFlightStatusByDesignatorCache(
        input: GetFlightStatusFlightsByFlightDesignatorInput,
    ): CacheRequest {
        // The key adds the flight designator and the departure day formatted as MMddyyyy. Only
        // month, day and year reach the key, so different times on one date share an entry.
        return CacheRequest(
            FlightStatusByFlightDesignatorQuery(input),
            FlightStatusByFlightDesignatorAdapter::toJson,
            FlightStatusByFlightDesignatorAdapter::fromJson,
            "864aa2447f5729fcc49bce87415bbdbe71f48ecf36f1c4ac0cc936cadb6853f2-${input.flightDesignator}-${
            input.departureDate.dateTimeDayStart.format(
                DateFormatFactory.getDateFormat("MMddyyyy"),
            )
            }",
            FetchPolicy.USE_CACHE,
        )
    }

    /**
     * The key joins the departure code, the arrival code and the MMddyyyy date in that order, so
     * swapping the two airports gives a different key.
     */
    public fun createFlightStatusByAirportsCache(
        input: GetFlightStatusFlightsByAirportsInput,
        requestType: FetchPolicy,
    ): CacheRequest {
        return CacheRequest(
            FlightStatusByAirportsQuery(input),
            FlightStatusByAirportsAdapter::toJson,
            FlightStatusByAirportsAdapter::fromJson,
            "033353c793131a3939a2a824db291143347360532c6534abf88985ea3465801b-${input.departureAirportCode}-${input.arrivalAirportCode}-${
            input.departureDate.dateTimeDayStart.format(DateFormatFactory.getDateFormat("MMddyyyy"))
            }",
            requestType,
        )
    }

    /**
     * The key holds only tripId, so calls with different tripInput or noticesInput for the same
     * trip share one cache key.
     */
    public fun createTripCache(
        tripId: String,
        tripInput: TripInput,
        noticesInput: Optional.Present<NoticesInput>,
        requestType: FetchPolicy,
    ): CacheRequest {
        return CacheRequest(
            TripQuery(tripId, tripInput, noticesInput),
            TripDataAdapter::toJson,
            TripDataAdapter::fromJson,
            "244681f6cfadb28fca4a2f54e6ea6c9a963b285aa14cc1b022fe055773405fb6-$tripId",
            requestType,
        )
    }

}
