package app.factory2

import app.flight3.DelayedFlightsQuery
import app.notices.ConsentValueSource
import app.notices.DelayedFlightViewData
import app.privora.PrivoRaSearchViewModel
import app.privora.PrivoRaSheetViewModel
import com.apollographql.apollo.ApolloClient
import com.soywiz.klock.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import org.koin.dsl.module

/** The More tab's delay-certificate sheet, with parameters as createPrivoRaSearchViewModel passes them (back, scope). */
val factoryModulePrivora20 = module {
    factory<PrivoRaSearchViewModel> { (onBack: (() -> Unit)?, scope: CoroutineScope) ->
        val client = get<ApolloClient>()
        // The delayed-flights use case: the departure day (its encoded value) and the flight number, answered by the DelayedFlights query.
        val useCase = ConsentValueSource { day, flightNumber ->
            flow {
                emit(client.query(DelayedFlightsQuery(flightNumber, Date(day))).execute().dataOrThrow().delayedFlights.result.orEmpty().map {
                    DelayedFlightViewData(it.arrivalAirportCode, it.arrivalAt, it.privoRaUrl, it.departureAirportCode, it.departureAt,
                        it.flightNumber, it.scheduledArrivalAt, it.scheduledDepartureAt, it.departureCityName, it.arrivalCityName)
                })
            }
        }
        PrivoRaSheetViewModel(get(), { onBack?.invoke() }, useCase, get(), scope)
    }
}
