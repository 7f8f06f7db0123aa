/*
 * Serializable read-only view of an airline's IATA code and name.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;

public interface AirlineConfig extends Serializable {
    String iata();
    String name();
}
