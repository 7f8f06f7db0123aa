package app.flight3

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.flight.adapter.FlightStatusQueryAdapter
import app.input.MultiTypeInputAdapter
import app.model.ExtendedSettings
import app.model.RescheduleFields
import app.model.Screen
import app.model.Settings2
import app.model.Variant
import app.models.types.FlightStatus
import app.models.types.GetFlightStatusFlightsByFlightDesignatorInput
import app.ui.Timestamp
import app.ui.Timestamp2

class FlightStatusByFlightDesignatorQuery(
  val flightInput: GetFlightStatusFlightsByFlightDesignatorInput,
) : Query<FlightStatusByFlightDesignatorQuery.Data> {
  // Query document
  override fun document(): String =
      OPERATION_DOCUMENT

  // Response adapter for Data
  override fun adapter(): Adapter<Data> = FlightStatusQueryAdapter.obj()
  override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()

  // Operation name
  override fun name(): String = OPERATION_NAME

  // Operation id
  override fun id(): String = OPERATION_ID


 // Writes the query variables
 override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
   writer.name("flightInput")
   MultiTypeInputAdapter.DATE_ADAPTER.obj().toJson(writer, customScalarAdapters, flightInput)
 }

 override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FlightStatusByFlightDesignatorQuery) return false

    return flightInput == other.flightInput
  }

  override fun hashCode(): Int {
    return flightInput.hashCode()
  }

  override fun toString(): String {
    return "FlightStatusByFlightDesignatorQuery(flightInput=$flightInput)"
  }

  companion object {
    const val OPERATION_ID: String =
        "864aa2447f5729fcc49bce87415bbdbe71f48ecf36f1c4ac0cc936cadb6853f2"

    val OPERATION_DOCUMENT: String =
          "query FlightStatusByFlightDesignator(${'$'}flightInput: GetFlightStatusFlightsByFlightDesignatorInput!) { searchFlightStatusFlightsByFlightDesignator(flight: ${'$'}flightInput) { result { __typename ...FlightFragment } } }  fragment FlightFields on Flight { aircraftType departureCountryCode arrivalCountryCode operatingCarrierName operatingCarrier departureAirportCode departureCity scheduledDepartureAt estimatedDepartureAt actualDepartureAt arrivalAirportCode durationInMinutes arrivalCity scheduledArrivalAt estimatedArrivalAt actualArrivalAt arrivalStatus delayReasonText delayAtArrivalInMinutes departureStatus durationInMinutes isCancelled isPrepose isCodeShare flightDesignator updatedAt isReturnFlight arrivalCityEnglish departureGate departureTerminal arrivalGate arrivalTerminal totalDelayAtArrivalInMinutes }  fragment FlightFragment on Flight { __typename ...FlightFields rescheduledFlight { __typename ...FlightFields } diversionFlights { __typename ...FlightFields rescheduledFlight { __typename ...FlightFields } } }"

    val OPERATION_NAME: String = "FlightStatusByFlightDesignator"
  }

  class Data(
    val searchFlightStatusFlightsByFlightDesignator: SearchFlightStatusFlightsByFlightDesignator,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return searchFlightStatusFlightsByFlightDesignator == other.searchFlightStatusFlightsByFlightDesignator
    }

    override fun hashCode(): Int {
      return searchFlightStatusFlightsByFlightDesignator.hashCode()
    }

    override fun toString(): String {
      return "Data(searchFlightStatusFlightsByFlightDesignator=$searchFlightStatusFlightsByFlightDesignator)"
    }

    class SearchFlightStatusFlightsByFlightDesignator(
      val result: List<Result>,
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchFlightStatusFlightsByFlightDesignator) return false

        return result == other.result
      }

      override fun hashCode(): Int {
        return result.hashCode()
      }

      override fun toString(): String {
        return "SearchFlightStatusFlightsByFlightDesignator(result=$result)"
      }

      class Result(
        val typename: String,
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
        /**
         * The delay reason in textual form
         */
        val delayReasonText: String?,
        val delayAtArrivalInMinutes: Int,
        val departureStatus: FlightStatus,
        override val isCancelled: Boolean,
        val isPrepose: Boolean,
        val isCodeShare: Boolean,
        val flightDesignator: String,
        val updatedAt: Timestamp2?,
        /**
         * When true this Flight is known to be a return flight.
         */
        val isReturnFlight: Boolean?,
        /**
         * The arrival city in english
         */
        val arrivalCityEnglish: String,
        val departureGate: String?,
        val departureTerminal: String?,
        val arrivalGate: String?,
        val arrivalTerminal: String?,
        val totalDelayAtArrivalInMinutes: Int,
        val rescheduledFlight: RescheduledFlight?,
        val diversionFlights: List<DiversionFlight>,
      ) : Screen {
        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is Result) return false

          return typename == other.typename &&
              aircraftType == other.aircraftType &&
              departureCountryCode == other.departureCountryCode &&
              arrivalCountryCode == other.arrivalCountryCode &&
              operatingCarrierName == other.operatingCarrierName &&
              operatingCarrier == other.operatingCarrier &&
              departureAirportCode == other.departureAirportCode &&
              departureCity == other.departureCity &&
              scheduledDepartureAt == other.scheduledDepartureAt &&
              estimatedDepartureAt == other.estimatedDepartureAt &&
              actualDepartureAt == other.actualDepartureAt &&
              arrivalAirportCode == other.arrivalAirportCode &&
              durationInMinutes == other.durationInMinutes &&
              arrivalCity == other.arrivalCity &&
              this.scheduledArrivalAt == other.scheduledArrivalAt &&
              estimatedArrivalAt == other.estimatedArrivalAt &&
              actualArrivalAt == other.actualArrivalAt &&
              arrivalStatus == other.arrivalStatus &&
              delayReasonText == other.delayReasonText &&
              delayAtArrivalInMinutes == other.delayAtArrivalInMinutes &&
              departureStatus == other.departureStatus &&
              isCancelled == other.isCancelled &&
              isPrepose == other.isPrepose &&
              isCodeShare == other.isCodeShare &&
              flightDesignator == other.flightDesignator &&
              updatedAt == other.updatedAt &&
              isReturnFlight == other.isReturnFlight &&
              arrivalCityEnglish == other.arrivalCityEnglish &&
              departureGate == other.departureGate &&
              departureTerminal == other.departureTerminal &&
              arrivalGate == other.arrivalGate &&
              arrivalTerminal == other.arrivalTerminal &&
              totalDelayAtArrivalInMinutes == other.totalDelayAtArrivalInMinutes &&
              rescheduledFlight == other.rescheduledFlight &&
              diversionFlights == other.diversionFlights
        }

        override fun hashCode(): Int {
          var result = typename.hashCode()
          result = 31 * result + (aircraftType?.hashCode() ?: 0)
          result = 31 * result + departureCountryCode.hashCode()
          result = 31 * result + arrivalCountryCode.hashCode()
          result = 31 * result + operatingCarrierName.hashCode()
          result = 31 * result + operatingCarrier.hashCode()
          result = 31 * result + departureAirportCode.hashCode()
          result = 31 * result + departureCity.hashCode()
          result = 31 * result + (scheduledDepartureAt.hashCode())
          result = 31 * result + (estimatedDepartureAt?.value?.hashCode() ?: 0)
          result = 31 * result + (actualDepartureAt?.value?.hashCode() ?: 0)
          result = 31 * result + arrivalAirportCode.hashCode()
          result = 31 * result + durationInMinutes.hashCode()
          result = 31 * result + arrivalCity.hashCode()
          result = 31 * result + (this.scheduledArrivalAt.hashCode())
          result = 31 * result + (estimatedArrivalAt?.value?.hashCode() ?: 0)
          result = 31 * result + (actualArrivalAt?.value?.hashCode() ?: 0)
          result = 31 * result + arrivalStatus.hashCode()
          result = 31 * result + (delayReasonText?.hashCode() ?: 0)
          result = 31 * result + delayAtArrivalInMinutes.hashCode()
          result = 31 * result + departureStatus.hashCode()
          result = 31 * result + isCancelled.hashCode()
          result = 31 * result + isPrepose.hashCode()
          result = 31 * result + isCodeShare.hashCode()
          result = 31 * result + flightDesignator.hashCode()
          result = 31 * result + (updatedAt?.hashCode() ?: 0)
          result = 31 * result + (isReturnFlight?.hashCode() ?: 0)
          result = 31 * result + arrivalCityEnglish.hashCode()
          result = 31 * result + (departureGate?.hashCode() ?: 0)
          result = 31 * result + (departureTerminal?.hashCode() ?: 0)
          result = 31 * result + (arrivalGate?.hashCode() ?: 0)
          result = 31 * result + (arrivalTerminal?.hashCode() ?: 0)
          result = 31 * result + totalDelayAtArrivalInMinutes.hashCode()
          result = 31 * result + (rescheduledFlight?.hashCode() ?: 0)
          result = 31 * result + diversionFlights.hashCode()
          return result
        }

        override fun toString(): String = buildString {
                    append("Result(")
                    append("__typename=$typename, ")
                    append("aircraftType=$aircraftType, ")
                    append("departureCountryCode=$departureCountryCode, ")
                    append("arrivalCountryCode=$arrivalCountryCode, ")
                    append("operatingCarrierName=$operatingCarrierName, ")
                    append("operatingCarrier=$operatingCarrier, ")
                    append("departureAirportCode=$departureAirportCode, ")
                    append("departureCity=$departureCity, ")
                    append("scheduledDepartureAt=$scheduledDepartureAt, ")
                    append("estimatedDepartureAt=$estimatedDepartureAt, ")
                    append("actualDepartureAt=$actualDepartureAt, ")
                    append("arrivalAirportCode=$arrivalAirportCode, ")
                    append("durationInMinutes=$durationInMinutes, ")
                    append("arrivalCity=$arrivalCity, ")
                    append("scheduledArrivalAt=$scheduledArrivalAt, ")
                    append("estimatedArrivalAt=$estimatedArrivalAt, ")
                    append("actualArrivalAt=$actualArrivalAt, ")
                    append("arrivalStatus=$arrivalStatus, ")
                    append("delayReasonText=$delayReasonText, ")
                    append("delayAtArrivalInMinutes=$delayAtArrivalInMinutes, ")
                    append("departureStatus=$departureStatus, ")
                    append("isCancelled=$isCancelled, ")
                    append("isPrepose=$isPrepose, ")
                    append("isCodeShare=$isCodeShare, ")
                    append("flightDesignator=$flightDesignator, ")
                    append("updatedAt=$updatedAt, ")
                    append("isReturnFlight=$isReturnFlight, ")
                    append("arrivalCityEnglish=$arrivalCityEnglish, ")
                    append("departureGate=$departureGate, ")
                    append("departureTerminal=$departureTerminal, ")
                    append("arrivalGate=$arrivalGate, ")
                    append("arrivalTerminal=$arrivalTerminal, ")
                    append("totalDelayAtArrivalInMinutes=$totalDelayAtArrivalInMinutes, ")
                    append("rescheduledFlight=$rescheduledFlight, ")
                    append("diversionFlights=$diversionFlights")
                    append(")")
                  }

        override val header: String
          get() = arrivalCity

        override val footer: String?
          get() = departureGate

        override val version: Int
          get() = durationInMinutes

        override val banner: Timestamp?
          get() = actualArrivalAt

        override val language: String
          get() = departureCity

        override val timeout: Int
          get() = delayAtArrivalInMinutes

        override val layout: FlightStatus
          get() = departureStatus

        override val items: Variant?
          get() = rescheduledFlight

        override val heading: Timestamp2?
          get() = updatedAt

        override val tag: Boolean
          get() = isPrepose

        override val kind: String?
          get() = delayReasonText

        override val fontFamily: String
          get() = arrivalAirportCode

        override val background: String?
          get() = arrivalGate

        override val border: String
          get() = flightDesignator

        override val headline: String
          get() = arrivalCountryCode

        override val textColor: String
          get() = operatingCarrier

        override val footerText: String
          get() = arrivalCityEnglish

        override val opacity: Timestamp
          get() = scheduledArrivalAt

        override val subtitle: String?
          get() = aircraftType

        override val icon: String
          get() = operatingCarrierName

        override val sections: List<DiversionFlight>
          get() = diversionFlights

        override val isHighlighted: Boolean
          get() = isCodeShare

        override val scale: Timestamp
          get() = scheduledDepartureAt

        override val padding: Int
          get() = totalDelayAtArrivalInMinutes

        override val secondaryButton: Timestamp?
          get() = estimatedDepartureAt

        override val tertiaryButton: Timestamp?
          get() = actualDepartureAt

        override val link: String?
          get() = arrivalTerminal

        override val flag2: Boolean?
          get() = isReturnFlight

        override val hint: String?
          get() = departureTerminal

        override val placeholder: String
          get() = departureAirportCode

        override val closeButton: Timestamp?
          get() = estimatedArrivalAt

        override val modal: FlightStatus
          get() = arrivalStatus

        companion object

        class DiversionFlight(
          val typename: String,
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
          /**
           * The delay reason in textual form
           */
          val delayReasonText: String?,
          val delayAtArrivalInMinutes: Int,
          val departureStatus: FlightStatus,
          override val isCancelled: Boolean,
          val isPrepose: Boolean,
          val isCodeShare: Boolean,
          val flightDesignator: String,
          val updatedAt: Timestamp2?,
          /**
           * When true this Flight is known to be a return flight.
           */
          val isReturnFlight: Boolean?,
          /**
           * The arrival city in english
           */
          val arrivalCityEnglish: String,
          val departureGate: String?,
          val departureTerminal: String?,
          val arrivalGate: String?,
          val arrivalTerminal: String?,
          val totalDelayAtArrivalInMinutes: Int,
          val rescheduledFlight: RescheduledFlight?,
        ) : Settings2,
            ExtendedSettings {
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DiversionFlight) return false

            return typename == other.typename &&
                aircraftType == other.aircraftType &&
                departureCountryCode == other.departureCountryCode &&
                arrivalCountryCode == other.arrivalCountryCode &&
                operatingCarrierName == other.operatingCarrierName &&
                operatingCarrier == other.operatingCarrier &&
                departureAirportCode == other.departureAirportCode &&
                departureCity == other.departureCity &&
                scheduledDepartureAt == other.scheduledDepartureAt &&
                estimatedDepartureAt == other.estimatedDepartureAt &&
                actualDepartureAt == other.actualDepartureAt &&
                arrivalAirportCode == other.arrivalAirportCode &&
                durationInMinutes == other.durationInMinutes &&
                arrivalCity == other.arrivalCity &&
                this.scheduledArrivalAt == other.scheduledArrivalAt &&
                estimatedArrivalAt == other.estimatedArrivalAt &&
                actualArrivalAt == other.actualArrivalAt &&
                arrivalStatus == other.arrivalStatus &&
                delayReasonText == other.delayReasonText &&
                delayAtArrivalInMinutes == other.delayAtArrivalInMinutes &&
                departureStatus == other.departureStatus &&
                isCancelled == other.isCancelled &&
                isPrepose == other.isPrepose &&
                isCodeShare == other.isCodeShare &&
                flightDesignator == other.flightDesignator &&
                updatedAt == other.updatedAt &&
                isReturnFlight == other.isReturnFlight &&
                arrivalCityEnglish == other.arrivalCityEnglish &&
                departureGate == other.departureGate &&
                departureTerminal == other.departureTerminal &&
                arrivalGate == other.arrivalGate &&
                arrivalTerminal == other.arrivalTerminal &&
                totalDelayAtArrivalInMinutes == other.totalDelayAtArrivalInMinutes &&
                rescheduledFlight == other.rescheduledFlight
          }

          override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (aircraftType?.hashCode() ?: 0)
            result = 31 * result + departureCountryCode.hashCode()
            result = 31 * result + arrivalCountryCode.hashCode()
            result = 31 * result + operatingCarrierName.hashCode()
            result = 31 * result + operatingCarrier.hashCode()
            result = 31 * result + departureAirportCode.hashCode()
            result = 31 * result + departureCity.hashCode()
            result = 31 * result + (scheduledDepartureAt.hashCode())
            result = 31 * result + (estimatedDepartureAt?.value?.hashCode() ?: 0)
            result = 31 * result + (actualDepartureAt?.value?.hashCode() ?: 0)
            result = 31 * result + arrivalAirportCode.hashCode()
            result = 31 * result + durationInMinutes.hashCode()
            result = 31 * result + arrivalCity.hashCode()
            result = 31 * result + (this.scheduledArrivalAt.hashCode())
            result = 31 * result + (estimatedArrivalAt?.value?.hashCode() ?: 0)
            result = 31 * result + (actualArrivalAt?.value?.hashCode() ?: 0)
            result = 31 * result + arrivalStatus.hashCode()
            result = 31 * result + (delayReasonText?.hashCode() ?: 0)
            result = 31 * result + delayAtArrivalInMinutes.hashCode()
            result = 31 * result + departureStatus.hashCode()
            result = 31 * result + isCancelled.hashCode()
            result = 31 * result + isPrepose.hashCode()
            result = 31 * result + isCodeShare.hashCode()
            result = 31 * result + flightDesignator.hashCode()
            result = 31 * result + (updatedAt?.hashCode() ?: 0)
            result = 31 * result + (isReturnFlight?.hashCode() ?: 0)
            result = 31 * result + arrivalCityEnglish.hashCode()
            result = 31 * result + (departureGate?.hashCode() ?: 0)
            result = 31 * result + (departureTerminal?.hashCode() ?: 0)
            result = 31 * result + (arrivalGate?.hashCode() ?: 0)
            result = 31 * result + (arrivalTerminal?.hashCode() ?: 0)
            result = 31 * result + totalDelayAtArrivalInMinutes.hashCode()
            result = 31 * result + (rescheduledFlight?.hashCode() ?: 0)
            return result
          }

          override fun toString(): String = buildString {
                     append("DiversionFlight(")
                     append("__typename=$typename, ")
                     append("aircraftType=$aircraftType, ")
                     append("departureCountryCode=$departureCountryCode, ")
                     append("arrivalCountryCode=$arrivalCountryCode, ")
                     append("operatingCarrierName=$operatingCarrierName, ")
                     append("operatingCarrier=$operatingCarrier, ")
                     append("departureAirportCode=$departureAirportCode, ")
                     append("departureCity=$departureCity, ")
                     append("scheduledDepartureAt=$scheduledDepartureAt, ")
                     append("estimatedDepartureAt=$estimatedDepartureAt, ")
                     append("actualDepartureAt=$actualDepartureAt, ")
                     append("arrivalAirportCode=$arrivalAirportCode, ")
                     append("durationInMinutes=$durationInMinutes, ")
                     append("arrivalCity=$arrivalCity, ")
                     append("scheduledArrivalAt=$scheduledArrivalAt, ")
                     append("estimatedArrivalAt=$estimatedArrivalAt, ")
                     append("actualArrivalAt=$actualArrivalAt, ")
                     append("arrivalStatus=$arrivalStatus, ")
                     append("delayReasonText=$delayReasonText, ")
                     append("delayAtArrivalInMinutes=$delayAtArrivalInMinutes, ")
                     append("departureStatus=$departureStatus, ")
                     append("isCancelled=$isCancelled, ")
                     append("isPrepose=$isPrepose, ")
                     append("isCodeShare=$isCodeShare, ")
                     append("flightDesignator=$flightDesignator, ")
                     append("updatedAt=$updatedAt, ")
                     append("isReturnFlight=$isReturnFlight, ")
                     append("arrivalCityEnglish=$arrivalCityEnglish, ")
                     append("departureGate=$departureGate, ")
                     append("departureTerminal=$departureTerminal, ")
                     append("arrivalGate=$arrivalGate, ")
                     append("arrivalTerminal=$arrivalTerminal, ")
                     append("totalDelayAtArrivalInMinutes=$totalDelayAtArrivalInMinutes, ")
                     append("rescheduledFlight=$rescheduledFlight")
                     append(")")
                   }

          override val enabled: RescheduleFields?
            get() = rescheduledFlight

          override val header: String
            get() = arrivalCity

          override val footer: String?
            get() = departureGate

          override val version: Int
            get() = durationInMinutes

          override val banner: Timestamp?
            get() = actualArrivalAt

          override val language: String
            get() = departureCity

          override val timeout: Int
            get() = delayAtArrivalInMinutes

          override val layout: FlightStatus
            get() = departureStatus

          override val heading: Timestamp2?
            get() = updatedAt

          override val tag: Boolean
            get() = isPrepose

          override val kind: String?
            get() = delayReasonText

          override val fontFamily: String
            get() = arrivalAirportCode

          override val background: String?
            get() = arrivalGate

          override val border: String
            get() = flightDesignator

          override val textColor: String
            get() = operatingCarrier

          override val opacity: Timestamp
            get() = scheduledArrivalAt

          override val subtitle: String?
            get() = aircraftType

          override val icon: String
            get() = operatingCarrierName

          override val isHighlighted: Boolean
            get() = isCodeShare

          override val scale: Timestamp
            get() = scheduledDepartureAt

          override val padding: Int
            get() = totalDelayAtArrivalInMinutes

          override val secondaryButton: Timestamp?
            get() = estimatedDepartureAt

          override val tertiaryButton: Timestamp?
            get() = actualDepartureAt

          override val link: String?
            get() = arrivalTerminal

          override val flag2: Boolean?
            get() = isReturnFlight

          override val hint: String?
            get() = departureTerminal

          override val placeholder: String
            get() = departureAirportCode

          override val closeButton: Timestamp?
            get() = estimatedArrivalAt

          override val modal: FlightStatus
            get() = arrivalStatus

          companion object

          class RescheduledFlight(
            val typename: String,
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
            /**
             * The delay reason in textual form
             */
            val delayReasonText: String?,
            val delayAtArrivalInMinutes: Int,
            val departureStatus: FlightStatus,
            override val isCancelled: Boolean,
            val isPrepose: Boolean,
            val isCodeShare: Boolean,
            val flightDesignator: String,
            val updatedAt: Timestamp2?,
            /**
             * When true this Flight is known to be a return flight.
             */
            val isReturnFlight: Boolean?,
            /**
             * The arrival city in english
             */
            val arrivalCityEnglish: String,
            val departureGate: String?,
            val departureTerminal: String?,
            val arrivalGate: String?,
            val arrivalTerminal: String?,
            val totalDelayAtArrivalInMinutes: Int,
          ) : Settings2,
              RescheduleFields {
            override fun equals(other: Any?): Boolean {
              if (this === other) return true
              if (other !is RescheduledFlight) return false

              return typename == other.typename &&
                  aircraftType == other.aircraftType &&
                  departureCountryCode == other.departureCountryCode &&
                  arrivalCountryCode == other.arrivalCountryCode &&
                  operatingCarrierName == other.operatingCarrierName &&
                  operatingCarrier == other.operatingCarrier &&
                  departureAirportCode == other.departureAirportCode &&
                  departureCity == other.departureCity &&
                  scheduledDepartureAt == other.scheduledDepartureAt &&
                  estimatedDepartureAt == other.estimatedDepartureAt &&
                  actualDepartureAt == other.actualDepartureAt &&
                  arrivalAirportCode == other.arrivalAirportCode &&
                  durationInMinutes == other.durationInMinutes &&
                  arrivalCity == other.arrivalCity &&
                  this.scheduledArrivalAt == other.scheduledArrivalAt &&
                  estimatedArrivalAt == other.estimatedArrivalAt &&
                  actualArrivalAt == other.actualArrivalAt &&
                  arrivalStatus == other.arrivalStatus &&
                  delayReasonText == other.delayReasonText &&
                  delayAtArrivalInMinutes == other.delayAtArrivalInMinutes &&
                  departureStatus == other.departureStatus &&
                  isCancelled == other.isCancelled &&
                  isPrepose == other.isPrepose &&
                  isCodeShare == other.isCodeShare &&
                  flightDesignator == other.flightDesignator &&
                  updatedAt == other.updatedAt &&
                  isReturnFlight == other.isReturnFlight &&
                  arrivalCityEnglish == other.arrivalCityEnglish &&
                  departureGate == other.departureGate &&
                  departureTerminal == other.departureTerminal &&
                  arrivalGate == other.arrivalGate &&
                  arrivalTerminal == other.arrivalTerminal &&
                  totalDelayAtArrivalInMinutes == other.totalDelayAtArrivalInMinutes
            }

            override fun hashCode(): Int {
              var result = typename.hashCode()
              result = 31 * result + (aircraftType?.hashCode() ?: 0)
              result = 31 * result + departureCountryCode.hashCode()
              result = 31 * result + arrivalCountryCode.hashCode()
              result = 31 * result + operatingCarrierName.hashCode()
              result = 31 * result + operatingCarrier.hashCode()
              result = 31 * result + departureAirportCode.hashCode()
              result = 31 * result + departureCity.hashCode()
              result = 31 * result + (scheduledDepartureAt.hashCode())
              result = 31 * result + (estimatedDepartureAt?.value?.hashCode() ?: 0)
              result = 31 * result + (actualDepartureAt?.value?.hashCode() ?: 0)
              result = 31 * result + arrivalAirportCode.hashCode()
              result = 31 * result + durationInMinutes.hashCode()
              result = 31 * result + arrivalCity.hashCode()
              result = 31 * result + (this.scheduledArrivalAt.hashCode())
              result = 31 * result + (estimatedArrivalAt?.value?.hashCode() ?: 0)
              result = 31 * result + (actualArrivalAt?.value?.hashCode() ?: 0)
              result = 31 * result + arrivalStatus.hashCode()
              result = 31 * result + (delayReasonText?.hashCode() ?: 0)
              result = 31 * result + delayAtArrivalInMinutes.hashCode()
              result = 31 * result + departureStatus.hashCode()
              result = 31 * result + isCancelled.hashCode()
              result = 31 * result + isPrepose.hashCode()
              result = 31 * result + isCodeShare.hashCode()
              result = 31 * result + flightDesignator.hashCode()
              result = 31 * result + (updatedAt?.hashCode() ?: 0)
              result = 31 * result + (isReturnFlight?.hashCode() ?: 0)
              result = 31 * result + arrivalCityEnglish.hashCode()
              result = 31 * result + (departureGate?.hashCode() ?: 0)
              result = 31 * result + (departureTerminal?.hashCode() ?: 0)
              result = 31 * result + (arrivalGate?.hashCode() ?: 0)
              result = 31 * result + (arrivalTerminal?.hashCode() ?: 0)
              result = 31 * result + totalDelayAtArrivalInMinutes.hashCode()
              return result
            }

            override fun toString(): String =
                buildString {
                  append("RescheduledFlight(")
                  append("__typename=$typename, ")
                  append("aircraftType=$aircraftType, ")
                  append("departureCountryCode=$departureCountryCode, ")
                  append("arrivalCountryCode=$arrivalCountryCode, ")
                  append("operatingCarrierName=$operatingCarrierName, ")
                  append("operatingCarrier=$operatingCarrier, ")
                  append("departureAirportCode=$departureAirportCode, ")
                  append("departureCity=$departureCity, ")
                  append("scheduledDepartureAt=$scheduledDepartureAt, ")
                  append("estimatedDepartureAt=$estimatedDepartureAt, ")
                  append("actualDepartureAt=$actualDepartureAt, ")
                  append("arrivalAirportCode=$arrivalAirportCode, ")
                  append("durationInMinutes=$durationInMinutes, ")
                  append("arrivalCity=$arrivalCity, ")
                  append("scheduledArrivalAt=$scheduledArrivalAt, ")
                  append("estimatedArrivalAt=$estimatedArrivalAt, ")
                  append("actualArrivalAt=$actualArrivalAt, ")
                  append("arrivalStatus=$arrivalStatus, ")
                  append("delayReasonText=$delayReasonText, ")
                  append("delayAtArrivalInMinutes=$delayAtArrivalInMinutes, ")
                  append("departureStatus=$departureStatus, ")
                  append("isCancelled=$isCancelled, ")
                  append("isPrepose=$isPrepose, ")
                  append("isCodeShare=$isCodeShare, ")
                  append("flightDesignator=$flightDesignator, ")
                  append("updatedAt=$updatedAt, ")
                  append("isReturnFlight=$isReturnFlight, ")
                  append("arrivalCityEnglish=$arrivalCityEnglish, ")
                  append("departureGate=$departureGate, ")
                  append("departureTerminal=$departureTerminal, ")
                  append("arrivalGate=$arrivalGate, ")
                  append("arrivalTerminal=$arrivalTerminal, ")
                  append("totalDelayAtArrivalInMinutes=$totalDelayAtArrivalInMinutes")
                  append(")")
                }

            override val header: String
              get() = arrivalCity

            override val footer: String?
              get() = departureGate

            override val version: Int
              get() = durationInMinutes

            override val banner: Timestamp?
              get() = actualArrivalAt

            override val language: String
              get() = departureCity

            override val timeout: Int
              get() = delayAtArrivalInMinutes

            override val layout: FlightStatus
              get() = departureStatus

            override val heading: Timestamp2?
              get() = updatedAt

            override val tag: Boolean
              get() = isPrepose

            override val kind: String?
              get() = delayReasonText

            override val fontFamily: String
              get() = arrivalAirportCode

            override val background: String?
              get() = arrivalGate

            override val border: String
              get() = flightDesignator

            override val textColor: String
              get() = operatingCarrier

            override val opacity: Timestamp
              get() = scheduledArrivalAt

            override val subtitle: String?
              get() = aircraftType

            override val icon: String
              get() = operatingCarrierName

            override val isHighlighted: Boolean
              get() = isCodeShare

            override val scale: Timestamp
              get() = scheduledDepartureAt

            override val padding: Int
              get() = totalDelayAtArrivalInMinutes

            override val secondaryButton: Timestamp?
              get() = estimatedDepartureAt

            override val tertiaryButton: Timestamp?
              get() = actualDepartureAt

            override val link: String?
              get() = arrivalTerminal

            override val flag2: Boolean?
              get() = isReturnFlight

            override val hint: String?
              get() = departureTerminal

            override val placeholder: String
              get() = departureAirportCode

            override val closeButton: Timestamp?
              get() = estimatedArrivalAt

            override val modal: FlightStatus
              get() = arrivalStatus

            companion object
          }
        }

        class RescheduledFlight(
          val typename: String,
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
          /**
           * The delay reason in textual form
           */
          val delayReasonText: String?,
          val delayAtArrivalInMinutes: Int,
          val departureStatus: FlightStatus,
          override val isCancelled: Boolean,
          val isPrepose: Boolean,
          val isCodeShare: Boolean,
          val flightDesignator: String,
          val updatedAt: Timestamp2?,
          /**
           * When true this Flight is known to be a return flight.
           */
          val isReturnFlight: Boolean?,
          /**
           * The arrival city in english
           */
          val arrivalCityEnglish: String,
          val departureGate: String?,
          val departureTerminal: String?,
          val arrivalGate: String?,
          val arrivalTerminal: String?,
          val totalDelayAtArrivalInMinutes: Int,
        ) : Settings2,
            Variant {
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RescheduledFlight) return false

            return typename == other.typename &&
                aircraftType == other.aircraftType &&
                departureCountryCode == other.departureCountryCode &&
                arrivalCountryCode == other.arrivalCountryCode &&
                operatingCarrierName == other.operatingCarrierName &&
                operatingCarrier == other.operatingCarrier &&
                departureAirportCode == other.departureAirportCode &&
                departureCity == other.departureCity &&
                scheduledDepartureAt == other.scheduledDepartureAt &&
                estimatedDepartureAt == other.estimatedDepartureAt &&
                actualDepartureAt == other.actualDepartureAt &&
                arrivalAirportCode == other.arrivalAirportCode &&
                durationInMinutes == other.durationInMinutes &&
                arrivalCity == other.arrivalCity &&
                this.scheduledArrivalAt == other.scheduledArrivalAt &&
                estimatedArrivalAt == other.estimatedArrivalAt &&
                actualArrivalAt == other.actualArrivalAt &&
                arrivalStatus == other.arrivalStatus &&
                delayReasonText == other.delayReasonText &&
                delayAtArrivalInMinutes == other.delayAtArrivalInMinutes &&
                departureStatus == other.departureStatus &&
                isCancelled == other.isCancelled &&
                isPrepose == other.isPrepose &&
                isCodeShare == other.isCodeShare &&
                flightDesignator == other.flightDesignator &&
                updatedAt == other.updatedAt &&
                isReturnFlight == other.isReturnFlight &&
                arrivalCityEnglish == other.arrivalCityEnglish &&
                departureGate == other.departureGate &&
                departureTerminal == other.departureTerminal &&
                arrivalGate == other.arrivalGate &&
                arrivalTerminal == other.arrivalTerminal &&
                totalDelayAtArrivalInMinutes == other.totalDelayAtArrivalInMinutes
          }

          override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (aircraftType?.hashCode() ?: 0)
            result = 31 * result + departureCountryCode.hashCode()
            result = 31 * result + arrivalCountryCode.hashCode()
            result = 31 * result + operatingCarrierName.hashCode()
            result = 31 * result + operatingCarrier.hashCode()
            result = 31 * result + departureAirportCode.hashCode()
            result = 31 * result + departureCity.hashCode()
            result = 31 * result + (scheduledDepartureAt.hashCode())
            result = 31 * result + (estimatedDepartureAt?.value?.hashCode() ?: 0)
            result = 31 * result + (actualDepartureAt?.value?.hashCode() ?: 0)
            result = 31 * result + arrivalAirportCode.hashCode()
            result = 31 * result + durationInMinutes.hashCode()
            result = 31 * result + arrivalCity.hashCode()
            result = 31 * result + (this.scheduledArrivalAt.hashCode())
            result = 31 * result + (estimatedArrivalAt?.value?.hashCode() ?: 0)
            result = 31 * result + (actualArrivalAt?.value?.hashCode() ?: 0)
            result = 31 * result + arrivalStatus.hashCode()
            result = 31 * result + (delayReasonText?.hashCode() ?: 0)
            result = 31 * result + delayAtArrivalInMinutes.hashCode()
            result = 31 * result + departureStatus.hashCode()
            result = 31 * result + isCancelled.hashCode()
            result = 31 * result + isPrepose.hashCode()
            result = 31 * result + isCodeShare.hashCode()
            result = 31 * result + flightDesignator.hashCode()
            result = 31 * result + (updatedAt?.hashCode() ?: 0)
            result = 31 * result + (isReturnFlight?.hashCode() ?: 0)
            result = 31 * result + arrivalCityEnglish.hashCode()
            result = 31 * result + (departureGate?.hashCode() ?: 0)
            result = 31 * result + (departureTerminal?.hashCode() ?: 0)
            result = 31 * result + (arrivalGate?.hashCode() ?: 0)
            result = 31 * result + (arrivalTerminal?.hashCode() ?: 0)
            result = 31 * result + totalDelayAtArrivalInMinutes.hashCode()
            return result
          }

          override fun toString(): String =
              buildString {
                  append("RescheduledFlight(")
                  append("__typename=$typename, ")
                  append("aircraftType=$aircraftType, ")
                  append("departureCountryCode=$departureCountryCode, ")
                  append("arrivalCountryCode=$arrivalCountryCode, ")
                  append("operatingCarrierName=$operatingCarrierName, ")
                  append("operatingCarrier=$operatingCarrier, ")
                  append("departureAirportCode=$departureAirportCode, ")
                  append("departureCity=$departureCity, ")
                  append("scheduledDepartureAt=$scheduledDepartureAt, ")
                  append("estimatedDepartureAt=$estimatedDepartureAt, ")
                  append("actualDepartureAt=$actualDepartureAt, ")
                  append("arrivalAirportCode=$arrivalAirportCode, ")
                  append("durationInMinutes=$durationInMinutes, ")
                  append("arrivalCity=$arrivalCity, ")
                  append("scheduledArrivalAt=$scheduledArrivalAt, ")
                  append("estimatedArrivalAt=$estimatedArrivalAt, ")
                  append("actualArrivalAt=$actualArrivalAt, ")
                  append("arrivalStatus=$arrivalStatus, ")
                  append("delayReasonText=$delayReasonText, ")
                  append("delayAtArrivalInMinutes=$delayAtArrivalInMinutes, ")
                  append("departureStatus=$departureStatus, ")
                  append("isCancelled=$isCancelled, ")
                  append("isPrepose=$isPrepose, ")
                  append("isCodeShare=$isCodeShare, ")
                  append("flightDesignator=$flightDesignator, ")
                  append("updatedAt=$updatedAt, ")
                  append("isReturnFlight=$isReturnFlight, ")
                  append("arrivalCityEnglish=$arrivalCityEnglish, ")
                  append("departureGate=$departureGate, ")
                  append("departureTerminal=$departureTerminal, ")
                  append("arrivalGate=$arrivalGate, ")
                  append("arrivalTerminal=$arrivalTerminal, ")
                  append("totalDelayAtArrivalInMinutes=$totalDelayAtArrivalInMinutes")
                  append(")")
                }

          override val header: String
            get() = arrivalCity

          override val footer: String?
            get() = departureGate

          override val version: Int
            get() = durationInMinutes

          override val banner: Timestamp?
            get() = actualArrivalAt

          override val language: String
            get() = departureCity

          override val timeout: Int
            get() = delayAtArrivalInMinutes

          override val layout: FlightStatus
            get() = departureStatus

          override val heading: Timestamp2?
            get() = updatedAt

          override val tag: Boolean
            get() = isPrepose

          override val kind: String?
            get() = delayReasonText

          override val fontFamily: String
            get() = arrivalAirportCode

          override val background: String?
            get() = arrivalGate

          override val border: String
            get() = flightDesignator

          override val textColor: String
            get() = operatingCarrier

          override val opacity: Timestamp
            get() = scheduledArrivalAt

          override val subtitle: String?
            get() = aircraftType

          override val icon: String
            get() = operatingCarrierName

          override val isHighlighted: Boolean
            get() = isCodeShare

          override val scale: Timestamp
            get() = scheduledDepartureAt

          override val padding: Int
            get() = totalDelayAtArrivalInMinutes

          override val secondaryButton: Timestamp?
            get() = estimatedDepartureAt

          override val tertiaryButton: Timestamp?
            get() = actualDepartureAt

          override val link: String?
            get() = arrivalTerminal

          override val flag2: Boolean?
            get() = isReturnFlight

          override val hint: String?
            get() = departureTerminal

          override val placeholder: String
            get() = departureAirportCode

          override val closeButton: Timestamp?
            get() = estimatedArrivalAt

          override val modal: FlightStatus
            get() = arrivalStatus

          companion object
        }
      }
    }
  }
}
