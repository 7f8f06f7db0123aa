package app.usecase

import app.model.Placement
import app.notices.ConsentProvider
import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/** The device's current trip (`CurrentTripProvider`), as the assistance tab names it. */
typealias ActiveTripUseCase = ConsentProvider

/** The call use case (the VoIP permission check), as the assistance tab names it. */
typealias CallUseCase = app.notices.ConsentResolver

/** The current trip's results. */
@Suppress("UNCHECKED_CAST")
operator fun ActiveTripUseCase.invoke(): Flow<Result<Placement>> = observeCurrentTrip().filterIsInstance<Result<*>>() as Flow<Result<Placement>>

/** Asks the server for the current trip again. */
suspend fun ActiveTripUseCase.load() = refreshCurrentTrip()
