/*
 * Step tile pairing a flight's home content with its tap action.
 */
package app.home.content

import app.actions.Action
import app.flight.FlightHomeActionContent

data class FlightStatus(val flight: FlightHomeActionContent, val tapAction: Action) : StepTile
