/*
 * Fetches delayed flights, legId first, sending each answer to PrivoRaCollector.
 */
package app.privora

suspend fun runFetchCertificate(
    viewModel: PrivoRaSheetViewModel,
    flightId: String,
    legId: Int,
) {
    viewModel.privoRaUseCase.fetchDelayedFlights(legId, flightId)
        .collect(PrivoRaCollector(viewModel))
}
