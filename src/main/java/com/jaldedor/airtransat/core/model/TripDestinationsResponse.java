/*
 * Exposes the list of destinations carried by a destinations response.
 */
package com.jaldedor.airtransat.core.model;

import java.util.List;

public interface TripDestinationsResponse {
	List<TripDestination> destinations();
}
