package com.jaldedor.airtransat.core.model;

import java.io.Serializable;

/**
 * 	Represents a pair of @Trip and @DestinationRepresentativesResponse
 */
public interface TripDestinationRepresentativePair extends Serializable {
	/**
	 * Either part may be null; the copy and mapper code allow it.
	 */
	Trip trip();
	DestinationRepresentativesResponse destinationRepresentativeResponse();
}
