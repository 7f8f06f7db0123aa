/*
 * Declares the HTTP request that fetches hotel data for one hotel code in a given locale.
 */
package com.jaldedor.airtransat.core.service.hotels;

import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.jaldedor.airtransat.core.model.HotelsResponse;

public interface HttpHotelsService {

    SCRATCHHttpOperation<HotelsResponse> fetchHotel(String locale, String hotelCode);
}
