package app.flight3

import app.model.Block
import app.model.Category
import app.model.EventModel
import app.model.LinkModel
import app.model.Placement
import app.model.Row
import app.model.Toggle
import app.models.types.BookingType
import app.models.types.Destination
import app.models.types.ErrorCode2
import app.models.types.NextStepKind
import app.models.types.TripInput
import app.models.types.Upsell
import app.ui.Timestamp2
import r3.Query
import r3.QueryData

// Response data for a flight result query.
class FlightResult(
    val id: String,
    val data: TripInput,
) : Query {
    /**
     * An empty companion still lets extension functions be declared on FlightResult.Companion.
     */
    companion object {}

    // The root response containing the flight outcome.
    class Data2(
        val result: Payload,
    ) : QueryData

    /**
     * Payload defines no equals or hashCode, so two payloads compare by identity. The same holds
     * for Flight, because an interface supertype cannot supply equals. Value equality exists only
     * on the nested classes that override it.
     */
    class Payload(
        val success: Boolean,
        val error: Error?,
        val flight: Flight?,
    ) {
        class Error(
            val code: ErrorCode2,
        ) {
            /**
             * Only code decides equality, matching the single-field hashCode below.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Error) return false
                if (code != other.code) return false
                return true
            }

            override fun hashCode(): Int = code.hashCode()

            override fun toString(): String = "Error(code=$code)"
        }

        // Flight details of the result.
        class Flight(
            val typename: String,
            val flightNumber: String,
            val status: BookingType,
            val airline: String,
            val airlineCode: String,
            val checkIn: Timestamp2,
            val actions: List<*>,
            val notes: List<*>,
        ) : Placement {
            /**
             * Gives Flight a Companion receiver for extension functions.
             */
            companion object {}

            // A notable event on the flight timeline.
            class TimelineEvent(
                override val type: Destination,
                val values: FlightTransferable?,
            ) : Block {
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is TimelineEvent) return false
                    if (type != other.type) return false
                    if (values != other.values) return false
                    return true
                }

                override fun hashCode(): Int {
                    var result = type.hashCode()
                    // A null values hashes as 0. Two events with the same type and null values are
                    // equal and share a hash.
                    result = 31 * result + (values?.hashCode() ?: 0)
                    return result
                }

                override fun toString(): String = "TimelineEvent(type=$type, values=$values)"

                /**
                 * Returning values as an EventModel? needs every FlightTransferable to be
                 * assignable to EventModel. Both value classes below also name EventModel
                 * directly. A null values gives a null item.
                 */
                override val item: EventModel? get() = values

                // Values of a check-in flight timeline event.
                class CheckinFlightValues(
                    val typename: String,
                    override val isCompleted: Boolean,
                    val exitParams: String,
                    val link: Link,
                ) : FlightTransferable, Toggle, EventModel {
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is CheckinFlightValues) return false
                        // typename takes part in equality, so the same fields under a different
                        // typename are unequal.
                        if (typename != other.typename) return false
                        if (isCompleted != other.isCompleted) return false
                        if (exitParams != other.exitParams) return false
                        if (link != other.link) return false
                        return true
                    }

                    override fun hashCode(): Int {
                        var result = typename.hashCode()
                        // On the JVM a Boolean hashes to 1231 for true and 1237 for false.
                        // Flipping isCompleted therefore changes the result.
                        result = 31 * result + isCompleted.hashCode()
                        result = 31 * result + exitParams.hashCode()
                        result = 31 * result + link.hashCode()
                        return result
                    }

                    /**
                     * The printed name differs from the class name. Searches in logs must use
                     * TimelineCheckinFlightValues.
                     */
                    override fun toString(): String =
                        "TimelineCheckinFlightValues(__typename=$typename, isCompleted=$isCompleted, exitParams=$exitParams, link=$link)"

                    // The check-in link and its eligibility.
                    class Link(
                        val typename: String,
                        val url: String?,
                        val eligible: Boolean,
                        val eligibilityReason: String?,
                    ) {
                        /**
                         * Gives Link a Companion receiver for extension functions.
                         */
                        companion object {}

                        /**
                         * url and eligibilityReason may be null. Two nulls count as equal, while
                         * null and "" do not.
                         */
                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is Link) return false
                            if (typename != other.typename) return false
                            if (url != other.url) return false
                            if (eligible != other.eligible) return false
                            if (eligibilityReason != other.eligibilityReason) return false
                            return true
                        }

                        override fun hashCode(): Int {
                            var result = typename.hashCode()
                            result = 31 * result + (url?.hashCode() ?: 0)
                            result = 31 * result + eligible.hashCode()
                            result = 31 * result + (eligibilityReason?.hashCode() ?: 0)
                            return result
                        }

                        /**
                         * Field labels differ from property names: typename prints as __typename
                         * and eligible as isEligible.
                         */
                        override fun toString(): String = "Link(__typename=$typename, url=$url, isEligible=$eligible, eligibilityReason=$eligibilityReason)"
                    }
                }

                // Fallback values for other event types.
                class OtherEventValues(
                    val typename: String,
                ) : FlightTransferable, EventModel {
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is OtherEventValues) return false
                        if (typename != other.typename) return false
                        return true
                    }

                    override fun hashCode(): Int = typename.hashCode()

                    /**
                     * Prints under the shorter name OtherValues rather than the class name.
                     */
                    override fun toString(): String = "OtherValues(__typename=$typename)"
                }
            }

            class Traveler(
                val firstName: String,
                val lastName: String,
            ) {
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Traveler) return false
                    if (firstName != other.firstName) return false
                    if (lastName != other.lastName) return false
                    return true
                }

                /**
                 * Standard 31-multiplier fold, which wraps on Int overflow. For Traveler("a", "b")
                 * the hash is 31 * 97 + 98 = 3105.
                 */
                override fun hashCode(): Int {
                    var result = firstName.hashCode()
                    result = 31 * result + lastName.hashCode()
                    return result
                }

                override fun toString(): String = "Traveler(firstName=$firstName, lastName=$lastName)"
            }

            // A next best step for the flight.
            class NextBestStep(
                val kind: NextStepKind,
                val position: Int,
                val nextStep: Timestamp2,
            ) : Row {
                // Payload body for a LINK next-best-step.
                class LinkValues(
                    val typename: String,
                    val url: String,
                ) : Diversion, LinkModel {
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is LinkValues) return false
                        if (typename != other.typename) return false
                        if (url != other.url) return false
                        return true
                    }

                    override fun hashCode(): Int {
                        var result = typename.hashCode()
                        result = 31 * result + url.hashCode()
                        return result
                    }

                    override fun toString(): String = "NextBestStepLinkValues(__typename=$typename, url=$url)"
                }

                // Payload body for an UPSELLS next-best-step.
                class UpsellsValues(
                    val typename: String,
                    val timelineEventId: String,
                    val upsells: List<Upsell>,
                ) : Diversion, Category {
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is UpsellsValues) return false
                        if (typename != other.typename) return false
                        if (timelineEventId != other.timelineEventId) return false
                        if (upsells != other.upsells) return false
                        return true
                    }

                    override fun hashCode(): Int {
                        var result = typename.hashCode()
                        result = 31 * result + timelineEventId.hashCode()
                        result = 31 * result + upsells.hashCode()
                        return result
                    }

                    override fun toString(): String = "NextBestStepUpsellsValues(__typename=$typename, timelineEventId=$timelineEventId, upsells=$upsells)"

                    /**
                     * Exposes timelineEventId and upsells under the Category names, so readers of
                     * value and hint see the same list instance, not a copy made here.
                     */
                    override val value: String get() = timelineEventId
                    override val hint: List<Upsell> get() = upsells
                }

                // Fallback values for other next-best-step types.
                class OtherNextBestStepValues(
                    val typename: String,
                ) : Diversion, LinkModel {
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is OtherNextBestStepValues) return false
                        if (typename != other.typename) return false
                        return true
                    }

                    override fun hashCode(): Int = typename.hashCode()

                    /**
                     * Prints the same text as OtherEventValues. Log lines cannot tell the two
                     * apart, yet equals keeps them unequal because the `is` check is
                     * class-specific, even though hashes match for the same typename.
                     */
                    override fun toString(): String = "OtherValues(__typename=$typename)"
                }
            }
        }
    }
}
