/*
 * Builds an HTTP operation that fetches destination representative data, sending eleven request
 * parameters to a fixed path under a configured base URL. The queues, request factory, header
 * provider, error mapping and handling strategies, and response mapper are looked up in the scope
 * on every call with empty qualifiers. Binding changes in the scope therefore apply to the next
 * request built. The returned operation turns the response into a
 * DestinationRepresentativesResponse through the mapper.
 */
package com.jaldedor.airtransat.core.service.trips;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.http.ItchRequestParameter;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.jaldedor.airtransat.core.model.DestinationRepresentativesResponse;
import com.jaldedor.airtransat.core.model.DestinationRepresentativesResponseMapper;

@SuppressWarnings("ALL")
public final class DestinationRepresentativesWebService_ItchImplementation implements DestinationRepresentativesWebService {
	private final ItchScope itchScope;
	/**
	 * May hold a property reference: it goes through the scope's property resolver each time a
	 * request is built, not at construction.
	 */
	private String baseUrl;

	public DestinationRepresentativesWebService_ItchImplementation(final ItchScope itchScope, final String baseUrl) {
		this.itchScope = itchScope;
		this.baseUrl = baseUrl;
	}

	@Override
	public SCRATCHHttpOperation<DestinationRepresentativesResponse> getDestinationRepresentatives(
			final String hotelCode, final String operatingAirline, final String flightNumber, final String arrivalDateTime,
			final String returnDepartureDateTime, final String returnAirportCode, final String language,
			final String callingSystemId, final String arrivalFlightNumber, final String arrivalOriginCode,
			final String arrivalDestinationCode) {
		// Every scope lookup below uses these empty qualifiers, so only unqualified bindings are
		// found.
		final ItchQualifierValues qualifierValues = ItchQualifierValues.empty();
		// Each argument is sent under the name of the Java parameter it came from, so renaming a
		// parameter here changes nothing on the wire, but editing a string does.
		final ItchRequestParameter requestParameter = ItchRequestParameter.get(
				"api/v1/RepDest/GetFile")
				.param("hotelCode", hotelCode)
				.param("operatingAirline", operatingAirline)
				.param("flightNumber", flightNumber)
				.param("arrivalDateTime", arrivalDateTime)
				.param("returnDepartureDateTime", returnDepartureDateTime)
				.param("returnAirportCode", returnAirportCode)
				.param("language", language)
				.param("callingSystemId", callingSystemId)
				.param("arrivalFlightNumber", arrivalFlightNumber)
				.param("arrivalOriginCode", arrivalOriginCode)
				.param("arrivalDestinationCode", arrivalDestinationCode)
				.build(itchScope);
		final SCRATCHHttpOperation<DestinationRepresentativesResponse> result = SCRATCHHttpOperation
				.<DestinationRepresentativesResponse>builder()
				.baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
				.networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
				.operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
				.dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
				.httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
				.httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
				.httpRequestParameter(requestParameter)
				.httpResponseMapper(getMapper_com_jaldedor_airtransat_core_model_DestinationRepresentativesResponseMapper())
				.optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
				.httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
				.build();
		final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
		// The strategy is optional. With none bound, the setter is skipped and the operation is
		// returned as built.
		if (null != errorHandlingStrategy) {
			result.setErrorHandlingStrategy(errorHandlingStrategy);
		}
		return result;
	}

	private DestinationRepresentativesResponseMapper getMapper_com_jaldedor_airtransat_core_model_DestinationRepresentativesResponseMapper() {
		// A mapper bound in the scope takes precedence. Otherwise a new default-constructed mapper
		// is created on each call.
		final DestinationRepresentativesResponseMapper result = itchScope.get(DestinationRepresentativesResponseMapper.class);
		return null == result ? new DestinationRepresentativesResponseMapper() : result;
	}
}
