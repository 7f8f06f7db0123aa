/*
 * Read-only view of a response carrying a list of hotels.
 */
package com.jaldedor.airtransat.core.model;

import java.util.List;

public interface HotelsResponse  {
	List<Hotel> hotels();
}
