package app.flight3

import app.model.DiversionFields
import app.model.ExtendedSettings
import app.model.FlightDetailsFields
import app.model.Placement
import app.model.RescheduleFields
import app.model.Settings2
import app.models.types.BookingSource
import app.models.types.BookingType
import app.models.types.FlightStatus
import app.ui.Timestamp
import app.ui.Timestamp2
import r3.Block
import r3.GraphQLData

/**
 * deviceId is the only input and is a non-null String. An empty value is not rejected here.
 */
class DeviceTripsQuery(
    val deviceId: String
) : GraphQLData {
    /**
     * An empty companion object lets extension functions and properties be attached to the class
     * name elsewhere.
     */
    companion object

    /**
     * Response wrapper. The result rows sit two levels down, at data.items.
     */
    class Data(
        val data: DataContent
    ) : Block {
      /**
       * items may be empty when the device has no trips; nothing here rejects an empty list.
       */
      class DataContent(
          val items: List<FlightItem>
      ) {
        /**
         * One trip entry for the device. The list properties are typed List<Any?>, so elements may
         * be null and must be type-checked before use. latitude and longitude are plain Doubles
         * with no range check here.
         */
        class FlightItem(
            val eventId: String,
            val aircraftType: String,
            val airline: BookingType,
            val airlineName: String,
            val bookingSource: BookingSource,
            val label: String,
            val latitude: Double,
            val longitude: Double,
            val departureTime: Timestamp2,
            val arrivalTime: Timestamp2,
            val departureList: List<Any?>,
            val actions: List<Any?>,
            val connectionList: List<Any?>,
            val hotels: List<Any?>,
            val alerts: List<Any?>,
            val assistance: TripAssistance,
            val diversions: List<Any?>
        ) : Placement {
          /**
           * Present so companion extensions can be declared on FlightItem.
           */
          companion object

          /**
           * Per-leg flight data. Scheduled times, statuses and both delay counts are non-null.
           * Estimated and actual times, gates, terminals, delayReasonText, aircraftType, updatedAt
           * and isReturnFlight may be null, so callers must handle their absence.
           */
          class FlightDetails(
              val __typename: String,
              val aircraftType: String?,
              val departureCountryCode: String,
              val arrivalCountryCode: String,
              val operatingCarrierName: String,
              val operatingCarrier: String,
              val departureAirportCode: String,
              val departureCity: String,
              val scheduledDepartureAt: Timestamp,
              val estimatedDepartureAt: Timestamp?,
              val actualDepartureAt: Timestamp?,
              val arrivalAirportCode: String,
              val durationInMinutes: Int,
              val arrivalCity: String,
              val scheduledArrivalAt: Timestamp,
              val estimatedArrivalAt: Timestamp?,
              val actualArrivalAt: Timestamp?,
              val arrivalStatus: FlightStatus,
              val delayReasonText: String?,
              val delayAtArrivalInMinutes: Int,
              val departureStatus: FlightStatus,
              val isCancelled: Boolean,
              val isPrepose: Boolean,
              val isCodeShare: Boolean,
              val flightDesignator: String,
              val updatedAt: Timestamp2?,
              val isReturnFlight: Boolean?,
              val arrivalCityEnglish: String,
              val departureGate: String?,
              val departureTerminal: String?,
              val arrivalGate: String?,
              val arrivalTerminal: String?,
              val totalDelayAtArrivalInMinutes: Int,
              val rescheduledFlight: RescheduledFlightData?
          ) : FlightDetailsFields, DiversionFields {
            // Present so companion extensions can be declared on FlightDetails.
            companion object

            // A diverted leg with the same property set as FlightDetails. __typename, both country
            // codes, arrivalCityEnglish and rescheduledFlight carry no override, so they are not
            // part of Settings2 or ExtendedSettings. Code that sees this class only through those
            // interfaces cannot read them.
            class DiversionFlight(
                val __typename: String,
                override val aircraftType: String?,
                val departureCountryCode: String,
                val arrivalCountryCode: String,
                override val operatingCarrierName: String,
                override val operatingCarrier: String,
                override val departureAirportCode: String,
                override val departureCity: String,
                override val scheduledDepartureAt: Timestamp,
                override val estimatedDepartureAt: Timestamp?,
                override val actualDepartureAt: Timestamp?,
                override val arrivalAirportCode: String,
                override val durationInMinutes: Int,
                override val arrivalCity: String,
                override val scheduledArrivalAt: Timestamp,
                override val estimatedArrivalAt: Timestamp?,
                override val actualArrivalAt: Timestamp?,
                override val arrivalStatus: FlightStatus,
                override val delayReasonText: String?,
                override val delayAtArrivalInMinutes: Int,
                override val departureStatus: FlightStatus,
                override val isCancelled: Boolean,
                override val isPrepose: Boolean,
                override val isCodeShare: Boolean,
                override val flightDesignator: String,
                override val updatedAt: Timestamp2?,
                override val isReturnFlight: Boolean?,
                val arrivalCityEnglish: String,
                override val departureGate: String?,
                override val departureTerminal: String?,
                override val arrivalGate: String?,
                override val arrivalTerminal: String?,
                override val totalDelayAtArrivalInMinutes: Int,
                val rescheduledFlight: RescheduledFlight?
            ) : Settings2, ExtendedSettings {
              companion object

              // Lists every property as name=value in declaration order inside
              // DiversionFlight(...). Nullable properties print as "null".
              override fun toString(): String = buildString {
                append("DiversionFlight")
                append("(")
                append("__typename=" + __typename)
                append(", aircraftType=" + aircraftType)
                append(", departureCountryCode=" + departureCountryCode)
                append(", arrivalCountryCode=" + arrivalCountryCode)
                append(", operatingCarrierName=" + operatingCarrierName)
                append(", operatingCarrier=" + operatingCarrier)
                append(", departureAirportCode=" + departureAirportCode)
                append(", departureCity=" + departureCity)
                append(", scheduledDepartureAt=" + scheduledDepartureAt)
                append(", estimatedDepartureAt=" + estimatedDepartureAt)
                append(", actualDepartureAt=" + actualDepartureAt)
                append(", arrivalAirportCode=" + arrivalAirportCode)
                append(", durationInMinutes=" + durationInMinutes)
                append(", arrivalCity=" + arrivalCity)
                append(", scheduledArrivalAt=" + scheduledArrivalAt)
                append(", estimatedArrivalAt=" + estimatedArrivalAt)
                append(", actualArrivalAt=" + actualArrivalAt)
                append(", arrivalStatus=" + arrivalStatus)
                append(", delayReasonText=" + delayReasonText)
                append(", delayAtArrivalInMinutes=" + delayAtArrivalInMinutes)
                append(", departureStatus=" + departureStatus)
                append(", isCancelled=" + isCancelled)
                append(", isPrepose=" + isPrepose)
                append(", isCodeShare=" + isCodeShare)
                append(", flightDesignator=" + flightDesignator)
                append(", updatedAt=" + updatedAt)
                append(", isReturnFlight=" + isReturnFlight)
                append(", arrivalCityEnglish=" + arrivalCityEnglish)
                append(", departureGate=" + departureGate)
                append(", departureTerminal=" + departureTerminal)
                append(", arrivalGate=" + arrivalGate)
                append(", arrivalTerminal=" + arrivalTerminal)
                append(", totalDelayAtArrivalInMinutes=" + totalDelayAtArrivalInMinutes)
                // String + on a nullable value gives "null" rather than throwing, so a missing
                // reschedule prints as rescheduledFlight=null. Otherwise the nested
                // RescheduledFlight(...) text is embedded inline.
                append(", rescheduledFlight=" + rescheduledFlight)
                append(")")
              }

              // Uses the same 31-multiplier fold as RescheduledFlight.hashCode, over every
              // constructor property in declaration order. Nullable properties add 0 when null.
              override fun hashCode(): Int {
                var result = __typename.hashCode()
                result = 31 * result + (aircraftType?.hashCode() ?: 0)
                result = 31 * result + (departureCountryCode.hashCode())
                result = 31 * result + (arrivalCountryCode.hashCode())
                result = 31 * result + (operatingCarrierName.hashCode())
                result = 31 * result + (operatingCarrier.hashCode())
                result = 31 * result + (departureAirportCode.hashCode())
                result = 31 * result + (departureCity.hashCode())
                result = 31 * result + (scheduledDepartureAt.hashCode())
                result = 31 * result + (estimatedDepartureAt?.hashCode() ?: 0)
                result = 31 * result + (actualDepartureAt?.hashCode() ?: 0)
                result = 31 * result + (arrivalAirportCode.hashCode())
                result = 31 * result + (durationInMinutes.hashCode())
                result = 31 * result + (arrivalCity.hashCode())
                result = 31 * result + (scheduledArrivalAt.hashCode())
                result = 31 * result + (estimatedArrivalAt?.hashCode() ?: 0)
                result = 31 * result + (actualArrivalAt?.hashCode() ?: 0)
                result = 31 * result + (arrivalStatus.hashCode())
                result = 31 * result + (delayReasonText?.hashCode() ?: 0)
                result = 31 * result + (delayAtArrivalInMinutes.hashCode())
                result = 31 * result + (departureStatus.hashCode())
                result = 31 * result + (isCancelled.hashCode())
                result = 31 * result + (isPrepose.hashCode())
                result = 31 * result + (isCodeShare.hashCode())
                result = 31 * result + (flightDesignator.hashCode())
                result = 31 * result + (updatedAt?.hashCode() ?: 0)
                result = 31 * result + (isReturnFlight?.hashCode() ?: 0)
                result = 31 * result + (arrivalCityEnglish.hashCode())
                result = 31 * result + (departureGate?.hashCode() ?: 0)
                result = 31 * result + (departureTerminal?.hashCode() ?: 0)
                result = 31 * result + (arrivalGate?.hashCode() ?: 0)
                result = 31 * result + (arrivalTerminal?.hashCode() ?: 0)
                result = 31 * result + (totalDelayAtArrivalInMinutes.hashCode())
                // The nested RescheduledFlight hash covers all of its own properties, so any
                // change in the rescheduled leg changes this hash too. RescheduledFlight has no
                // further nested flight, so the hashing stops one level down.
                result = 31 * result + (rescheduledFlight?.hashCode() ?: 0)
                return result
              }

              // A rescheduled leg with the same properties as DiversionFlight except
              // rescheduledFlight, so nesting ends here. It implements RescheduleFields instead of
              // ExtendedSettings.
              class RescheduledFlight(
                  val __typename: String,
                  override val aircraftType: String?,
                  val departureCountryCode: String,
                  val arrivalCountryCode: String,
                  override val operatingCarrierName: String,
                  override val operatingCarrier: String,
                  override val departureAirportCode: String,
                  override val departureCity: String,
                  override val scheduledDepartureAt: Timestamp,
                  override val estimatedDepartureAt: Timestamp?,
                  override val actualDepartureAt: Timestamp?,
                  override val arrivalAirportCode: String,
                  override val durationInMinutes: Int,
                  override val arrivalCity: String,
                  override val scheduledArrivalAt: Timestamp,
                  override val estimatedArrivalAt: Timestamp?,
                  override val actualArrivalAt: Timestamp?,
                  override val arrivalStatus: FlightStatus,
                  override val delayReasonText: String?,
                  override val delayAtArrivalInMinutes: Int,
                  override val departureStatus: FlightStatus,
                  override val isCancelled: Boolean,
                  override val isPrepose: Boolean,
                  override val isCodeShare: Boolean,
                  override val flightDesignator: String,
                  override val updatedAt: Timestamp2?,
                  override val isReturnFlight: Boolean?,
                  val arrivalCityEnglish: String,
                  override val departureGate: String?,
                  override val departureTerminal: String?,
                  override val arrivalGate: String?,
                  override val arrivalTerminal: String?,
                  override val totalDelayAtArrivalInMinutes: Int
              ) : Settings2, RescheduleFields {
                companion object

                // Compares every constructor property in the same order hashCode folds them, so
                // objects that compare equal always hash equal. A new property must be added to
                // equals, hashCode and toString together, or equal objects could end up in
                // different hash buckets.
                override fun equals(other: Any?): Boolean {
                  if (this === other) return true
                  // RescheduledFlight is final by Kotlin default, so this type check only admits
                  // exact RescheduledFlight instances, which keeps equality symmetric.
                  if (other !is RescheduledFlight) return false
                  // Kotlin's != calls equals and is null-safe, so two nulls in a nullable property
                  // count as equal and a null against a value counts as different.
                  if (__typename != other.__typename) return false
                  if (aircraftType != other.aircraftType) return false
                  if (departureCountryCode != other.departureCountryCode) return false
                  if (arrivalCountryCode != other.arrivalCountryCode) return false
                  if (operatingCarrierName != other.operatingCarrierName) return false
                  if (operatingCarrier != other.operatingCarrier) return false
                  if (departureAirportCode != other.departureAirportCode) return false
                  if (departureCity != other.departureCity) return false
                  if (scheduledDepartureAt != other.scheduledDepartureAt) return false
                  if (estimatedDepartureAt != other.estimatedDepartureAt) return false
                  if (actualDepartureAt != other.actualDepartureAt) return false
                  if (arrivalAirportCode != other.arrivalAirportCode) return false
                  if (durationInMinutes != other.durationInMinutes) return false
                  if (arrivalCity != other.arrivalCity) return false
                  if (scheduledArrivalAt != other.scheduledArrivalAt) return false
                  if (estimatedArrivalAt != other.estimatedArrivalAt) return false
                  if (actualArrivalAt != other.actualArrivalAt) return false
                  if (arrivalStatus != other.arrivalStatus) return false
                  if (delayReasonText != other.delayReasonText) return false
                  if (delayAtArrivalInMinutes != other.delayAtArrivalInMinutes) return false
                  if (departureStatus != other.departureStatus) return false
                  if (isCancelled != other.isCancelled) return false
                  if (isPrepose != other.isPrepose) return false
                  if (isCodeShare != other.isCodeShare) return false
                  if (flightDesignator != other.flightDesignator) return false
                  if (updatedAt != other.updatedAt) return false
                  if (isReturnFlight != other.isReturnFlight) return false
                  if (arrivalCityEnglish != other.arrivalCityEnglish) return false
                  if (departureGate != other.departureGate) return false
                  if (departureTerminal != other.departureTerminal) return false
                  if (arrivalGate != other.arrivalGate) return false
                  if (arrivalTerminal != other.arrivalTerminal) return false
                  if (totalDelayAtArrivalInMinutes != other.totalDelayAtArrivalInMinutes) return false
                  return true
                }

                // Folds each property into the running result as 31 * result + fieldHash, with a
                // null property adding 0. Int overflow wraps silently, which is expected here. For
                // example, if result is 2 before durationInMinutes and the duration is 90, the
                // next result is 31 * 2 + 90 = 152. Reordering these lines changes every hash
                // value but not equality.
                override fun hashCode(): Int {
                  var result = __typename.hashCode()
                  result = 31 * result + (aircraftType?.hashCode() ?: 0)
                  result = 31 * result + (departureCountryCode.hashCode())
                  result = 31 * result + (arrivalCountryCode.hashCode())
                  result = 31 * result + (operatingCarrierName.hashCode())
                  result = 31 * result + (operatingCarrier.hashCode())
                  result = 31 * result + (departureAirportCode.hashCode())
                  result = 31 * result + (departureCity.hashCode())
                  result = 31 * result + (scheduledDepartureAt.hashCode())
                  result = 31 * result + (estimatedDepartureAt?.hashCode() ?: 0)
                  result = 31 * result + (actualDepartureAt?.hashCode() ?: 0)
                  result = 31 * result + (arrivalAirportCode.hashCode())
                  result = 31 * result + (durationInMinutes.hashCode())
                  result = 31 * result + (arrivalCity.hashCode())
                  result = 31 * result + (scheduledArrivalAt.hashCode())
                  result = 31 * result + (estimatedArrivalAt?.hashCode() ?: 0)
                  result = 31 * result + (actualArrivalAt?.hashCode() ?: 0)
                  result = 31 * result + (arrivalStatus.hashCode())
                  result = 31 * result + (delayReasonText?.hashCode() ?: 0)
                  result = 31 * result + (delayAtArrivalInMinutes.hashCode())
                  result = 31 * result + (departureStatus.hashCode())
                  // A Boolean contributes its own hashCode: 1231 for true and 1237 for false on
                  // the JVM. An Int such as the minute counts contributes its own value.
                  result = 31 * result + (isCancelled.hashCode())
                  result = 31 * result + (isPrepose.hashCode())
                  result = 31 * result + (isCodeShare.hashCode())
                  result = 31 * result + (flightDesignator.hashCode())
                  result = 31 * result + (updatedAt?.hashCode() ?: 0)
                  result = 31 * result + (isReturnFlight?.hashCode() ?: 0)
                  result = 31 * result + (arrivalCityEnglish.hashCode())
                  result = 31 * result + (departureGate?.hashCode() ?: 0)
                  result = 31 * result + (departureTerminal?.hashCode() ?: 0)
                  result = 31 * result + (arrivalGate?.hashCode() ?: 0)
                  result = 31 * result + (arrivalTerminal?.hashCode() ?: 0)
                  result = 31 * result + (totalDelayAtArrivalInMinutes.hashCode())
                  return result
                }

                // Same name=value layout as DiversionFlight.toString, without a nested flight.
                override fun toString(): String = buildString {
                  append("RescheduledFlight")
                  append("(")
                  append("__typename=" + __typename)
                  append(", aircraftType=" + aircraftType)
                  append(", departureCountryCode=" + departureCountryCode)
                  append(", arrivalCountryCode=" + arrivalCountryCode)
                  append(", operatingCarrierName=" + operatingCarrierName)
                  append(", operatingCarrier=" + operatingCarrier)
                  append(", departureAirportCode=" + departureAirportCode)
                  append(", departureCity=" + departureCity)
                  append(", scheduledDepartureAt=" + scheduledDepartureAt)
                  append(", estimatedDepartureAt=" + estimatedDepartureAt)
                  append(", actualDepartureAt=" + actualDepartureAt)
                  append(", arrivalAirportCode=" + arrivalAirportCode)
                  append(", durationInMinutes=" + durationInMinutes)
                  append(", arrivalCity=" + arrivalCity)
                  append(", scheduledArrivalAt=" + scheduledArrivalAt)
                  append(", estimatedArrivalAt=" + estimatedArrivalAt)
                  append(", actualArrivalAt=" + actualArrivalAt)
                  append(", arrivalStatus=" + arrivalStatus)
                  append(", delayReasonText=" + delayReasonText)
                  append(", delayAtArrivalInMinutes=" + delayAtArrivalInMinutes)
                  append(", departureStatus=" + departureStatus)
                  append(", isCancelled=" + isCancelled)
                  append(", isPrepose=" + isPrepose)
                  append(", isCodeShare=" + isCodeShare)
                  append(", flightDesignator=" + flightDesignator)
                  append(", updatedAt=" + updatedAt)
                  append(", isReturnFlight=" + isReturnFlight)
                  append(", arrivalCityEnglish=" + arrivalCityEnglish)
                  append(", departureGate=" + departureGate)
                  append(", departureTerminal=" + departureTerminal)
                  append(", arrivalGate=" + arrivalGate)
                  append(", arrivalTerminal=" + arrivalTerminal)
                  append(", totalDelayAtArrivalInMinutes=" + totalDelayAtArrivalInMinutes)
                  append(")")
                }
              }
            }
          }
        }
      }
    }
}
