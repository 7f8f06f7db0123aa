/*
 * Declares two asset requests, destinations and contact-us countries, each returned as an HTTP
 * operation whose result is the mapped list.
 */
package com.jaldedor.airtransat.core.service.http;

import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.jaldedor.airtransat.core.model.ContactUsCountry;
import com.jaldedor.airtransat.core.model.Destination;

import java.util.List;

public interface HttpAssetsService {

    SCRATCHHttpOperation<List<Destination>> fetchDestinations();

    SCRATCHHttpOperation<List<ContactUsCountry>> fetchContactUs();
}
