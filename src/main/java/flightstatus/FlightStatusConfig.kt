package flightstatus

/** The web host of the flight-status pages of an environment. */
data class FlightStatusEnvironment(val host: String)

/** The flight-status environment in use: its host is the setting flightstatus.host (default localhost). */
object FlightStatusConfig {
    fun current() = FlightStatusEnvironment(System.getProperty("flightstatus.host") ?: "localhost")
}
