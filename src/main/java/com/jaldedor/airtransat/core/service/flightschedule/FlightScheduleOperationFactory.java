/*
 * Builds HTTP operations for three SOAP calls: all airports, airports filtered by a
 * departure-cities flag, and a flight schedule search. Each public method calls
 * validateMandatoryParameters first. It then describes the call with an anonymous
 * SimpleSoapOperationParameter, which names the SOAP operation and may add child elements under
 * the operation element. That parameter is paired with a JSON mapper keyed on the matching result
 * name. The private buildOperation copies the inherited base URL, queues, request factory, header
 * provider and error strategy into every operation, and the date formatter and locale service come
 * from CoreScope injection in the constructor.
 */
package com.jaldedor.airtransat.core.service.flightschedule;

import com.dralanor.scratch.core.http.SCRATCHHttpRequestParameter;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperationFactory;
import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.model.Flight;
import com.jaldedor.airtransat.core.model.mapper.AirportCodeJsonMapper;
import com.jaldedor.airtransat.core.model.mapper.FlightJsonMapper;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.service.operation.SimpleSoapOperationParameter;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class FlightScheduleOperationFactory extends SCRATCHHttpOperationFactory {

    /**
     * Package-private so the injector in this package can assign it; the only assignment shown is
     * in that injector.
     */
    DateFormatterService dateFormatterService;
    LocaleService localeService;

    /**
     * Injection runs here, so every instance made with new has both services in place before any
     * create method reads them.
     */
    public FlightScheduleOperationFactory() {
        CoreScope.get().inject(this);
    }

    /**
     * All three create methods funnel through here, so a change to the shared queues, headers or
     * error strategy reaches every operation; only the request parameter and the response mapper
     * differ per call.
     */
    private <T> SCRATCHHttpOperation<T> buildOperation(SCRATCHHttpRequestParameter parameter, SCRATCHHttpResponseMapper<T> httpResponseMapper) {
        return new SCRATCHHttpOperation.Builder<T>()
                .baseUrl(baseUrl)
                .networkQueue(networkQueue)
                .operationQueue(operationQueue)
                .dispatchQueue(dispatchQueue)
                .httpRequestFactory(httpRequestFactory)
                .httpHeaderProvider(httpHeaderProvider)
                .httpRequestParameter(parameter)
                .httpResponseMapper(httpResponseMapper)
                .optionalErrorMappingStrategy(httpErrorMappingStrategy)
                .build();
    }

    /**
     * Only getSoapOperation is overridden here, so no child elements are added under the operation
     * element; the mapper reads the airport codes under GetAllAirportsResult.
     */
    public SCRATCHHttpOperation<List<String>> createGetAllAirportsOperation() {
        validateMandatoryParameters();

        return buildOperation(
            new SimpleSoapOperationParameter() {
                @Override
                public String getSoapOperation() {
                    return "GetAllAirports";
                }
            },
            new AirportCodeJsonMapper(jsonParser, "GetAllAirportsResult")
        );
    }

    /**
     * The anonymous parameter captures departureCities, so the request always carries the flag
     * value passed when the operation was created.
     */
    public SCRATCHHttpOperation<List<String>> createGetAirportsOperation(boolean departureCities) {
        validateMandatoryParameters();

        return buildOperation(
            new SimpleSoapOperationParameter() {
                @Override
                public String getSoapOperation() {
                    return "GetAirports";
                }

                @Override
                protected void addOperationContent(Document dom, Element operationElement) {
                    // The child takes the getNameSpace() prefix and holds the literal text true or
                    // false, so passing true yields a departureCities element whose text is true.
                    Element departureCitiesElement = dom.createElement(getNameSpace() + ":" + "departureCities");
                    departureCitiesElement.setTextContent(departureCities ? "true" : "false");
                    operationElement.appendChild(departureCitiesElement);
                }
            },
            new AirportCodeJsonMapper(jsonParser, "GetAirportsResult")
        );
    }

    /**
     * Only non-null criteria fields become elements, in the order flight number, start date, end
     * date, departure code, arrival code; with every field null the request still carries an empty
     * criteria element.
     */
    public SCRATCHHttpOperation<List<Flight>> createGetFlightScheduleByCriteriaOperation(final GetFlightScheduleByCriteria criteria) {
        validateMandatoryParameters();

        SimpleSoapOperationParameter parameter = new SimpleSoapOperationParameter() {

            @Override
            protected void addOperationContent(Document dom, Element operationElement) {
                // The wrapper uses getNameSpace() while its children use getJaldedorNamespace(), so
                // two prefixes appear. Appending the char ':' to a String gives the same text as
                // appending ":".
                Element criteriaElement = dom.createElement(this.getNameSpace() + ':' + "criteria");

                if (criteria.getFlightNumber() != null) {
                    Element flightNumberElement = dom.createElement(this.getJaldedorNamespace() + ":" + "FlightNumber");
                    flightNumberElement.setTextContent(criteria.getFlightNumber());

                    criteriaElement.appendChild(flightNumberElement);
                }

                if (criteria.getStartDate() != null) {
                    Element startDateElement = dom.createElement(this.getJaldedorNamespace() + ":" + "StartDate");
                    // getStartDate already returns the formatted String, so toString() yields that
                    // same text.
                    startDateElement.setTextContent(criteria.getStartDate().toString());

                    criteriaElement.appendChild(startDateElement);
                }

                if (criteria.getEndDate() != null) {
                    Element endDateElement = dom.createElement(this.getJaldedorNamespace() + ":" + "EndDate");
                    endDateElement.setTextContent(criteria.getEndDate().toString());

                    criteriaElement.appendChild(endDateElement);
                }

                if (criteria.getDepartureAirportCode() != null) {
                    Element departureAirportCodeElement = dom.createElement(this.getJaldedorNamespace() + ":" + "DepartureAirportCode");
                    departureAirportCodeElement.setTextContent(criteria.getDepartureAirportCode());

                    criteriaElement.appendChild(departureAirportCodeElement);
                }

                if (criteria.getArrivalAirportCode() != null) {
                    Element arrivalAirportCodeElement = dom.createElement(this.getJaldedorNamespace() + ":" + "ArrivalAirportCode");
                    arrivalAirportCodeElement.setTextContent(criteria.getArrivalAirportCode());

                    criteriaElement.appendChild(arrivalAirportCodeElement);
                }

                // The wrapper is attached to the operation element only after all its children are
                // in place.
                operationElement.appendChild(criteriaElement);
            }

            @Override
            public String getSoapOperation() {
                return "GetFlightScheduleByCriteria";
            }
        };

        // The language is read once, when the operation is created, and handed to the mapper; a
        // locale change afterwards does not reach an operation already built.
        String language = localeService.getLanguage();

        return buildOperation(
            parameter,
            new FlightJsonMapper(jsonParser, "GetFlightScheduleByCriteriaResult", dateFormatterService, language)
        );
    }
}
