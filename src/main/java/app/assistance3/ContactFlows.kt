package app.assistance3

import app.model.TripsContact
import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/** The countries' contacts of each loaded result of the contacts query (pending and failed results give none). */
@Suppress("UNCHECKED_CAST")
internal fun loadedContacts(results: Flow<*>): Flow<List<TripsContact>> =
    results.mapNotNull { ((it as? Result.Success)?.value as List<*>?)?.filterIsInstance<TripsContact>() }
