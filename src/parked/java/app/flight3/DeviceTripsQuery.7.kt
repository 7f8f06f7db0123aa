package app.flight3

import app.model.Category
import app.model.EventModel
import app.model.LinkModel
import app.model.Placement
import app.model.Row
import app.model.Toggle
import app.models.types.BookingType
import app.models.types.Destination
import app.models.types.NextStepKind
import app.models.types.Upsell
import app.ui.Timestamp2

// GraphQL query for the trips of a device, with the response types nested in it.
class DeviceTripsQuery(
    val deviceId: String
) : r3.G_2 {

    /**
     * An empty companion. Extension members written for DeviceTripsQuery.Companion need it to
     * exist.
     */
    companion object

    /**
     * Wraps the query result; the payload sits under the single field named data.
     */
    class Data(
        val data: app.flight3.DeviceTripsQuery.Data.DataContent
    ) : r3.F_2 {

        companion object

        class DataContent (
            val items: List<FlightItem>
        ) {

            companion object

            /**
             * One flight of the device. Its nullable fields, such as flightInfo, nextBestStep and
             * upgradeEligibility, may be null when the response holds no value for them.
             */
            class FlightItem (
                override val eventId: String,
                val aircraftType: String,
                val airline: BookingType,
                override val airlineName: String,
                override val label: String?,
                val departureTime: Timestamp2,
                val actions: List<String>,
                val alerts: List<FlightAlert>,
                val flightInfo: app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.FlightInfoValues?,
                override val alternativeItinerary: AlternativeItinerary?,
                override val nextBestStep: app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep?,
                override val upgradeEligibility: app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.UpgradeEligibilityOtherValues?
            ) : Placement {

                companion object

                /**
                 * No equals or hashCode is overridden here, so two NextBestStep objects are equal
                 * only if they are the same instance, even when all fields match. The same holds
                 * for FlightItem, DataContent and Data.
                 */
                class NextBestStep (
                    override val kind: NextStepKind,
                    override val values: StepValues?,
                    override val order: Int,
                    override val media: Timestamp2?
                ) : Row {

                    // The values of a step; which kind they are is told by their __typename.
                    sealed interface StepValues : LinkModel

                    /**
                     * Matches a step whose __typename maps to no other class. It is compared by
                     * __typename alone, so two such steps with the same type name are equal. Its
                     * toString prints "OtherValues", the same text TimelineEventOther prints, but
                     * equals still keeps the two classes apart through the is check.
                     */
                    class NextBestStepOther(
                        val __typename: String
                    ) : app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.StepValues, LinkModel {

                        /**
                         * Same instance returns true at once. A null or another class fails the is
                         * check and returns false.
                         */
                        override fun equals(other: Any?): Boolean {
                            if (this === other) {
                                return true
                            }
                            if (other !is NextBestStepOther) {
                                return false
                            }
                            if (__typename != other.__typename) {
                                return false
                            }
                            return true
                        }

                        override fun hashCode(): Int {
                            return __typename.hashCode()
                        }

                        override fun toString(): String {
                            return "OtherValues(__typename=" + __typename + ")"
                        }

                    }

                    class NextBestStepLink(
                        val __typename: String,
                        val url: String
                    ) : app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.StepValues, LinkModel {

                        override fun equals(other: Any?): Boolean {
                            if (this === other) {
                                return true
                            }
                            if (other !is NextBestStepLink) {
                                return false
                            }
                            if (__typename != other.__typename) {
                                return false
                            }
                            if (url != other.url) {
                                return false
                            }
                            return true
                        }

                        override fun hashCode(): Int {
                            // The local var takes the property's name. In its own initializer the
                            // name still means the property; on every later line it means the
                            // running hash. Use this.__typename to reach the field from here on.
                            var __typename = __typename.hashCode()
                            // Each field folds in as 31 * hash + next. For example, with hashes 97
                            // and 98 the result is 31 * 97 + 98 = 3105. Int overflow wraps
                            // silently, and the order of fields changes the result.
                            __typename = 31 * __typename + url.hashCode()
                            return __typename
                        }

                        override fun toString(): String {
                            return "NextBestStepLinkValues(__typename=" + __typename +
                                ", url=" + url +
                                ")"
                        }

                    }

                    class NextBestStepUpsells(
                        val __typename: String,
                        override val timelineEventId: String,
                        override val upsells: List<Upsell>
                    ) : app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.NextBestStep.StepValues, Category {

                        /**
                         * __typename is compared too, so values that match in every other field
                         * but carry different type names are not equal.
                         */
                        override fun equals(other: Any?): Boolean {
                            if (this === other) {
                                return true
                            }
                            if (other !is NextBestStepUpsells) {
                                return false
                            }
                            if (__typename != other.__typename) {
                                return false
                            }
                            if (timelineEventId != other.timelineEventId) {
                                return false
                            }
                            // List equality compares element by element in order. The same upsells
                            // in a different order are not equal.
                            if (upsells != other.upsells) {
                                return false
                            }
                            return true
                        }

                        override fun hashCode(): Int {
                            var __typename = __typename.hashCode()
                            __typename = 31 * __typename + timelineEventId.hashCode()
                            __typename = 31 * __typename + upsells.hashCode()
                            return __typename
                        }

                        override fun toString(): String {
                            return "NextBestStepUpsellsValues(__typename=" + __typename +
                                ", timelineEventId=" + timelineEventId +
                                ", upsells=" + upsells +
                                ")"
                        }

                    }
                }

                class Traveler (
                    val firstName: String,
                    val lastName: String
                ) {

                    /**
                     * Two travelers are equal only when both names match exactly, case included.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) {
                            return true
                        }
                        if (other !is Traveler) {
                            return false
                        }
                        if (firstName != other.firstName) {
                            return false
                        }
                        if (lastName != other.lastName) {
                            return false
                        }
                        return true
                    }

                    override fun hashCode(): Int {
                        var firstName = firstName.hashCode()
                        firstName = 31 * firstName + lastName.hashCode()
                        return firstName
                    }

                    override fun toString(): String {
                        return "Traveler(firstName=" + firstName +
                            ", lastName=" + lastName +
                            ")"
                    }

                }

                /**
                 * Compared by type and values. values is compared by content because each
                 * EventValues class defines its own equals.
                 */
                class TimelineEvent(
                    override val type: Destination,
                    override val values: EventValues?
                ) : app.model.Block {

                    override fun equals(other: Any?): Boolean {
                        if (this === other) {
                            return true
                        }
                        if (other !is TimelineEvent) {
                            return false
                        }
                        if (type != other.type) {
                            return false
                        }
                        if (values != other.values) {
                            return false
                        }
                        return true
                    }

                    override fun hashCode(): Int {
                        var type = type.hashCode()
                        // values may be null. A null adds 0, so an event with no values still
                        // hashes by type alone.
                        type = 31 * type + values.hashCode()
                        return type
                    }

                    override fun toString(): String {
                        return "TimelineEvent(type=" + type +
                            ", values=" + values +
                            ")"
                    }

                    // The values of a timeline event; which kind they are is told by their __typename.
                    sealed interface EventValues : EventModel

                    /**
                     * Matches a timeline event whose __typename maps to no other class. Only
                     * __typename is kept and compared.
                     */
                    class TimelineEventOther(
                        val __typename: String
                    ) : app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.TimelineEvent.EventValues, EventModel {

                        override fun equals(other: Any?): Boolean {
                            if (this === other) {
                                return true
                            }
                            if (other !is TimelineEventOther) {
                                return false
                            }
                            if (__typename != other.__typename) {
                                return false
                            }
                            return true
                        }

                        override fun hashCode(): Int {
                            return __typename.hashCode()
                        }

                        override fun toString(): String {
                            return "OtherValues(__typename=" + __typename + ")"
                        }

                    }

                    /**
                     * Check-in values of a timeline event. __typename, isCompleted, exitParams and
                     * link all take part in equality, so a change to any one of them makes two
                     * instances unequal.
                     */
                    class TimelineCheckinFlight(
                        val __typename: String,
                        override val isCompleted: Boolean,
                        val exitParams: String,
                        val link: CheckinLink
                    ) : app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.TimelineEvent.EventValues, Toggle, EventModel {

                        override fun equals(other: Any?): Boolean {
                            if (this === other) {
                                return true
                            }
                            if (other !is TimelineCheckinFlight) {
                                return false
                            }
                            if (__typename != other.__typename) {
                                return false
                            }
                            if (isCompleted != other.isCompleted) {
                                return false
                            }
                            if (exitParams != other.exitParams) {
                                return false
                            }
                            if (link != other.link) {
                                return false
                            }
                            return true
                        }

                        override fun hashCode(): Int {
                            var __typename = __typename.hashCode()
                            // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so
                            // isCompleted always changes the hash.
                            __typename = 31 * __typename + isCompleted.hashCode()
                            __typename = 31 * __typename + exitParams.hashCode()
                            __typename = 31 * __typename + link.hashCode()
                            return __typename
                        }

                        override fun toString(): String {
                            return "TimelineCheckinFlightValues(__typename=" + __typename +
                                ", isCompleted=" + isCompleted +
                                ", exitParams=" + exitParams +
                                ", link=" + link +
                                ")"
                        }

                        /**
                         * The check-in link. url and eligibilityReason may be null. isEligible is
                         * always present.
                         */
                        class CheckinLink(
                            val __typename: String,
                            val url: String?,
                            val isEligible: Boolean,
                            val eligibilityReason: String?
                        ) {

                            companion object

                            override fun equals(other: Any?): Boolean {
                                if (this === other) {
                                    return true
                                }
                                if (other !is CheckinLink) {
                                    return false
                                }
                                if (__typename != other.__typename) {
                                    return false
                                }
                                if (url != other.url) {
                                    return false
                                }
                                if (isEligible != other.isEligible) {
                                    return false
                                }
                                if (eligibilityReason != other.eligibilityReason) {
                                    return false
                                }
                                return true
                            }

                            override fun hashCode(): Int {
                                var __typename = __typename.hashCode()
                                // url is nullable. Kotlin's hashCode on a null receiver returns 0,
                                // so a missing url adds 0 to the hash instead of throwing. equals
                                // uses != in the same null-safe way.
                                __typename = 31 * __typename + url.hashCode()
                                __typename = 31 * __typename + isEligible.hashCode()
                                // eligibilityReason is nullable too and adds 0 when missing. This
                                // keeps hashCode in step with equals, which treats two nulls as
                                // equal.
                                __typename = 31 * __typename + eligibilityReason.hashCode()
                                return __typename
                            }

                            override fun toString(): String {
                                return "Link(__typename=" + __typename +
                                    ", url=" + url +
                                    ", isEligible=" + isEligible +
                                    ", eligibilityReason=" + eligibilityReason +
                                    ")"
                            }

                        }
                    }
                }
            }
        }
    }
}
