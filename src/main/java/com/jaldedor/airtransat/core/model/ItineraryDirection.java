/*
 * Direction of an itinerary leg: DEPARTURE or RETURN, nothing else.
 */
package com.jaldedor.airtransat.core.model;

public enum ItineraryDirection {
  DEPARTURE,
  RETURN
}
