package app.flight3

import app.graphql.Block
import app.model.Screen
import app.model.Choice
import app.model.Note
import app.model.Placement
import app.model.Row
import app.model.Subsection
import app.models.types.BookingType
import app.models.types.NextStepKind
import app.ui.Timestamp2

class DeviceTripsQuery(
    val deviceId: String,
) : Screen<DeviceTripsQuery.Data> {
    companion object

    class Data(
        val data: DataContent,
    ) : Block {
        class DataContent(
            val items: List<FlightItem?>,
        ) {
            class FlightItem(
                val eventId: String,
                val aircraftType: String,
                val airline: BookingType,
                val label: String,
                val departureTime: Timestamp2,
                val actions: List<Any?>,
                val alerts: List<Any?>,
            ) : Placement {
                companion object

                data class NextBestStep(
                    val kind: NextStepKind,
                    val order: Int,
                    val target: Timestamp2,
                ) : Row {
                    data class FlightValues(
                        val typename: String,
                        val timelineEventId: String,
                        val flight: Flight,
                    ) : StepValues,
                        Choice {
                        /**
                         * The label shows timelineEventId, not anything from the flight, so two
                         * steps for the same event show the same label.
                         */
                        override val label: String
                        get() {
                            return timelineEventId
                            }
                        override val action: Subsection
                        get() {
                            return flight
                            }

                        /**
                         * Compares typename, timelineEventId and flight, the same three fields
                         * hashCode combines, so equal values always hash alike.
                         */
                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is FlightValues) return false

                            if (typename != other.typename) return false
                            if (timelineEventId != other.timelineEventId) return false
                            if (flight != other.flight) return false

                            return true
                        }
                        /**
                         * Folds fields with 31 in declaration order; reordering changes the hash
                         * values but not equality.
                         */
                        override fun hashCode(): Int {
                            var result = typename.hashCode()
                            result = 31 * result + timelineEventId.hashCode()
                            result = 31 * result + flight.hashCode()
                            return result
                            }
                        override fun toString(): String {
                            // Prints the type field as "__typename" and prefixes the class name
                            // with "NextBestStep", so the output differs from the property and
                            // class names.
                            return "NextBestStepFlightValues(__typename=" + typename + ", timelineEventId=" + timelineEventId + ", flight=" + flight + ")"
                        }
                    }

                    data class EventRedirectValues(
                        val typename: String,
                        val timelineEventId: String,
                    ) : StepValues,
                        Note {
                        /**
                         * Carries the timelineEventId string, not a boolean flag.
                         */
                        override val isEnabled: String
                        get() {
                            return timelineEventId
                            }

                        /**
                         * Only the two constructor fields count, since isEnabled is derived from
                         * timelineEventId.
                         */
                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is EventRedirectValues) return false

                            if (typename != other.typename) return false
                            if (timelineEventId != other.timelineEventId) return false

                            return true
                        }
                        override fun hashCode(): Int {
                            var result = typename.hashCode()
                            result = 31 * result + timelineEventId.hashCode()
                            return result
                            }
                        override fun toString(): String {
                            return "NextBestStepEventRedirectValues(__typename=" + typename + ", timelineEventId=" + timelineEventId + ")"
                        }
                    }
                }
            }
        }
    }
}
