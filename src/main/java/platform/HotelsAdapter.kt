package platform

import kotlinx.coroutines.flow.MutableStateFlow

/** The current environment choice, set once by JaldedorApplication.onCreate. */
object HotelsAdapter {
    val environment = MutableStateFlow(FlightAdapter.PRODUCTION)
    val version = MutableStateFlow(Leg.PROD)
}
