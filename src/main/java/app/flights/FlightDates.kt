package app.flights

import app.flight3.FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration.Result as SearchConfiguration
import app.result.Result
import app.result2.unwrapValue
import app.ui.Conversions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The days that the flight search offers: the search configuration's dates (none until it has loaded). */
fun flightDates(searchConfiguration: Flow<Result<*>>): Flow<List<Conversions>> =
    searchConfiguration.map { (it.unwrapValue() as SearchConfiguration?)?.dates ?: emptyList() }
