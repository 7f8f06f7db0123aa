/*
 * Flight content holding a single string, which also serves as its identifier.
 */
package app.passport

public data class Simple(val value: String): FlightContent {
    override val identifier: String = value
}
